/*
 * Tests LexiconFactory on small lexicons written to a temporary folder or given as lines in
 * memory. The text helper turns a lexicon into key and feature-set lines, so two lexicons, or one
 * lexicon before and after a call, compare with assertEquals.
 */
package mlp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LexiconFactoryTest {
	@TempDir Path dir;

	private Path write(String name, String... lines) throws IOException {
		return Files.write(dir.resolve(name), Arrays.asList(lines), StandardCharsets.UTF_8);
	}

	private static Map<String, List<FeatureSet>> read(String... lines) throws IOException {
		return LexiconFactory.createLexiconMap(lines, "@", "#", "-", "||");
	}

	/** The keys with the text of their feature sets, to compare two lexicons. */
	private static String text(Map<String, List<FeatureSet>> map) {
		StringBuilder sb = new StringBuilder();
		// Feature sets print with an empty offset, so an unnamed set adds a line like "x|" with
		// nothing after the bar.
		map.forEach((key, sets) -> sets.forEach(fs -> sb.append(key).append('|').append(fs.toString("")).append('\n')));
		return sb.toString();
	}

	private static String captureOut(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try { r.run(); } finally { System.setOut(old); }
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void readsEntriesFeatureSetsAndFeatures() throws IOException {
		// The file covers whole-line and trailing // comments, a named and an unnamed set, an
		// inline list split on ||, and a list of "-" items under syn: whose last item continues
		// onto the next line after a trailing double backslash.
		Path file = write("lex.txt",
				"// a lexicon: with comments",
				"@x = first",
				"  # s1",
				"\tpos: noun || verb  // a comment",
				"\t// note: not a feature",
				"\tsyn:",
				"\t   - apple",
				"\t   - pear, \\\\",
				"\t     plum",
				"  #",
				"\tpos: adj",
				"@y =",
				"@x =",
				"@z");
		Map<String, List<FeatureSet>> map =
				LexiconFactory.createLexicon(file, "@", "#", "-", "||", "=").getLexiconMap();

		// x is listed once though declared twice, and y and z count as keys even without feature
		// sets.
		assertEquals(List.of("x", "y", "z"), List.copyOf(map.keySet()));
		assertEquals(List.of(), map.get("y"));
		// The bare repeated entry keeps the feature sets read before it.
		List<FeatureSet> x = map.get("x");
		assertEquals(2, x.size());
		assertEquals("s1", x.get(0).getFeatureSetName());
		// A feature written as a list of "-" items is stored under its name followed by "//", and
		// the comment line inside the set adds no feature.
		assertEquals(List.of("pos", "syn//"), List.copyOf(x.get(0).getFeatureNames()));
		assertEquals(List.of("noun", "verb"), x.get(0).getFeature("pos"));
		assertEquals(List.of("apple", "pear, \\\\\nplum"), x.get(0).getFeature("syn//"));
		assertNull(x.get(1).getFeatureSetName());
		assertEquals(List.of("adj"), x.get(1).getFeature("pos"));
	}

	@Test
	void listsEntryKeysInFileOrder() throws IOException {
		Path file = write("lex.txt", "@b = 1", "#", "f: 1", "@a =", "@b =");
		// Keys come in first-seen order with repeats dropped; "b" before "a" shows the list is not
		// sorted.
		assertEquals(List.of("b", "a"), LexiconFactory.getOrderedListOfEntryKeys(file, "@", "="));
	}

	@Test
	void mergesWithoutChangingItsInputs() throws IOException {
		Map<String, List<FeatureSet>> a = read("@x", "# a", "f: 1");
		Map<String, List<FeatureSet>> b = read("@x", "# b", "f: 2", "@y", "# c", "f: 3");
		String textA = text(a), textB = text(b);

		Map<String, List<FeatureSet>> merged = LexiconFactory.merge(a, b);
		// For the shared key x, a's set comes before b's, and the two asserts after it show both
		// inputs unchanged.
		assertEquals("x|a\nf: 1\nx|b\nf: 2\ny|c\nf: 3\n", text(merged));
		assertEquals(textA, text(a));
		assertEquals(textB, text(b));

		merged = LexiconFactory.mergeManyLexiconMaps("@", "#", "-", "||", new TreeMap<>(), b, b);
		// An empty map adds nothing and b given twice adds its set for x twice, so equal sets are
		// not merged into one.
		assertEquals(2, merged.get("x").size());
		assertEquals(textB, text(b));

		Path fileA = write("a.txt", "@x", "# a", "f: 1");
		Path fileB = write("b.txt", "@x", "# b", "f: 2", "@y", "# c", "f: 3");
		assertEquals(text(LexiconFactory.merge(a, b)),
				text(LexiconFactory.mergeManyLexiconMaps("@", "#", "-", "||", fileA.toString(), fileB.toString())));
	}

	@Test
	void writesALexiconThatReadsBack() throws IOException {
		Map<String, List<FeatureSet>> map = read(
				"@α", "# greek", "pos: letter || symbol", "syn:", "  - alpha", "  - a, \\\\", "    b",
				"@β", "#", "pos: letter");
		Path out = dir.resolve("out.txt");
		LexiconFactory.outputLexiconMap(map, "@", "#", out.toString(), List.of("β", "α"), null, null);

		assertEquals(text(map), text(LexiconFactory.createLexiconMap(out, "@", "#", "-", "||")));
		assertEquals(List.of("β", "α"), LexiconFactory.getOrderedListOfEntryKeys(out, "@"));

		// Without a file name the lexicon goes to standard output, and that text parses back to
		// the same map.
		String printed = captureOut(() -> LexiconFactory.outputLexiconMap(map, "@", "#", null));
		assertEquals(text(map), text(read(printed.split("\n"))));
	}

	@Test
	void changesNamesInACopy() throws IOException {
		Map<String, List<FeatureSet>> map = read("@x", "# s1", "pos: noun", "tag: t", "#", "pos: adj");
		String before = text(map);
		// A HashMap, since the unnamed set asks for the null name.
		Map<String, List<FeatureSet>> renamed = LexiconFactory.changeNames(map,
				Map.of("pos", "tag"), new HashMap<>(Map.of("s1", "s2")));

		// s1 becomes s2, pos values are appended after the existing tag value t, and the unnamed
		// set stays unnamed.
		assertEquals("x|s2\ntag: t || noun\nx|\ntag: adj\n", text(renamed));
		assertEquals(before, text(map));
	}

	@Test
	void handlesMissingAndEmptyFilesAndEmptyMultiLineFeatures() throws IOException {
		Path missing = dir.resolve("missing.txt");
		assertThrows(IOException.class, () -> LexiconFactory.createLexicon(missing.toString(), "@", "#", "-", "||"));
		String existing = write("a.txt", "@x").toString();
		// When many files are read, a missing one prints a message and surfaces as an
		// UncheckedIOException, while createLexicon throws the IOException itself.
		String printed = captureOut(() -> assertThrows(UncheckedIOException.class, () -> LexiconFactory.mergeManyLexiconMaps(
				"@", "#", "-", "||", existing, missing.toString())));
		assertTrue(printed.startsWith("An exception was caught: "), printed);

		assertEquals(Map.of(), LexiconFactory.createLexiconMap(write("empty.txt"), "@", "#", "-", "||"));

		FeatureSet fs = read("@x", "#", "syn:", "pos: noun").get("x").get(0);
		assertEquals(List.of("pos"), List.copyOf(fs.getFeatureNames()));
		// A continuation on the file's last line keeps its sequence.
		assertEquals(List.of("a \\\\"), read("@x", "#", "syn:", "- a \\\\").get("x").get(0).getFeature("syn//"));
	}
}
