package com.j256.ormlite.stmt.b;

import java.sql.SQLException;
import java.util.List;

/**
 * Sink interface that appends a part of an sql string.
 */
public interface b_2 {
	/**
	 * Append this part to the sql string.
	 *
	 * @param databaseType
	 *            Parameter to help with any database specific formatting.
	 * @param tableName
	 *            Name of the table.
	 * @param sb
	 *            String builder to append the sql to.
	 * @param appendValues
	 *            List to which any argument values are added.
	 * @throws SQLException
	 *             If there are problems appending.
	 */
	void a(com.j256.ormlite.db.DatabaseType databaseType, String tableName, StringBuilder sb, List<com.j256.ormlite.stmt.ArgumentHolder> appendValues)
	    throws SQLException;
}
