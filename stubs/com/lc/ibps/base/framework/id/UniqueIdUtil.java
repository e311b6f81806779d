// Stand-in for the platform's own id generator: unique numeric string ids, rising in the order they are given.
package com.lc.ibps.base.framework.id;

import java.util.concurrent.atomic.AtomicLong;

public class UniqueIdUtil {

	private static final AtomicLong LAST = new AtomicLong(System.currentTimeMillis() * 1000);

	public static String getId() {
		return String.valueOf(LAST.incrementAndGet());
	}
}
