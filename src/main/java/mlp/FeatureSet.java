/*
 * Stores features as a sorted map from name to a list of values, and the lists only grow: both
 * addFeature forms append, and changeFeatureName moves a list onto another name by appending it
 * there. A single value line is split on a literal separator before it is appended. duplicate
 * copies every list into a new set, and toString prints the name line and then one line per
 * feature in name order.
 */
package mlp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * A FeatureSet is an optionally named set of features, each feature name mapped to the list of
 * its values in the order in which they were added.
 */
public class FeatureSet {
	private String featureSetName = null;
	// A TreeMap, so feature names are kept in sorted order like the other maps of this package.
	private Map<String, List<String>> features = new TreeMap<String, List<String>>();

	public void setFeatureSetName(String featureSetName) {
		this.featureSetName = featureSetName;
	}

	public String getFeatureSetName() {
		return featureSetName;
	}

	/**
	 * Adds the elements of a single-line value to a feature.
	 * @param name the feature name
	 * @param value the value line, whose elements are separated by inlineElementSep
	 * @param inlineElementSep the separator, taken literally and not as a regular expression
	 */
	public void addFeature(String name, String value, String inlineElementSep) {
		List<String> values = new ArrayList<String>();
		// Pattern.quote keeps a separator such as "||" from acting as a regular expression;
		// elements are then trimmed and empty ones dropped, so "op || infix" gives [op, infix] and
		// an empty line still creates the feature with no values.
		for(String element : value.split(Pattern.quote(inlineElementSep))) {
			element = element.trim();
			if(element.length() > 0) values.add(element);
		}
		addFeature(name, values);
	}

	/**
	 * Appends values to a feature, creating the feature if it is not there yet.
	 * @param name the feature name
	 * @param values the values to append
	 */
	public void addFeature(String name, List<String> values) {
		// addAll copies the elements into the feature's own list, so later changes to the caller's
		// list do not reach this set; duplicate depends on that.
		features.computeIfAbsent(name, k -> new ArrayList<String>()).addAll(values);
	}

	public Set<String> getFeatureNames() {
		return features.keySet();
	}

	public List<String> getFeature(String name) {
		return features.get(name);
	}

	/**
	 * @return a copy whose name and value lists can change without changing this FeatureSet
	 */
	public FeatureSet duplicate() {
		FeatureSet fs = new FeatureSet();
		fs.setFeatureSetName(featureSetName);
		for(String name : features.keySet())
			fs.addFeature(name, features.get(name));
		return fs;
	}

	/**
	 * Moves the values of a feature to another name, after any values the new name already has.
	 * Nothing happens when there is no feature named oldName.
	 */
	public void changeFeatureName(String oldName, String newName) {
		List<String> values = features.remove(oldName);
		if(values != null) addFeature(newName, values);
	}

	/**
	 * @param offset the text that starts every line
	 * @return the name of the set (empty when it has none), then one line for each feature
	 */
	public String toString(String offset) {
		String output = offset + (featureSetName == null ? "" : featureSetName);
		Iterator<String> itr = features.keySet().iterator();
		while(itr.hasNext()) {
			String name = itr.next();
			// Values are always joined with " || ", whatever separator was used to read them; with
			// offset "\t" a set named sum gives "\tsum\n\trole: op || infix".
			output += "\n" + offset + name + ": " + LexiconUtility.collectionToString(features.get(name), " || ");
		}
		return output;
	}
}
