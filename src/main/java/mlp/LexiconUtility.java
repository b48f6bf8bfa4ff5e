/*
 * Joins the text of a collection's elements with a separator, as FeatureSet.toString does for
 * feature values.
 */
package mlp;

import java.util.Collection;
import java.util.Iterator;

/**
 * Helpers for writing lexicon data.
 */
public class LexiconUtility {

	/**
	 * Joins the text of the elements of a collection.
	 * @param c the collection whose elements are joined
	 * @param sep the string put between two elements
	 * @return the joined text, e.g. "a || b" for [a, b] and " || "
	 */
	public static String collectionToString(Collection<?> c, String sep) {
		StringBuilder sb = new StringBuilder();
		Iterator<?> itr = c.iterator();
		while(itr.hasNext()) {
			sb.append(itr.next());
			// The separator is added only when another element follows, so an empty collection
			// gives "" and one element gives its text alone.
			if(itr.hasNext()) sb.append(sep);
		}
		return sb.toString();
	}
}
