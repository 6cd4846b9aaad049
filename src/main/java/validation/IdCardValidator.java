package validation;

/** Resident identity card numbers: 15 digits (old cards) or 17 digits and a check character. */
public class IdCardValidator {
	private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final String CHECKS = "10X98765432";

	public static boolean isInvalid(String id) {
		if (id == null) {
			return true;
		}
		if (id.matches("\\d{15}")) {
			// A 15-digit number has no check character, so only its form is tested.
			return false;
		}
		if (!id.matches("\\d{17}[\\dXx]")) {
			return true;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * WEIGHTS[i];
		}
		// The weighted sum mod 11 picks the expected check character. A lower-case x matches X.
		return CHECKS.charAt(sum % 11) != Character.toUpperCase(id.charAt(17));
	}
}
