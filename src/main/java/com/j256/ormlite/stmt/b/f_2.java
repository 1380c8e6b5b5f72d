/*
 * Immutable holder for one ORDER BY entry: a column name and whether it sorts ascending; the only
 * constructor leaves the extra string c and the argument array d null.
 */
package com.j256.ormlite.stmt.b;

/**
 * An order-by entry for a column.
 */
public class f_2 {

	private final String a;
	private final boolean b;
	private final String c;
	private final com.j256.ormlite.stmt.ArgumentHolder[] d;

	public f_2(final String columnName, final boolean ascending) {
		this.a = columnName;
		this.b = ascending;
		this.c = null;
		this.d = null;
	}

	public String a() {
		return a;
	}

	public com.j256.ormlite.stmt.ArgumentHolder[] b() {
		return d;
	}

	public String c() {
		return c;
	}

	public boolean d() {
		return b;
	}

}
