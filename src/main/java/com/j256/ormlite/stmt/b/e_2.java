package com.j256.ormlite.stmt.b;

/**
 * Appender that can also take further appenders to append as part of it.
 */
public interface e_2 extends b_2 {
	/**
	 * Add another appender to this one.
	 */
	void a(b_2 fieldAppender);
}
