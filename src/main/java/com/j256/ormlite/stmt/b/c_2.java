package com.j256.ormlite.stmt.b;

/**
 * A piece of SQL text with an optional alternate. The text is used when set, otherwise the alternate.
 */
public class c_2 {

	private final String a;

	private final String b;

	private c_2(String alternate, String text) {
		this.a = alternate;
		this.b = text;
	}

	public static c_2 a(final String text) {
		return new c_2(null, text);
	}

	public String b() {
		return b;
	}

	@Override
	public String toString() {
		// Falls back to the alternate only when the text is null. The factory always leaves the
		// alternate null, so this returns the text.
		return b == null ? a : b;
	}

	public String a() {
		return a;
	}

}
