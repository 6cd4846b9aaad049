/*
 * An ApiCallback for an upload. buildRequest puts the file and form field on a
 * mobileapi.member.upload request, so ApiTask sends it as multipart. onResponse forwards the body
 * to the listener when there is one.
 */
package network;

import java.io.File;

/** Uploads one file under a form field and hands the reply to the listener. */
public class FileParam implements ApiCallback {
	private final File file;
	private final String field;
	private final ApiRequest.RequestListener listener;

	public FileParam(File file, String field, ApiRequest.RequestListener listener) {
		this.file = file;
		this.field = field;
		this.listener = listener;
	}

	@Override
	public ApiRequest buildRequest() {
		ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.upload");
		request.file = file;
		request.fileField = field;
		return request;
	}

	@Override
	public void onResponse(String response) {
		// With a null listener the reply is dropped.
		if (listener != null) {
			listener.onResponse(response);
		}
	}
}
