/*
 * Represents one node in a tree of math expressions: a MathTerm root, an ordered list of child
 * nodes, one primary tag plus secondary tags, and a sorted map of named features. The constructors
 * and setRoot put an empty MathTerm in place of a null root. set copies another node's root, which
 * is non-null for the same reason, so getRoot does not return null. The feature methods wrap map
 * access in try/catch and return false or null on failure. toString walks the tree depth-first and
 * prints each node on its own line, indented one space per level.
 */
package mlp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class PomTaggedExpression {

	private MathTerm	root;
	private List<PomTaggedExpression>
											components;
	private String 								exprTag		= null;
	private List<String> 					exprSecondaryTags;
	private SortedMap<String,String>	features;

	public PomTaggedExpression() {
		components = new ArrayList<PomTaggedExpression>();
		exprSecondaryTags = new ArrayList<String>();
		features = new TreeMap<String,String>();
		root = new MathTerm("");
	}
	public PomTaggedExpression( MathTerm root ) {
		if ( root != null )
			this.root = root;
		else
			this.root = new MathTerm("");
		components = new ArrayList<PomTaggedExpression>();
		exprSecondaryTags = new ArrayList<String>();
		features = new TreeMap<String,String>();
	}
	/**
	 * The first vararg becomes the primary tag and the rest become secondary tags. For example,
	 * (mt, "a", "b", "c") gives tag "a" and secondary tags ["b","c"]. With no tags, exprTag stays
	 * null.
	 */
	public PomTaggedExpression( MathTerm root, String ... exprTags ) {
		if ( root != null )
			this.root = root;
		else
			this.root = new MathTerm("");
		components = new ArrayList<PomTaggedExpression>();
		exprSecondaryTags = new ArrayList<String>();
		features = new TreeMap<String,String>();
		if ( exprTags.length > 0 ) {
			this.exprTag = exprTags[0];
			for ( int i=1; i<exprTags.length; i++ )
				exprSecondaryTags.add(exprTags[i]);
		}
	}
	public PomTaggedExpression(
				MathTerm root, String exprTag, List<String> exprSecondaryTags
			) {
		// The given secondary list is stored itself, not copied. Later setSecondaryTags or
		// addSecondaryTags calls therefore change the caller's list too.
		if ( root != null )
			this.root = root;
		else
			this.root = new MathTerm("");
		this.exprTag = exprTag;
		if ( exprSecondaryTags == null )
			this.exprSecondaryTags = new ArrayList<String>();
		else
			this.exprSecondaryTags = exprSecondaryTags;
		components = new ArrayList<PomTaggedExpression>();
		features = new TreeMap<String,String>();
	}
	public void setRoot( MathTerm root ) {
		if ( root == null )
			this.root = new MathTerm("");
		else
			this.root = root;
	}
	public void setTag( String exprTag ) { this.exprTag = exprTag; }
	/**
	 * Replaces the contents of the existing list rather than the list object, so references
	 * obtained from getSecondaryTags see the new tags.
	 */
	public void setSecondaryTags( List<String> exprSecondaryTags ) {
		this.exprSecondaryTags.clear();
		this.exprSecondaryTags.addAll(exprSecondaryTags);
	}
	public void setSecondaryTags( String ... exprSecondaryTags ) {
		this.exprSecondaryTags.clear();
		for ( String tag : exprSecondaryTags )
			this.exprSecondaryTags.add(tag);
	}
	public void setComponents( List<PomTaggedExpression> components ) {
		this.components.clear();
		this.components.addAll(components);
	}
	public void setComponents( PomTaggedExpression ... components ) {
		this.components.clear();
		for ( int i=0; i<components.length; i++ )
			this.components.add(components[i]);
	}
	/**
	 * The result comes from List.add, which for this ArrayList is always true.
	 */
	public boolean addComponent( PomTaggedExpression c ) {
		return components.add(c);
	}
	public boolean addComponent( MathTerm mt ) {
		return components.add(new PomTaggedExpression(mt));
	}
	public void addComponent( int i, PomTaggedExpression c ) {
		components.add(i,c);
	}
	public void addComponent( int i, MathTerm mt ) {
		components.add(i,new PomTaggedExpression(mt));
	}
	public boolean addSecondaryTags( List<String> exprSecondaryTags ) {
		return this.exprSecondaryTags.addAll(exprSecondaryTags);
	}
	public void addSecondaryTags( String ... tags ) {
		for ( int i=0; i<tags.length; i++ )
			this.exprSecondaryTags.add(tags[i]);
	}
	/**
	 * Children are copied into this node's list by reference, not deep-copied. The named features
	 * of this node are left as they were.
	 */
	public void set( PomTaggedExpression pte ) {
		root = pte.getRoot();
		components.clear();
		components.addAll(pte.getComponents());
		exprTag = pte.getTag();
		exprSecondaryTags.clear();
		exprSecondaryTags.addAll(pte.getSecondaryTags());
	}
	public Map<String,String> getNamedFeatures() { return features; }
	/**
	 * features is a TreeMap, so a null key makes containsKey throw; that is caught and reported as
	 * false.
	 */
	public boolean isNamedFeature( String key ) {
		try { return features.containsKey(key); }
		catch(Exception e){}
		return false;
	}
	/**
	 * A null value argument or a null stored value makes compareTo throw, and this method then
	 * returns false.
	 */
	public boolean isNamedFeature( String key, String value ) {
		try {
			return features.containsKey(key)
					&& features.get(key).compareTo(value)==0;
		}
		catch(Exception e){}
		return false;
	}
	public String getFeatureValue( String featureName ) {
		try {
			if ( !features.containsKey(featureName) )
				return null;
			return features.get(featureName);
		}
		catch(Exception e){ return null; }
	}
	/**
	 * Never overwrites: if the name already exists, the old value stays and the method returns
	 * false.
	 */
	public boolean addNamedFeature(
				String featureName, String featureValue
			) {
		try {
			if ( features.containsKey(featureName) )
				return false;
			features.put(featureName,featureValue);
			return true;
		}
		catch(Exception e){ return false; }
	}
	/**
	 * Always writes the value and returns the previous one, or null when the name was new.
	 */
	public String setNamedFeature(
				String featureName, String featureValue
			) {
		try {
			if ( features.containsKey(featureName) )
				return features.replace(featureName,featureValue);
			return features.put(featureName,featureValue);
		}
		catch(Exception e){ return null; }
	}
	public String removeNamedFeature( String featureName ) {
		try {
			return features.remove(featureName);
		}
		catch(Exception e){ return null; }
	}
	public MathTerm getRoot() { return root; }
	public String getTag() { return exprTag; }
	public List<String> getSecondaryTags() { return exprSecondaryTags; }
	public List<PomTaggedExpression> getComponents() { return components; }
	/**
	 * Matches the primary tag or any secondary tag by exact string equality; a null argument is
	 * never a match.
	 */
	public boolean isTag( String maybeTag ) {
		if ( maybeTag == null ) return false;
		if ( exprTag != null && maybeTag.compareTo(exprTag) == 0 ) return true;
		if ( exprSecondaryTags.contains(maybeTag) )
			return true;
		return false;
	}
	public boolean isEmpty() {
		return exprTag == null && components.isEmpty() && exprSecondaryTags.isEmpty()
			&& features.isEmpty() && root.isEmpty();
	}
	@Override public String toString() {
		return toString("");
	}
	/**
	 * Example: a leaf with tag "a", feature x=1 and a root with text "x" and tag "letter" renders
	 * as "term: x; \ttags: letter; a; x:1".
	 */
	public String toString( String offset ) {
		String
			exprLevelTags="", rootTags="", rootAltFeatureSets="",
			rootStr = "", output = "";
		Iterator<String> itr;
		Iterator<FeatureSet> fsit;
		if( exprTag != null )
			exprLevelTags += exprTag;
		if( exprSecondaryTags != null ) {
			itr = exprSecondaryTags.iterator();
			while( itr.hasNext() )
				exprLevelTags += "; " + itr.next();
		}
		Map<String,String> namedfeatures = getNamedFeatures();
		String fn, fv;
		Iterator<String> nfit;
		nfit = namedfeatures.keySet().iterator();
		while( nfit.hasNext() ) {
			fn = nfit.next();
			fv = namedfeatures.get(fn);
			exprLevelTags += "; " + fn +":" + fv;
		}
		// When exprTag is null but secondary tags or features exist, the string begins with "; ".
		// For example, "; b" becomes "b" here.
		if ( exprLevelTags.startsWith(";") )
			exprLevelTags = exprLevelTags.substring(1).trim();
		// The root section is built only when the root has a tag or non-blank text; otherwise
		// rootStr and rootTags stay empty.
		if ( root != null && (root.getTag() != null
			|| (root.getTermText() != null
				&& root.getTermText().trim().compareTo("") != 0)) ) {
			rootTags = "tags: ";
			if 		( root.getTag() != null )
				rootTags += root.getTag();
			if 		( root.getSecondaryTags() != null ) {
				itr = root.getSecondaryTags().iterator();
				while( itr.hasNext() )
					rootTags += ";  " + itr.next();
			}
			namedfeatures = root.getNamedFeatures();
			nfit = namedfeatures.keySet().iterator();
			while( nfit.hasNext() ) {
				fn = nfit.next();
				fv = namedfeatures.get(fn);
				rootTags += "; " + fn + ":" + fv;
			}
			fsit = root.getAlternativeFeatureSets().iterator();
			while( fsit.hasNext() )
				rootAltFeatureSets += "\n"+fsit.next().toString("\t");
			if 		( root.getTermText() != null ) {
				// an escaped space keeps its trailing blank
				if ( root.getTermText().compareTo("\\ ") == 0 )
					rootStr = "term: "+ root.getTermText();
				else
					rootStr = "term: "+ root.getTermText().trim();
			}
		}

		// There are three layouts. A leaf with text puts term, root tags and expression tags on
		// one line. A node with children and expression tags prints an "expression-tags:" line
		// above its term. A node with blank root text prints only its expression tags, or nothing.
		boolean thereIsNonEmptyRoot = root != null
						&& root.getTermText() != null
						&& root.getTermText().trim().compareTo("") != 0;
		boolean emptyComponents = components == null
						|| components.size() == 0;
		if ( thereIsNonEmptyRoot ) {
			if ( emptyComponents )
				output = rootStr +"; \t"
						+ concatenate(rootTags,exprLevelTags,rootAltFeatureSets);
			else
				if ( exprLevelTags.length() > 0 )
					output = "expression-tags: "+exprLevelTags+"\n"
						+ rootStr +"; \t"
						+ concatenate(rootTags,rootAltFeatureSets);
					else
					output = rootStr +"; \t"
						+ concatenate(rootTags,exprLevelTags,rootAltFeatureSets);
		}
		else
			if ( exprLevelTags.length() > 0 )
				output = "expression-tags: "+exprLevelTags;
		// The offset prefixes only this node's first line. Each child gets one extra space, so
		// depth shows as indentation.
		output = offset + output;
		for ( PomTaggedExpression c : components )
			output += "\n" + c.toString(offset+" ");
		return output;
	}

	/**
	 * Later parts that are null or empty are skipped, but the first part is always kept, even when
	 * empty. For example, ("tags: ", "", "x") gives "tags: ; x".
	 */
	private String concatenate( String ... parts ) {
		String output="";
		if ( parts.length == 0 ) return output;
		output = parts[0];
		for ( int i=1; i<parts.length; i++ )
			if ( parts[i] == null || parts[i].length() <= 0 )
				continue;
			else
				output += "; "+parts[i];
		return output;
	}
}
