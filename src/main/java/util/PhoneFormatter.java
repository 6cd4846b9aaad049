package util;

public class PhoneFormatter {
	/** Groups digits for reading: a mobile number 3-4-4 ("138 1234 5678"), others by fours. */
	public static String format(String number) {
		if (number == null) {
			return "";
		}
		// Only length decides. For example, "13812345678" becomes "138 1234 5678" and "12345678"
		// becomes "1234 5678".
		int first = number.length() == 11 ? 3 : 4;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < number.length(); i++) {
			if (i >= first && (i - first) % 4 == 0) {
				sb.append(' ');
			}
			sb.append(number.charAt(i));
		}
		return sb.toString();
	}
}
