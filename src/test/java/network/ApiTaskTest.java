/*
 * Runs ApiTask through ApiHelper.execute against a local HttpServer and checks what reaches the
 * wire: the form body, the request path, the session cookie, a multipart upload, and the reply
 * when nothing listens. The api.server property points requests at that server whatever host the
 * ApiRequest names, and a new default CookieManager per test keeps one test's cookie out of the
 * next. run idles the main looper between short sleeps until onResponse has stored the reply.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.drararia.westore.ApiHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiTaskTest {
	private HttpServer server;

	/** Echoes the request body, the path and the session cookie; the first call opens the session. */
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from getAddress for the
		// api.server property.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String cookie = ex.getRequestHeaders().getFirst("Cookie");
			// Only a request with no Cookie header is given sid=s1, so the echoed cookie reads
			// null on the first call and sid=s1 later if the client kept it.
			if (cookie == null) {
				ex.getResponseHeaders().add("Set-Cookie", "sid=s1; Path=/");
			}
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] reply = (ex.getRequestURI().getPath() + "|" + cookie + "|" + body).getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, reply.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		System.setProperty("api.server", "http://127.0.0.1:" + server.getAddress().getPort());
		CookieHandler.setDefault(new CookieManager());
	}

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty("api.server");
	}

	private static String run(ApiCallback callback) throws Exception {
		final String[] reply = new String[1];
		ApiTask task = new ApiTask();
		ApiHelper.execute(task, new ApiCallback() {
			public ApiRequest buildRequest() {
				// Requests are expected to be built on the main thread.
				assertTrue(Looper.getMainLooper().isCurrentThread());
				return callback.buildRequest();
			}

			public void onResponse(String response) {
				reply[0] = response;
				callback.onResponse(response);
			}
		});
		// running is true straight after execute while the request is in flight, and false again
		// once the reply has come.
		assertTrue(task.running);
		// At most 1000 rounds of idling and a 5 ms sleep, about five seconds, before returning
		// whatever reply holds.
		for (int i = 0; i < 1000 && reply[0] == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		assertFalse(task.running);
		return reply[0];
	}

	private static ApiCallback call(ApiRequest request) {
		return new ApiCallback() {
			public ApiRequest buildRequest() {
				return request;
			}

			public void onResponse(String response) {
			}
		};
	}

	@Test
	public void postsFormToTheServerAndKeepsTheSession() throws Exception {
		String first = run(call(new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.get")
				.addParam("name", "张三&李四")));
		// The limit of 3 keeps any pipe inside the body in the third part; method comes first and
		// name is URL-encoded in UTF-8, so the & in the value cannot split the form.
		String[] parts = first.split("\\|", 3);
		assertEquals("/index.php/api", parts[0]);
		assertEquals("null", parts[1]);
		assertEquals("method=mobileapi.member.get&name=" + URLEncoder.encode("张三&李四", "UTF-8"), parts[2]);
		String second = run(call(new ApiRequest("https://api.store.example/index.php/api", "mobileapi.cart.get_list")));
		assertEquals("sid=s1", second.split("\\|")[1]);
	}

	@Test
	public void uploadsTheFileUnderItsField() throws Exception {
		File file = File.createTempFile("avatar", ".jpg");
		Files.write(file.toPath(), "JPEGDATA".getBytes(StandardCharsets.UTF_8));
		final String[] heard = new String[1];
		run(new FileParam(file, "avatar", response -> heard[0] = response));
		assertTrue(heard[0], heard[0].matches("(?s).*name=\"avatar\"; filename=\"avatar.*\\.jpg\".*JPEGDATA.*"));
		assertTrue(heard[0].contains("mobileapi.member.upload"));
	}

	@Test
	public void unreachableServerGivesAFailureThatIsToasted() throws Exception {
		server.stop(0);
		String reply = run(call(new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.get")));
		// The reply to a failed connection is still JSON, which checkResponse rejects while
		// toasting the network-unavailable message.
		assertFalse(ApiHelper.checkResponse(RuntimeEnvironment.getApplication(), new JSONObject(reply)));
		assertEquals("网络不可用，请稍后再试", ShadowToast.getTextOfLatestToast());
	}
}
