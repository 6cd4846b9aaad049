/*
 * Null and zero-length strings count as empty; spaces do not.
 */
package util;

public class TextChecks {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
