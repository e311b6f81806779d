// Stand-in for the platform's own StringUtil: only the members this module calls.
package com.lc.ibps.base.core.util.string;

public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static boolean isBlank(String str) {
		return str == null || str.isBlank();
	}
}
