package mlp;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * LexiconFactory functions as a factory to produce generic Lexicon objects by reading in
 * any structured Lexicon file.
 * Signals are strings in the Lexicon file that represent a #define construct parameter.
 * <ul>
 * <li> The <b> entrySignal </b> indicates the key of an entry where a #define construct parameter 
 * starts. 
 * <li> The <b>featureSetSignal</b> indicates a feature set name or the start of a 
 * feature set. 
 * <li> The <b>lineElementSignal</b> indicates the start of an element in a multi-line value 
 * element.
 * <li> The <b>inlineElementSep</b> separates elements of value elements in a single line.
 * </ul>
 */
public class LexiconFactory {
	/**
	 * In Java source this literal is two backslash characters. An element line ending with them
	 * continues on the next line.
	 */
	public static final String LINE_BREAK_SEQ = "\\\\";

	/**
	 * <p> Creates a generic Lexicon object from a file by using the input signals to parse the data.
	 * @param filename the filename from which the Lexicon data will be read
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @return a Lexicon object
	 * @throws IOException if file is not located
	 */
	public static Lexicon createLexicon(String filename, 
			 			   String entrySignal, 
			 			   String featureSetSignal,
			 			   String lineElementSignal, 
			 			   String inlineElementSep) throws IOException {
		// A null entrySignalEnd makes the key the rest of the entry line after entrySignal.
		return createLexicon(filename, entrySignal, featureSetSignal, lineElementSignal, inlineElementSep, null);
	}

	/**
	 * <p>A Path version of the above createLexicon method. It calls the method that creates the 
	 * lexicon map.
	 * @param path the path to the file from which the Lexicon data will be read
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @return a Lexicon object
	 * @throws IOException if file is not located
	 */
	public static Lexicon createLexicon(Path path, 
			 			   String entrySignal, 
			 			   String featureSetSignal,
			 			   String lineElementSignal, 
			 			   String inlineElementSep) throws IOException {
		return createLexicon(path, entrySignal, featureSetSignal, lineElementSignal, inlineElementSep, null);
	}

	/**
	 * <p> Creates a generic Lexicon object from a file by using the input signals to parse the data.
	 * @param filename the filename from which the Lexicon data will be read
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @throws IOException if file is not located
	 */
	public static Lexicon createLexicon(String filename, 
									    String entrySignal, 
									    String featureSetSignal,
									    String lineElementSignal, 
									    String inlineElementSep,
									    String entrySignalEnd) throws IOException {
		// Paths.get throws the unchecked InvalidPathException for a malformed name.
		Path path = Paths.get(filename); // Get the path from the filename
		return createLexicon(path, entrySignal, featureSetSignal, lineElementSignal, inlineElementSep, entrySignalEnd);
	}

	/**
	 * <p>A Path version of the above createLexicon method. It calls the method that creates the 
	 * lexicon map.
	 * @param path the path to the file from which the Lexicon data will be read
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @return a Lexicon object
	 * @throws IOException if file is not located
	 */
	public static Lexicon createLexicon(Path path, 
			 			   String entrySignal, 
			 			   String featureSetSignal,
			 			   String lineElementSignal, 
			 			   String inlineElementSep,
			 			   String entrySignalEnd) throws IOException {

		Lexicon lex = new Lexicon();
		Map<String, List<FeatureSet>> lexMap = createLexiconMap(path, entrySignal, featureSetSignal, lineElementSignal, 
				inlineElementSep, entrySignalEnd);
		lex.setLexiconMap(lexMap);
		return lex;
	}

	/**
	 * Creates a Lexicon Map from a file from which the file data will be read
	 * @param path a file to read in.
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @return a Map object in which each key is mapped to a list of FeatureSet objects
	 * @throws IOException if file is not located
	 */
	public static Map<String, List<FeatureSet>> createLexiconMap(Path path, 
			 			   String entrySignal, 
			 			   String featureSetSignal,
			 			   String lineElementSignal, 
			 			   String inlineElementSep) throws IOException {
		return createLexiconMap(path, entrySignal, featureSetSignal, lineElementSignal, inlineElementSep, null);
	}

	/**
	 * Creates a Lexicon Map from a filename from which the file data will be read
	 * @param filename the filename from which the Lexicon data will be read
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @return a Map object in which each key is mapped to a list of FeatureSet objects
	 * @throws IOException if file is not located
	 */
	public static Map<String, List<FeatureSet>> createLexiconMap(String filename, 
			 			   String entrySignal, 
			 			   String featureSetSignal,
			 			   String lineElementSignal, 
			 			   String inlineElementSep) throws IOException {
		return createLexiconMap(filename, entrySignal, featureSetSignal, lineElementSignal,
				inlineElementSep, null);
	}

	/**
	 * Creates a Lexicon Map from a file from which the file data will be read
	 * @param path a file to read in.
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @param entrySignalEnd a string that indicates the end of a key
	 * @return a Map object in which each key is mapped to a list of FeatureSet objects
	 * @throws IOException if file is not located
	 */
	public static Map<String, List<FeatureSet>> createLexiconMap(Path path, 
			 			   String entrySignal, 
			 			   String featureSetSignal,
			 			   String lineElementSignal, 
			 			   String inlineElementSep,
			 			   String entrySignalEnd) throws IOException {

		// Convert File to a String of lines for parsing
		String[] lines = new String[1];
		// The array of length 1 is the target for toArray. For an empty file, toArray puts null in
		// that spare slot, so the result is one null line and never a zero-length array.
		// Files.readAllLines decodes as UTF-8, and bytes that are not valid UTF-8 raise an
		// IOException.
		lines = Files.readAllLines(path).toArray(lines);
		return createLexiconMap(lines, entrySignal, featureSetSignal, lineElementSignal, inlineElementSep, 
				entrySignalEnd);
	}

	/**
	 * Creates a Lexicon Map from a filename from which the file data will be read
	 * @param filename the filename from which the Lexicon data will be read
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @return a Map object in which each key is mapped to a list of FeatureSet objects
	 * @throws IOException if file is not located
	 */
	public static Map<String, List<FeatureSet>> createLexiconMap(String filename, 
			 			   String entrySignal, 
			 			   String featureSetSignal,
			 			   String lineElementSignal, 
			 			   String inlineElementSep,
			 			   String entrySignalEnd) throws IOException {

		// Convert File to a String of lines for parsing
		String[] lines = new String[1];
		Path path = Paths.get(filename);
		lines = Files.readAllLines(path).toArray(lines);
		return createLexiconMap(lines, entrySignal, featureSetSignal, lineElementSignal, inlineElementSep, 
				entrySignalEnd);
	}

	/**
	 * <p>Creates a Lexicon Map from an array of strings which correspond to the lines of a Lexicon
	 * @param lines an array of strings, each string corresponding to a line in the Lexicon file
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 */
	public static Map<String, List<FeatureSet>> createLexiconMap(String[] lines, 
			String entrySignal, 
			String featureSetSignal, 
			String lineElementSignal, 
			String inlineElementSep) throws IOException {
		return createLexiconMap(lines, entrySignal, featureSetSignal, lineElementSignal, inlineElementSep, null);
	}

	/**
	 * <p>Creates a Lexicon Map from an array of strings from the Lexicon file
	 * @param lines an array of strings, each string corresponding to a line in the Lexicon file
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @param entrySignalEnd a string that indicates the end of the key
	 */
	public static Map<String, List<FeatureSet>> createLexiconMap(String[] lines,	
			String entrySignal, 
			String featureSetSignal, 
			String lineElementSignal, 
			String inlineElementSep,
			String entrySignalEnd) throws IOException {

		// The TreeMap keeps keys in sorted order, not file order. getOrderedListOfEntryKeys
		// recovers the file order for outputLexiconMap.
		Map<String,List<FeatureSet>> symbolMap = new TreeMap<String,List<FeatureSet>>();
		List<FeatureSet> lfs = new ArrayList<FeatureSet>(); // List of Feature sets for each symbol 
		FeatureSet fs = new FeatureSet(); // This will be a FeatureSet that is added to a list
		// If no entry line exists, entryIndex equals lines.length and the result is an empty map.
		// Lines before the first entry are never read.
		int entryIndex = advanceToNextMarker(lines,entrySignal,0,lines.length); // find first entry
		int startEntryBody = entryIndex + 1;
		while(entryIndex < lines.length) { //As long as you can find an entry
			String entryKey = extractKey(lines[entryIndex],entrySignal,entrySignalEnd);
			// The body of the entry is [startEntryBody, endEntry), where endEntry is the next
			// entry line or lines.length.
			int endEntry = advanceToNextMarker(lines,entrySignal,startEntryBody,lines.length);
			// Lines between the entry line and its first feature-set marker are never read. k only
			// controls the feature-set loop, which ends once k reaches endEntry.
			int k = startEntryBody;
			int startFeatureSetBody;
			// Try to find the first feature set:
			int featureSetIndex = advanceToNextMarker(lines,featureSetSignal,startEntryBody,endEntry);
			// If there is no first feature set, just record the entryKey and continue:
			if(featureSetIndex == endEntry) {
                // There are no feature sets in this entry. A key already stored keeps its list.
				symbolMap.putIfAbsent(entryKey, lfs);
				// The old list now belongs to the map. Reusing it would let the next entry's
				// feature sets leak into this key.
				lfs = new ArrayList<FeatureSet>();
				// The next entry starts at endEntry. When that is lines.length, the outer loop
				// ends.
				entryIndex = endEntry;
				startEntryBody = entryIndex + 1;
				// and continue:
	            continue; // on to next entry
		    } else {
		    	// If there is at least one feature set in this entry...
		    	startFeatureSetBody = featureSetIndex + 1;
			    // Now loop through the feature sets:
		        while(k < endEntry) {
			        // The set body is [startFeatureSetBody, endFeatureSet), ending at the next
			        // feature-set marker inside this entry or at endEntry.
			        int endFeatureSet = advanceToNextMarker(lines,featureSetSignal,startFeatureSetBody,endEntry);
			        // The name is the rest of the marker line after featureSetSignal. An empty
			        // name leaves the name a new FeatureSet already has.
			        String fsName = extractKey(lines[featureSetIndex],featureSetSignal);
					// Set the feature set name:
			        if(fsName != null && fsName.length() > 0) 
			        	fs.setFeatureSetName(fsName);
			        int r = startFeatureSetBody; // start at the beginning of the set
			        while(r < endFeatureSet) {		
				        // Everything from the first "//" on is dropped, including a "//" that is
				        // part of a value, so a comment line is never read as a feature.
				        String f = stripComment(lines[r]);
				        // Only the first ":" splits the line, so the value may itself contain ":".
				        // Lines without ":" are skipped by the else branch below.
				        int s = f.indexOf(":");
				        // When a single-line feature (f) is found:
				        if(s > -1) {
					        String featureName = f.substring(0,s).trim();
					        // For "  pos: noun // x", the name is "pos" and the value is "noun"
					        // once the comment is cut and the text trimmed.
					        String featureValue = f.substring(s + 1);
					        // remove any whitespace:
					        featureValue = featureValue.trim();
					        // If there is some feature value string on the same line...
					        if(featureValue.length() > 0) { // single-line feature:
						        fs.addFeature(featureName,featureValue,inlineElementSep);
						        r += 1; // move on to the next line
					        } else { // multi-line feature (the feature value starts on a new line):
						        // The "//" suffix marks a multi-line feature, so it is stored
						        // apart from a single-line feature with the same name.
						        // outputLexiconMap relies on this suffix to print the value as a
						        // list. A line like "pos: // note" also lands here, because its
						        // value is empty once the comment is removed.
						        featureName += "//";
						        r++; // Advance to next line
						        boolean newFeatureYet = false;
						        List<String> multiLineValue = new ArrayList<String>();
						        // A line containing ":" ends the element list without being
						        // consumed. The outer loop then reads that line as the next
						        // feature.
						        while(r < endFeatureSet && !newFeatureYet) {
							        String line = stripComment(lines[r]).trim();
							        // Ignore a whitespace-only or comment-only line
							        if(line.length() == 0) {
								        r++;
								        continue;
							        }
							        // Check for a multi-line value:
								    if(line.startsWith(lineElementSignal)) {
									    // The text after the signal is trimmed too, so with
									    // signal "-" the line "- apple" stores "apple".
									    line = stripPrefix(line,lineElementSignal).trim(); // Remove the label
									    // Check for multi-line (\\) element:
									    if(!line.endsWith(LINE_BREAK_SEQ)) {
									        multiLineValue.add(line);
									        r++;
									        // move on to the next line
									        continue;
								        }
								        boolean stillInElement = true;
								        while(stillInElement && r + 1 < lines.length) {
									        // Continuation reading is bounded only by the trailing
									        // sequence and the last line, not by endFeatureSet or endEntry.
									        // On the last line the sequence stays in the text.
									        r++;
									        String nextline = stripComment(lines[r]).trim(); // Get next line
									        // The trailing LINE_BREAK_SEQ stays in the stored
									        // text. Elements are joined with "\n", so "- a \\"
									        // followed by "b" gives " a \\\nb". Continuation lines
									        // are taken as they are, even if they start with a
									        // signal or contain ":".
									        line = line + "\n" + nextline;
									        if(!nextline.endsWith(LINE_BREAK_SEQ)) stillInElement = false;
								        }
								        multiLineValue.add(line);
							    	    // This steps past the last continuation line.
							    	    r++;
								        // move on to next line
								    } else if(line.contains(":")) { // (Assuming it's a new feature 
								    // name if it contains a ":")
		    					        newFeatureYet = true;
		    				        } else {
		    					        r++;
								        // move on to next line
							        }
								}
								// A multi-line feature with no element lines is not recorded.
								if(multiLineValue.size() > 0) {
							        fs.addFeature(featureName,multiLineValue);
							    }
			    			} // if inline value or multi-line
				        } else {
				            r++;
                        }
			        } // while-loop through lines of FeatureSet
			        // A feature set is added even when it holds no features. The new FeatureSet
			        // created next keeps the added one from being changed.
			        lfs.add(fs);
			        fs = new FeatureSet();
			        featureSetIndex = endFeatureSet;
			        startFeatureSetBody = featureSetIndex + 1;
			        // k is the next marker line, so a header on the last line of the entry is still read
			        // as an empty set. When endFeatureSet equals endEntry, the loop ends.
			        k = featureSetIndex;
			    } // while-loop for FeatureSet
				// Add to the Map at the end of the entry:
				if(symbolMap.containsKey(entryKey)) symbolMap.get(entryKey).addAll(lfs);
				else symbolMap.put(entryKey,lfs);
		        // Feature sets from a repeated entry key are appended to the list stored earlier,
		        // so they accumulate in file order. Either way, lfs is now referenced by the map,
		        // so a fresh list keeps the next entry from sharing it.
		        lfs = new ArrayList<FeatureSet>();
				entryIndex = endEntry;
				startEntryBody = entryIndex + 1;
		    }
		}
		return symbolMap;
	}

	/**
	 * <p>Advance to the next line from a starting position that starts with a signal label.
	 * <p>Blank lines are ignored and lines that contain no such <b>markerSignal</b> will return
	 * the position of the end of the lines.
	 * @param lines an array of strings of lexicon lines
	 * @param markerSignal a string to search for at the start of line
	 * @param start index at which to start in the lines
	 * @param end index at which to end in the lines
	 * @return index of the next line beginning with the marker string or else the max lines length
	 */
	private static int advanceToNextMarker(String[] lines, String markerSignal, int start, int end) {
		int i = start;
		// The end is clamped to the array length. When no marker is found, the result is that
		// clamped end and not always lines.length. createLexiconMap depends on this when it
		// compares the result with endEntry.
		int lim = (end < lines.length) ? end : lines.length;
		while(i < lim) {
			String str = lines[i];
			// Null lines, such as the single one from an empty file, are skipped.
			if(str == null)
			    {i++; continue;}
			// ignore whitespace at the beginning of a line
			str = str.trim();
			// Markers are matched after trimming, so indented marker lines count.
			if(str.startsWith(markerSignal)) {
				return i;
			}
			i++;
		}
		return i;
	}

	/**
	 * Extract a String, which represents the key of a Lexicon entry from the given String 
	 * and use the start and end signals of the entry key to remove unnecessary characters.
	 * @param str the String from which to extract a Lexicon entry key
	 * @param startSignal the start signal that indicates the start of the key
	 * @param endSignal the end signal that indicates the end of the key
	 * @return the key found from the String str
	 */
	private static String extractKey(String str, String startSignal, String endSignal) {
		if(str == null) return null;
		// Comments are removed first, so an end signal that appears only after "//" is not found.
		str = stripComment(str).trim();
		int j, k;
		if(startSignal == null) j = 0;
		else j = str.indexOf(startSignal);
		if(endSignal == null || str.indexOf(endSignal) < 0) k = str.length();
		else k = str.indexOf(endSignal);
		// The key is the text between the two signals after comments are removed. With start "@"
		// and end "=", "@ cat = x // y" gives "cat". With a null or missing end, "@ cat" gives
		// "cat". If the start signal is missing, the result is null.
		if(j >= 0 && k >= 0)
			return str.substring(j+startSignal.length(),k).trim();
		return null;
	}
	
	/**
	 * Extract a key, which represents a Lexicon entry from the given String 
	 * and use the start signal of the entry to remove unnecessary characters.
	 * This calls the extractKey function with a null value for endSignal.
	 * @param str the String from which to extract a Lexicon entry key
	 * @param startSignal the start signal that indicates the start of the key
	 * @return the key found from the String str
	 */
	private static String extractKey(String str, String startSignal) {
		return extractKey(str, startSignal, null);
	}
	
	/**
	 * <p> Extracts the keys in order from a file
	 * @param path the file whose keys will be extracted
	 * @param entryStartSignal the start signal that signifies the beginning of an entry
	 * @param entryEndSignal the end signal that signifies the end of an entry key
	 */
	public static List<String> getOrderedListOfEntryKeys(Path path, String entryStartSignal, 
			String entryEndSignal) throws IOException {

		// Convert File to a String of lines for parsing
		String[] lines = new String[1];
		lines = Files.readAllLines(path).toArray(lines);
		List<String> list = new ArrayList<String>();
		for(int i=0;i<lines.length;i++) {
			// An empty file leaves a single null element in the array
			if(lines[i] == null) continue;
			String line = stripComment(lines[i]).trim();
		    if(line.startsWith(entryStartSignal)) {
			    String key = extractKey(line, entryStartSignal, entryEndSignal);
			    // Keys keep the order in which they are first seen, and later duplicates are
			    // dropped. list.contains is a linear scan, so the cost grows quadratically with
			    // the number of distinct keys.
			    if(!list.contains(key)) list.add(list.size(), key);
		}}
		return list;
	}
	
	/**
	 * <p> Extracts the keys in order from a file
	 * @param path the file whose keys will be extracted
	 * @param entryStartSignal the start signal that signifies the beginning of an entry
	 * key
	 */
	public static List<String> getOrderedListOfEntryKeys(Path path, String entryStartSignal) 
			throws IOException {
		return getOrderedListOfEntryKeys(path, entryStartSignal, null);
	}

	/**
	 * strip Remove comments from a String, str.
     * @param str the String from which comments should be removed
	 * @return String without comments
	 */
	private static String stripComment(String str) {
		// Null passes through, which lets callers strip comments from null lines.
		if(str == null) return str;
		// Remove any comments that are on the same line:
		int i = str.indexOf("//");
		if(i < 0) return str;
		return str.substring(0,i);
	}

	/**
	 * Merges map2 into map1 and returns a new map.
	 * @param map1 a Map of String keys to List values of FeatureSet objects
	 * @param map2 another Map of String keys to List values of FeatureSet objects
	 * @return a new Map with the values of map1 and map2 merged together.
	 */
	public static Map<String,List<FeatureSet>> merge(Map<String,List<FeatureSet>> map1, 
			 Map<String,List<FeatureSet>> map2) {
		// The map is copied, and a list is copied before anything is appended to it, so neither
		// map1 nor map2 changes.
		Map<String,List<FeatureSet>> map = new TreeMap<String,List<FeatureSet>>(map1);
		Set<String> keys2 = map2.keySet();
		Iterator<String> itr = keys2.iterator();
		while(itr.hasNext()) {
			String key2 = itr.next();
			// Assume there will not typically be repeated feature names for the same symbol:
			if(map.containsKey(key2)) {
				  List<FeatureSet> list = new ArrayList<FeatureSet>(map.get(key2));
				  list.addAll(map2.get(key2));
				  map.put(key2,list);
			}
 			else map.put(key2,map2.get(key2));
		}
		return map;
	}
	
	/**
	 * Merges a number of Lexicon map objects into one Map object
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @param map1 a Map of String keys to List values of FeatureSet objects
	 * @param maps any number of maps, each Map of String keys to List values of FeatureSet objects
	 * @return the merged Map object containing the data of all the Maps
	 */
	public static Map<String,List<FeatureSet>> mergeManyLexiconMaps( 
			String entrySignal, String featureSetSignal, String lineElementSignal, 
			String inlineElementSep, Map<String,List<FeatureSet>> map1,
			Map<String,List<FeatureSet>>... maps) {

		// Later maps' feature sets are appended after earlier ones at shared keys.
		Map<String,List<FeatureSet>> map = new TreeMap<String,List<FeatureSet>>(map1);
		for(int i=0;i<maps.length;i++)
			map = merge(map,maps[i]);
		return map;
	}
	
	/**
	 * Merges the Lexicon files together into one Lexicon or Map
	 * @param entrySignal a string that indicates the start of an entry line
	 * @param featureSetSignal a string that indicates the start of a feature set or a feature set
	 * name line
	 * @param lineElementSignal a signal to indicate that a multi-line value is starting for a
	 * feature
	 * @param inlineElementSep a string that indicates a separator for multiple values for a 
	 * feature on a single line
	 * @param file1 a file
	 * @param files any number of files
	 * @return the merged Map object with the Map data of all the files
	 */
	public static Map<String,List<FeatureSet>> mergeManyLexiconMaps( 
			String entrySignal, String featureSetSignal, String lineElementSignal, 
			String inlineElementSep, String file1, String... files) {
		// A failure on any file prints the message and throws it on as an UncheckedIOException,
		// not a partial map. These calls pass no entrySignalEnd, so each key runs to the end of
		// its entry line.
		try {
			Map<String,List<FeatureSet>> map1 = 
					createLexiconMap(file1, entrySignal, featureSetSignal, lineElementSignal,
							                       inlineElementSep);
			Map<String,List<FeatureSet>> map = new TreeMap<String,List<FeatureSet>>(map1);
			for(int i=0;i<files.length;i++) {
				Map<String,List<FeatureSet>> mapi = 
						createLexiconMap(files[i], entrySignal, featureSetSignal, lineElementSignal,
								                       inlineElementSep);
				map = merge(map,mapi);
			}
			return map;
		} catch (IOException e) {
			print("An exception was caught: " + e.getMessage());
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * outputLexiconMap Outputs lexicon data to a file or to standard output
	 * @param map a lexicon data structure
	 * @param symbolMarker the symbol marker in the lexicon
	 * @param featureSetMarker the feature set marker in the lexicon
	 * @param outfile the name of the file to which to write the lexicon data.
	 * @param orderedKeys the list of keys in the order in which the output should appear
	 * @param oldToNewFeatureNames A Map of key, value pairs, where old feature names are the keys
	 *                            and the new feature names are the corresponding values.
	 * @param oldToNewFeatureSetNames A Map of key, value pairs, where old feature set names are 
	 *                                the keys and the corresponding new feature set names are the 
	 *                                corresponding values.
	 */
	public static void outputLexiconMap(	Map<String,List<FeatureSet>> map, 
											String symbolMarker, 
											String featureSetMarker,
											String outfile, 
											List<String> orderedKeys,
											Map<String,String> oldToNewFeatureNames, // String key name, String new name
											Map<String,String> oldToNewFeatureSetNames) {
		List<String> lines = new ArrayList<String>();
		// Map changes of feature names
		Map<String,List<FeatureSet>> newmap = changeNames(map, oldToNewFeatureNames, oldToNewFeatureSetNames);
		Iterator<String> itr;
		// If an ordered list of keys is passed in, use it to control the order of the output:
		if(orderedKeys != null && orderedKeys.size() > 0) itr = orderedKeys.iterator();
		// Otherwise, output in sorted key order:
		else itr = newmap.keySet().iterator();

		// For each key in the map, or each ordered key, print it and its data:
		while(itr.hasNext()) {
		    String symbol = itr.next();
            List<FeatureSet> v = newmap.get(symbol);
            if(v == null) continue;
            // The key follows symbolMarker with no space. Each output line starts with "\n", so a
            // blank line comes before every key and feature-set header.
            lines.add("\n" + symbolMarker + symbol);
		    // For each feature set, print the feature set data:
		    for(FeatureSet fs : v) {		    	
			    Iterator<String> fit = fs.getFeatureNames().iterator();
			    if(fs.getFeatureSetName() != null)
			    	lines.add("\n  " + featureSetMarker + " " + fs.getFeatureSetName());
			    else
			    	lines.add("\n  " + featureSetMarker);
			    // For each Feature name, print it and get the feature data:
			    while(fit.hasNext()) {
				    String featurename = fit.next();
				    // check for multi-line feature:
				    if(featurename.endsWith("//")) {
				    	int len = featurename.length()-2;
				    	String fnclean = featurename.substring(0,len);
				    	lines.add("\t" + fnclean + ":");
				    	// Each element goes on its own line under a "- " bullet. The first bullet
				    	// is written in front of the joined text.
				    	String value = LexiconUtility.collectionToString(fs.getFeature(featurename),"\n\t   - ");
				    	lines.add("\t   - " + value);
				    // or single-line feature:
				    } else {
					    // Single-line values are joined with a fixed " || ", whatever
					    // inlineElementSep was used when reading.
					    String value = LexiconUtility.collectionToString(fs.getFeature(featurename)," || ");
					    lines.add("\t" + featurename + ": " + value);
				    }
			    }
		    }
		}
		try {
			// A null or empty outfile prints to standard output instead.
			if(outfile != null && outfile.length() > 0) {
				Path outPath = Paths.get(outfile);
				// The output is UTF-8, which the readers in this class decode.
				Files.write(outPath, lines, StandardCharsets.UTF_8);
			} else printList(lines);
		} catch (IOException e) {
			// Write failures are printed and thrown on, so the caller knows nothing was saved.
			print("An exception was caught: " + e.getMessage());
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * outputLexiconMap Outputs lexicon data to a file or to standard output
	 * @param map a lexicon data structure
	 * @param outfile the file to which to write the lexicon data.
	 */
	public static void outputLexiconMap(	Map<String,List<FeatureSet>> map, 
											String symbolMarker, 
											String featureSetMarker,
											String outfile) {
		List<String> lines = new ArrayList<String>();
		Iterator<String> itr = map.keySet().iterator();
		// For each key in the map, print it and its data:
		while(itr.hasNext()) {
		    String symbol = itr.next();
            List<FeatureSet> v = map.get(symbol);
            lines.add("\n" + symbolMarker + symbol);
		    // For each feature set, print the feature set data:
		    for(FeatureSet fs : v) {		    	
			    Iterator<String> fit = fs.getFeatureNames().iterator();
			    if(fs.getFeatureSetName() != null)
			    	lines.add("\n  " + featureSetMarker + " " + fs.getFeatureSetName());
			    else
			    	lines.add("\n  " + featureSetMarker);
			    // For each Feature name, print it and get the feature data:
			    while(fit.hasNext()) {
				    String featurename = fit.next();
				    // check for multi-line feature:
				    if(featurename.endsWith("//")) {
				    	int len = featurename.length()-2;
				    	String fnclean = featurename.substring(0,len);
				    	lines.add("\t" + fnclean + ":");
				    	String value = LexiconUtility.collectionToString(fs.getFeature(featurename),"\n\t   - ");
				    	lines.add("\t   - " + value);
					// or single-line feature:
				    } else {
					    String value = LexiconUtility.collectionToString(fs.getFeature(featurename)," || ");
					    lines.add("\t" + featurename + ": " + value);
				    }
			    }
		    }
		}
		try {
			// Here only null selects standard output. An empty name is passed on to Paths.get.
			if(outfile != null) {
				Path outPath = Paths.get(outfile);
				Files.write(outPath, lines, StandardCharsets.UTF_8);
			} else printList(lines);
		} catch (IOException e) {
			print("An exception was caught: " + e.getMessage());
			throw new UncheckedIOException(e);
		}
	}

	// Change Feature names and Feature set names in lexicon map data:
	public static Map<String,List<FeatureSet>> changeNames(Map<String,List<FeatureSet>> lexiconMap, 
			Map<String,String> oldToNewFeatureNames, Map<String,String> oldToNewFeatureSetNames) {
		Map<String,List<FeatureSet>> newLex = new TreeMap<String,List<FeatureSet>>();
		Iterator<String> itr = lexiconMap.keySet().iterator();
		

		while(itr.hasNext()) {
		    String key = itr.next();
		    List<FeatureSet> v = lexiconMap.get(key);
		    List<FeatureSet> nv = new ArrayList<FeatureSet>();
		    Iterator<FeatureSet> fit = v.iterator();
		
		    // For each FeatureSet change featureset name and feature names:
		    while(fit.hasNext()) {
		    	// Duplicate the FeatureSet data that will be changed, so as not
		    	// alter the original FeatureSet data:
		        FeatureSet fs = fit.next().duplicate();
		        
			    // Change feature names and feature set name:
		        String oldFeatureSetName = fs.getFeatureSetName();
		        if(oldToNewFeatureSetNames != null) {
		            // Sets whose name has no mapping keep their old name.
		            String newFeatureSetName = oldToNewFeatureSetNames.get(oldFeatureSetName);
		            if(newFeatureSetName != null) fs.setFeatureSetName(newFeatureSetName);
		        }
		    	// Every rename is tried on every feature set, in the iteration order of
		    	// oldToNewFeatureNames. With chained mappings such as a to b and b to c, the
		    	// result depends on that order.
		    	if(oldToNewFeatureNames != null && oldToNewFeatureNames.size() > 0) {
		            Iterator<String> kit = oldToNewFeatureNames.keySet().iterator();
			        while(kit.hasNext()) {
			            String oldFeatureName = kit.next();
			            String newFeatureName = oldToNewFeatureNames.get(oldFeatureName);
				        fs.changeFeatureName(oldFeatureName, newFeatureName);
	            } }
		        nv.add(fs);
		    }
		    newLex.put(key, nv);
	    }
		return newLex;
	}

	/**
	 * @param str
	 * @param prefix
	 * @return modified string
	 */
	private static String stripPrefix(String str, String prefix) {
		// A null string, or a null or empty prefix, returns the input unchanged.
		if(str == null || prefix == null || prefix.length() == 0) 
			return str;
		String trimmedStr = str.trim();
		// Without the prefix, the original untrimmed string is returned.
		if(!trimmedStr.startsWith(prefix))
		    return str;
		else return trimmedStr.substring(prefix.length());
	}

	/**
	 * Print function for debugging.
	 * @param s
	 */
    private static void print(String s) {
    	System.out.println(s);
    }

    /**
	 * Print function for debugging that prints separate lines for each element 
	 * of an array of Strings.
     * @param s
     */
    private static void print(String[] s) {
    	for(int i=0;i<s.length;i++) {
            System.out.println("; string[" + i + "]=" + s[i]);
    	}
    }

    private static void printList(List<?> list) {
        for (Object elem : list) {
        	        // Each line gets a trailing space, and lines holding "\n" print as several
        	        // lines.
        	        print(elem + " ");
        }
    }
}
