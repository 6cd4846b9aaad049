/*
 * An AsyncTask that runs one ApiCallback. In the background it posts buildRequest to the main
 * looper, blocks until it has run, and passes the request to send. The reply body, or FAIL on any
 * exception, then reaches onResponse in onPostExecute on the UI thread. send writes a url-encoded
 * form, or a multipart body when the request has a file, with the method field first in either
 * case. running is true from onPreExecute until the response has been handled or the task is
 * cancelled.
 */
package network;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * Runs one {@link ApiCallback}: its request is built on the UI thread, posted off it over
 * HttpURLConnection (the CookieManager that AgentApplication installs keeps the session), and the
 * reply's body goes back to the callback on the UI thread.
 */
public class ApiTask extends AsyncTask<ApiCallback, Void, String> {
	/** Sent when the server cannot be reached, so that the reply checks toast a message. */
	static final String FAIL = "{\"rsp\":\"fail\",\"data\":\"网络不可用，请稍后再试\"}";

	public boolean running;
	private ApiCallback callback;

	@Override
	protected void onPreExecute() {
		running = true;
	}

	@Override
	protected String doInBackground(ApiCallback... callbacks) {
		// Only the first callback is used.
		callback = callbacks[0];
		try {
			FutureTask<ApiRequest> build = new FutureTask<ApiRequest>(callback::buildRequest);
			new Handler(Looper.getMainLooper()).post(build);
			// get() blocks this worker thread until the main thread has run buildRequest; an
			// exception thrown there arrives wrapped in an ExecutionException and turns into FAIL.
			return send(build.get());
		} catch (Exception e) {
			e.printStackTrace();
			return FAIL;
		}
	}

	@Override
	protected void onPostExecute(String body) {
		try {
			callback.onResponse(body);
		} finally {
			running = false;
		}
	}

	@Override
	protected void onCancelled() {
		running = false;
	}

	static String send(ApiRequest request) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
		// The connect timeout is 15 s and the read timeout is 30 s; either one throws an
		// IOException, which doInBackground turns into FAIL.
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		byte[] body;
		if (request.file == null) {
			// Null values are sent as empty strings, so method "m.x" with a=1 and b=null gives
			// "method=m.x&a=1&b=".
			StringBuilder form = new StringBuilder("method=").append(URLEncoder.encode(request.method, "UTF-8"));
			for (Map.Entry<String, String> p : request.params.entrySet()) {
				form.append('&').append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
			}
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			body = form.toString().getBytes("UTF-8");
		} else {
			// The boundary comes from the clock and separates each part of the body.
			String boundary = "----ApiTask" + System.currentTimeMillis();
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			StringBuilder head = new StringBuilder();
			head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"method\"\r\n\r\n")
					.append(request.method).append("\r\n");
			for (Map.Entry<String, String> p : request.params.entrySet()) {
				head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
						.append(p.getKey()).append("\"\r\n\r\n").append(p.getValue()).append("\r\n");
			}
			head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
					.append(request.fileField).append("\"; filename=\"").append(request.file.getName())
					.append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
			out.write(head.toString().getBytes("UTF-8"));
			// The whole file is read into memory before anything is sent.
			out.write(Files.readAllBytes(request.file.toPath()));
			out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
			body = out.toByteArray();
		}
		// The body length is known in advance, so the connection streams it with a fixed
		// Content-Length and without chunking.
		conn.setFixedLengthStreamingMode(body.length);
		try (OutputStream os = conn.getOutputStream()) {
			os.write(body);
		}
		// getInputStream throws an IOException for HTTP error statuses, and that reaches
		// doInBackground as FAIL.
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// read returns -1 at end of stream, which ends the loop.
			for (int n; (n = in.read(buf)) > 0;) {
				reply.write(buf, 0, n);
			}
			return reply.toString("UTF-8");
		} finally {
			// disconnect runs in the finally block, so the connection is released on failure as
			// well.
			conn.disconnect();
		}
	}
}
