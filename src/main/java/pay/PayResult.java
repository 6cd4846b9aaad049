package pay;

/**
 * Alipay's pay answer, a string of the form resultStatus={..};memo={..};result={..}; only its status is read.
 */
public class PayResult {
	private String resultStatus;

	public PayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		int start = rawResult.indexOf("resultStatus={");
		if (start < 0) {
			return;
		}
		start += "resultStatus={".length();
		int end = rawResult.indexOf('}', start);
		// A missing closing brace makes end -1, so the status stays null. For example,
		// "resultStatus={42};memo={}" gives "42".
		resultStatus = end < start ? null : rawResult.substring(start, end);
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
