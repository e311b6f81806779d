// Stand-in for the platform's own StringCollections: only the member this module calls.
package com.lc.ibps.base.core.util.string;

import java.util.List;

public class StringCollections {

	/** Joins the items with commas, in list order. */
	public static String toString(List<String> list) {
		return String.join(",", list);
	}
}
