// Stand-in for the platform's own table column type: only the members this module's validation reads.
package com.lc.ibps.base.framework.table.model;

public interface Column {

	/** The entity's property name. */
	String getName();

	String getComment();
}
