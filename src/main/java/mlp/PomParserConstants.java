package mlp;

/**
 * Token literal values and constants.
 */
public interface PomParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int DELIMITER = 5;
  /** RegularExpression Id. */
  int LEFTDELIM = 6;
  /** RegularExpression Id. */
  int RIGHTDELIM = 7;
  /** RegularExpression Id. */
  int LARGEDELIM = 8;
  /** RegularExpression Id. */
  int BEGIN = 9;
  /** RegularExpression Id. */
  int END = 10;
  /** RegularExpression Id. */
  int ARRAY = 11;
  /** RegularExpression Id. */
  int MATRIX = 12;
  /** RegularExpression Id. */
  int PAR_MATRIX = 13;
  /** RegularExpression Id. */
  int BRACKET_MATRIX = 14;
  /** RegularExpression Id. */
  int BRACE_MATRIX = 15;
  /** RegularExpression Id. */
  int VERTBAR_MATRIX = 16;
  /** RegularExpression Id. */
  int DOUBLE_VERTBAR_MATRIX = 17;
  /** RegularExpression Id. */
  int CASES = 18;
  /** RegularExpression Id. */
  int EQUATION = 19;
  /** RegularExpression Id. */
  int MULTLINE = 20;
  /** RegularExpression Id. */
  int EQNARRAY = 21;
  /** RegularExpression Id. */
  int IEEE_EQNARRAY = 22;
  /** RegularExpression Id. */
  int ALIGN = 23;
  /** RegularExpression Id. */
  int AMPERSAND = 24;
  /** RegularExpression Id. */
  int TWOBACKSLASH = 25;
  /** RegularExpression Id. */
  int LPAREN = 26;
  /** RegularExpression Id. */
  int RPAREN = 27;
  /** RegularExpression Id. */
  int LBRACE = 28;
  /** RegularExpression Id. */
  int RBRACE = 29;
  /** RegularExpression Id. */
  int LBRACKET = 30;
  /** RegularExpression Id. */
  int RBRACKET = 31;
  /** RegularExpression Id. */
  int ESCAPED_LBRACE = 32;
  /** RegularExpression Id. */
  int ESCAPED_RBRACE = 33;
  /** RegularExpression Id. */
  int BACKSLASH = 34;
  /** RegularExpression Id. */
  int STRETCHABLE_VERTICAL_ARROW = 35;
  /** RegularExpression Id. */
  int UPPERCASE_LETTER = 36;
  /** RegularExpression Id. */
  int LOWERCASE_LETTER = 37;
  /** RegularExpression Id. */
  int ALPHANUM = 38;
  /** RegularExpression Id. */
  int NUMERIC = 39;
  /** RegularExpression Id. */
  int LETTER = 40;
  /** RegularExpression Id. */
  int DIGIT = 41;
  /** RegularExpression Id. */
  int MULTICHARACTER_SYMBOL = 42;
  /** RegularExpression Id. */
  int BACK_QUOTE = 43;
  /** RegularExpression Id. */
  int EXCLAMATION = 44;
  /** RegularExpression Id. */
  int AT = 45;
  /** RegularExpression Id. */
  int STAR = 46;
  /** RegularExpression Id. */
  int CARET = 47;
  /** RegularExpression Id. */
  int UNDERSCORE = 48;
  /** RegularExpression Id. */
  int HYPHEN = 49;
  /** RegularExpression Id. */
  int EQUAL = 50;
  /** RegularExpression Id. */
  int PLUS = 51;
  /** RegularExpression Id. */
  int VERTICAL_BAR = 52;
  /** RegularExpression Id. */
  int SEMICOLON = 53;
  /** RegularExpression Id. */
  int COLON = 54;
  /** RegularExpression Id. */
  int QUOTE = 55;
  /** RegularExpression Id. */
  int DOUBLE_QUOTE = 56;
  /** RegularExpression Id. */
  int COMMA = 57;
  /** RegularExpression Id. */
  int LESS_THEN = 58;
  /** RegularExpression Id. */
  int POINT = 59;
  /** RegularExpression Id. */
  int GREATER_THAN = 60;
  /** RegularExpression Id. */
  int SLASH = 61;
  /** RegularExpression Id. */
  int QUESTION_MARK = 62;
  /** RegularExpression Id. */
  int ESCAPED_HASHTAG = 63;
  /** RegularExpression Id. */
  int ESCAPED_PERCENT = 64;
  /** RegularExpression Id. */
  int ESCAPED_DOLLAR = 65;
  /** RegularExpression Id. */
  int ESCAPED_UNDERSCORE = 66;
  /** RegularExpression Id. */
  int ESCAPED_AMPERSAND = 67;
  /** RegularExpression Id. */
  int ESCAPED_SYMBOL_ALLOWED = 68;
  /** RegularExpression Id. */
  int ESCAPED_SYMBOL_DISALLOWED = 69;
  /** RegularExpression Id. */
  int ESCAPED_SYMBOL_TEXTACCENT = 70;
  /** RegularExpression Id. */
  int FRAC = 71;
  /** RegularExpression Id. */
  int BINOM = 72;
  /** RegularExpression Id. */
  int STACKREL = 73;
  /** RegularExpression Id. */
  int SQRT = 74;
  /** RegularExpression Id. */
  int PHANTOM = 75;
  /** RegularExpression Id. */
  int PMOD = 76;
  /** RegularExpression Id. */
  int FOOTNOTE = 77;
  /** RegularExpression Id. */
  int NOT = 78;
  /** RegularExpression Id. */
  int ELLIPSIS = 79;
  /** RegularExpression Id. */
  int PARAMETER = 80;
  /** RegularExpression Id. */
  int RENDERED_MACRO_NAME = 81;
  /** RegularExpression Id. */
  int OP_ENCLOSINGMULTIGLYPHOP_REL_DELIM = 82;
  /** RegularExpression Id. */
  int ENCLOSINGMULTIGLYPHOP_REL_DELIM = 83;
  /** RegularExpression Id. */
  int ENCLOSINGMULTIGLYPHOP_DELIM = 84;
  /** RegularExpression Id. */
  int OP_DELIM = 85;
  /** RegularExpression Id. */
  int AMBIGUOUS_DELIM = 86;
  /** RegularExpression Id. */
  int ACCENT = 87;
  /** RegularExpression Id. */
  int WIDEACCENT = 88;
  /** RegularExpression Id. */
  int FONT_STYLE = 89;
  /** RegularExpression Id. */
  int FONT_WEIGHT = 90;
  /** RegularExpression Id. */
  int FONT_TYPEFACE = 91;
  /** RegularExpression Id. */
  int FONT_SIZE = 92;
  /** RegularExpression Id. */
  int CONTROLLED_SPACE = 93;
  /** RegularExpression Id. */
  int NEWLINE = 94;
  /** RegularExpression Id. */
  int TWOBACKSLASHSTAR = 95;
  /** RegularExpression Id. */
  int LINEBREAK = 96;
  /** RegularExpression Id. */
  int NOLINEBREAK = 97;
  /** RegularExpression Id. */
  int PAGEBREAK = 98;
  /** RegularExpression Id. */
  int NOPAGEBREAK = 99;
  /** RegularExpression Id. */
  int TEXT = 100;
  /** RegularExpression Id. */
  int MBOX = 101;
  /** RegularExpression Id. */
  int FBOX = 102;
  /** RegularExpression Id. */
  int MAKEBOX = 103;
  /** RegularExpression Id. */
  int FRAMEBOX = 104;
  /** RegularExpression Id. */
  int OTHER_LATEX = 105;
  /** RegularExpression Id. */
  int NOISE = 106;

  /** Lexical state. */
  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "<DELIMITER>",
    "<LEFTDELIM>",
    "<RIGHTDELIM>",
    "<LARGEDELIM>",
    "\"\\\\begin\"",
    "\"\\\\end\"",
    "\"array\"",
    "\"matrix\"",
    "\"pmatrix\"",
    "\"bmatrix\"",
    "\"Bmatrix\"",
    "\"vmatrix\"",
    "\"Vmatrix\"",
    "\"cases\"",
    "\"equation\"",
    "\"multline\"",
    "\"eqnarray\"",
    "\"IEEEeqnarray\"",
    "\"align\"",
    "\"&\"",
    "\"\\\\\\\\\"",
    "<LPAREN>",
    "<RPAREN>",
    "\"{\"",
    "\"}\"",
    "<LBRACKET>",
    "<RBRACKET>",
    "<ESCAPED_LBRACE>",
    "<ESCAPED_RBRACE>",
    "\"\\\\backslash\"",
    "<STRETCHABLE_VERTICAL_ARROW>",
    "<UPPERCASE_LETTER>",
    "<LOWERCASE_LETTER>",
    "<ALPHANUM>",
    "<NUMERIC>",
    "<LETTER>",
    "<DIGIT>",
    "<MULTICHARACTER_SYMBOL>",
    "\"`\"",
    "\"!\"",
    "\"@\"",
    "\"*\"",
    "\"^\"",
    "\"_\"",
    "\"-\"",
    "\"=\"",
    "\"+\"",
    "\"|\"",
    "\";\"",
    "\":\"",
    "\"\\'\"",
    "\"\\\"\"",
    "\",\"",
    "\"<\"",
    "\".\"",
    "\">\"",
    "\"/\"",
    "\"?\"",
    "\"\\\\#\"",
    "\"\\\\%\"",
    "\"\\\\$\"",
    "\"\\\\_\"",
    "\"\\\\&\"",
    "<ESCAPED_SYMBOL_ALLOWED>",
    "<ESCAPED_SYMBOL_DISALLOWED>",
    "<ESCAPED_SYMBOL_TEXTACCENT>",
    "<FRAC>",
    "\"\\\\binom\"",
    "\"\\\\stackrel\"",
    "\"\\\\sqrt\"",
    "\"\\\\phantom\"",
    "\"\\\\pmod\"",
    "\"\\\\footnote\"",
    "\"\\\\not\"",
    "<ELLIPSIS>",
    "<PARAMETER>",
    "<RENDERED_MACRO_NAME>",
    "<OP_ENCLOSINGMULTIGLYPHOP_REL_DELIM>",
    "<ENCLOSINGMULTIGLYPHOP_REL_DELIM>",
    "<ENCLOSINGMULTIGLYPHOP_DELIM>",
    "<OP_DELIM>",
    "<AMBIGUOUS_DELIM>",
    "<ACCENT>",
    "<WIDEACCENT>",
    "<FONT_STYLE>",
    "<FONT_WEIGHT>",
    "<FONT_TYPEFACE>",
    "<FONT_SIZE>",
    "<CONTROLLED_SPACE>",
    "\"\\\\newline\"",
    "\"\\\\\\\\*\"",
    "\"\\\\linebreak\"",
    "\"\\\\nolinebreak\"",
    "\"\\\\pagebreak\"",
    "\"\\\\nopagebreak\"",
    "\"\\\\text\"",
    "\"\\\\mbox\"",
    "\"\\\\fbox\"",
    "\"\\\\makebox\"",
    "\"\\\\framebox\"",
    "<OTHER_LATEX>",
    "<NOISE>",
  };

}
