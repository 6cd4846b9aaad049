package network;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call of the shop server's API: the method name ("mobileapi.member.x") and its parameters,
 * posted to url by {@link ApiTask}.
 */
public class ApiRequest {

	/** Told the reply of a request that a helper callback (RequestParam, FileParam, ...) runs. */
	public interface RequestListener {
		default void onRequest() {
		}

		void onResponse(String response);
	}

	final String url;
	final String method;
	final Map<String, String> params = new LinkedHashMap<String, String>();
	/** The one file a FileParam uploads, under the form field fileField. */
	File file;
	String fileField;

	public ApiRequest(String url, String method) {
		// The system property api.server (e.g. http://127.0.0.1:8080), when set, takes the place
		// of the scheme, host and port of every API URL.
		String server = System.getProperty("api.server");
		this.url = server == null || server.isEmpty() ? url : url.replaceFirst("^[A-Za-z]+://[^/]*", server);
		this.method = method;
	}

	public ApiRequest addParam(String key, String value) {
		params.put(key, value);
		return this;
	}
}
