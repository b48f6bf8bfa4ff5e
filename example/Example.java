/*
 * Reads the lexicon file named by the first argument, with "@" marking entries and "#" marking
 * feature sets. It prints the entry keys in file order and then the whole lexicon. Finally it
 * builds and prints a small sum expression whose root carries the lexicon's feature sets for \sum,
 * and prints one token image.
 */
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import mlp.Lexicon;
import mlp.LexiconFactory;
import mlp.MathTerm;
import mlp.PomParserConstants;
import mlp.PomTaggedExpression;

/**
 * Reads a lexicon file, prints its keys and the lexicon, then a tree of tagged math terms and a
 * token image.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		Path path = Paths.get(args[0]);
		Lexicon lex = LexiconFactory.createLexicon(path, "@", "#", "-", "||");
		List<String> keys = LexiconFactory.getOrderedListOfEntryKeys(path, "@");
		System.out.println("Keys in file order: " + keys);
		LexiconFactory.outputLexiconMap(lex.getLexiconMap(), "@", "#", null, keys, null, null);

		MathTerm sum = new MathTerm("\\sum", "operator");
		// The file needs an entry for \sum: otherwise get returns null and addAll throws a
		// NullPointerException.
		sum.getAlternativeFeatureSets().addAll(lex.getLexiconMap().get("\\sum"));
		PomTaggedExpression expr = new PomTaggedExpression(sum, "sum");
		expr.addComponent(new MathTerm("i", "letter"));
		expr.addComponent(new MathTerm("x", "letter"));
		System.out.println("\n" + expr);
		System.out.println("\nToken " + PomParserConstants.SQRT + ": "
				+ PomParserConstants.tokenImage[PomParserConstants.SQRT]);
	}
}
