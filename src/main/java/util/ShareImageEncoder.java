package util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareImageEncoder {
	/** The share image link made safe to pass as a URL parameter. */
	public static String encode(String link) {
		try {
			return URLEncoder.encode(link, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Java requires UTF-8 support, so this branch is not reached in practice.
			return link;
		}
	}
}
