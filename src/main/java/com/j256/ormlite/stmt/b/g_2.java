package com.j256.ormlite.stmt.b;

import com.j256.ormlite.field.h_2;

import java.sql.SQLException;

/**
 * Argument that includes a specific operator between a column name and a value.
 */
public class g_2 extends a_2 {

	private final String d;

	public g_2(String columnName, h_2 fieldType, Object value, String operator) throws SQLException {
		super(columnName, fieldType, value, true);
		this.d = operator;
	}

	@Override
	public void a(StringBuilder sb) {
		// Writes the operator and then one space, so the value appended after it stays separated.
		sb.append(d).append(' ');
	}
}
