package network;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {
	/** The array under key, or null when the object or the array is missing. */
	public static JSONArray getJSONArray(JSONObject json, String key) {
		// A null object gives null instead of throwing.
		return json == null ? null : json.optJSONArray(key);
	}
}
