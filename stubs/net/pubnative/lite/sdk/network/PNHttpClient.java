package net.pubnative.lite.sdk.network;

/** Stand-in for HyBid's HTTP client: only the listener's default onFinally is used. */
public class PNHttpClient {
    public interface Listener {
        default void onFinally(String url, int statusCode) {
            PNHttpClientListenerCompanion.$default$onFinally(this, url, statusCode);
        }
    }
}
