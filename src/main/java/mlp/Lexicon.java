/*
 * Only wraps a map: setLexiconMap keeps the given map itself, and getLexiconMap returns null until
 * a map has been set.
 */
package mlp;

import java.util.List;
import java.util.Map;

/**
 * A Lexicon holds the map that LexiconFactory reads from a lexicon file: each entry key is
 * mapped to the list of its FeatureSet objects.
 */
public class Lexicon {
	private Map<String, List<FeatureSet>> lexiconMap;

	public void setLexiconMap(Map<String, List<FeatureSet>> lexiconMap) {
		this.lexiconMap = lexiconMap;
	}

	public Map<String, List<FeatureSet>> getLexiconMap() {
		return lexiconMap;
	}
}
