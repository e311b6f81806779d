// Stand-in for the platform's own StringFormater: only the member this module calls.
package com.lc.ibps.base.core.util.string;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringFormater {

	/** Replaces each match of regex by the value that vars holds for its group 1; a name vars lacks stays as it is. */
	public static String replaceByMapObject(String text, Map<String, Object> vars, String regex) {
		return Pattern.compile(regex).matcher(text).replaceAll(m -> Matcher.quoteReplacement(
				String.valueOf(vars.getOrDefault(m.group(1), m.group()))));
	}
}
