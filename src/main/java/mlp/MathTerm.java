/*
 * Holds one term of a tagged expression. Its getters hand out the live lists and maps, so a term
 * is filled by adding to them, and isEmpty reports whether nothing has been set.
 */
package mlp;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A MathTerm is the root of a PomTaggedExpression: the text of a term with its tags, its named
 * features and the alternative feature sets that may describe it.
 */
public class MathTerm {

	private String						termText;
	private String 						tag			= null;
	private List<String> 				secondaryTags;
	/**
	 * A sorted map, so features always print in key order.
	 */
	private SortedMap<String,String>	namedFeatures;
	private List<FeatureSet>			alternativeFeatureSets;

	public MathTerm( String termText ) {
		// Every collection starts empty and is never null, which lets isEmpty and callers use them
		// without checks.
		this.termText = termText;
		secondaryTags = new ArrayList<String>();
		namedFeatures = new TreeMap<String,String>();
		alternativeFeatureSets = new ArrayList<FeatureSet>();
	}
	public MathTerm( String termText, String tag ) {
		this(termText);
		this.tag = tag;
	}
	public String getTermText() { return termText; }
	public String getTag() { return tag; }
	public List<String> getSecondaryTags() { return secondaryTags; }
	public SortedMap<String,String> getNamedFeatures() { return namedFeatures; }
	public List<FeatureSet> getAlternativeFeatureSets() { return alternativeFeatureSets; }
	public boolean isEmpty() {
		// Empty text counts like null text, so new MathTerm("") is empty while new MathTerm("",
		// "t") is not, because of its tag.
		return ( termText == null || termText.isEmpty() ) && tag == null
			&& secondaryTags.isEmpty() && namedFeatures.isEmpty()
			&& alternativeFeatureSets.isEmpty();
	}
}
