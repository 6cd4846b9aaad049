package pay;

/**
 * Alipay's pay answer, a string of the form resultStatus={..};memo={..};result={..}, read into its parts.
 */
public class PayResult {
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		resultStatus = valueOf(rawResult, "resultStatus", false);
		memo = valueOf(rawResult, "memo", false);
		// the result part holds the order text, which may itself contain braces
		result = valueOf(rawResult, "result", true);
	}

	private static String valueOf(String raw, String key, boolean toLastBrace) {
		int start = raw.indexOf(key + "={");
		if (start < 0) {
			return null;
		}
		start += key.length() + 2;
		int end = toLastBrace ? raw.lastIndexOf('}') : raw.indexOf('}', start);
		return end < start ? null : raw.substring(start, end);
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	public String getMemo() {
		return memo;
	}
}
