/*
 * Exposes one public static Integer constant, defaultLimit.
 */
package config;

public final class Constants {

	static {
		Boolean.parseBoolean("true");
	}

	/**
	 * Boxed value 10, assigned once during class initialization.
	 */
	public static final Integer defaultLimit = 10;
}
