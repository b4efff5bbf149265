/*
 * Global, unsynchronized count of bitmap uses that BannerBitmap checks before recycling.
 */
package pl.lordator.lib.sponsoring.internal.widget;

public class BitmapRefCounter {
	public static int bitmapUsesCounter;

	public static void decrement() {
		bitmapUsesCounter--;
	}

	public static int getBitmapUsesCounter() {
		return bitmapUsesCounter;
	}

	public static void increment() {
		bitmapUsesCounter++;
	}
}
