/*
 * Builds small expression trees by hand and checks tags, component order, named features,
 * emptiness and the indented text that toString gives.
 */
package mlp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class PomTaggedExpressionTest {

	@Test
	void buildsAndQueriesATree() {
		PomTaggedExpression expr = new PomTaggedExpression(new MathTerm("+", "operator"), "sum", "binary");
		assertEquals("sum", expr.getTag());
		assertEquals(List.of("binary"), expr.getSecondaryTags());
		assertTrue(expr.isTag("binary"));
		assertFalse(expr.isTag(null));

		expr.addComponent(new MathTerm("x"));
		// An index inserts the component before the existing ones, so y ends up ahead of x.
		expr.addComponent(0, new MathTerm("y"));
		assertEquals("y", expr.getComponents().get(0).getRoot().getTermText());
		assertEquals("x", expr.getComponents().get(1).getRoot().getTermText());

		// addNamedFeature refuses to overwrite and returns false, while setNamedFeature overwrites
		// and returns the old value.
		assertTrue(expr.addNamedFeature("k", "v"));
		assertFalse(expr.addNamedFeature("k", "w"));
		assertEquals("v", expr.setNamedFeature("k", "w"));
		assertTrue(expr.isNamedFeature("k", "w"));

		// A null root counts as empty, while a root with only a tag does not.
		assertTrue(new PomTaggedExpression(null).isEmpty());
		assertFalse(new PomTaggedExpression(new MathTerm("", "t")).isEmpty());
	}

	@Test
	void printsTheTreeAsIndentedText() {
		MathTerm plus = new MathTerm("+", "operator");
		plus.getSecondaryTags().add("binary");
		plus.getNamedFeatures().put("arity", "2");
		FeatureSet fs = new FeatureSet();
		fs.setFeatureSetName("sum");
		fs.addFeature("role", "op || infix", "||");
		plus.getAlternativeFeatureSets().add(fs);
		PomTaggedExpression expr = new PomTaggedExpression(plus, "sum");
		expr.addNamedFeature("k", "v");
		expr.addComponent(new MathTerm("x", "letter"));
		expr.addComponent(new PomTaggedExpression(new MathTerm(""), "empty"));

		// The root term's tags follow a tab and its feature sets sit on tab-indented lines; each
		// component adds one leading space, and a component with an empty root prints only its
		// expression-tags line.
		assertEquals("expression-tags: sum; k:v\n"
				+ "term: +; \ttags: operator;  binary; arity:2; \n\tsum\n\trole: op || infix\n"
				+ " term: x; \ttags: letter\n"
				+ " expression-tags: empty", expr.toString());
	}
}
