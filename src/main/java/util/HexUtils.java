/*
 * Floors a double, converts it to lowercase hex and left-pads it with zeros to the requested
 * width. For example, 255.9 with width 4 gives "00ff".
 */
package util;

public class HexUtils {

	public static String toHexPadded(final double value, final int mastersub) {

		final String transliteral = Integer.toHexString((int) Math.floor(value));
		// A zero or negative count skips padding, so longer strings are never truncated.
		int count = mastersub - transliteral.length();
		String result = transliteral.toString();
		int done1 = 0;

		while (done1 < count) {
			result = "0" + result;
			done1 += 1;
		}

		return result;
	}
}
