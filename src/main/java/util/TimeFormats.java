/*
 * Holds one shared formatter for 24-hour times such as 14:03:07,250.
 */
package util;

import java.text.SimpleDateFormat;

public class TimeFormats {

	public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss,SSS");

}
