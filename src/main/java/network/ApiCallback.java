package network;

/** What an {@link ApiTask} runs: the request, built on the UI thread, and the reply's body. */
public interface ApiCallback {
	ApiRequest buildRequest();

	void onResponse(String response);
}
