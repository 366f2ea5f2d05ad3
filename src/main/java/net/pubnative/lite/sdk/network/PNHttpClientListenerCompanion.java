/*
 * A static holder for the body that a listener's default onFinally can call with itself first.
 */
package net.pubnative.lite.sdk.network;

public final class PNHttpClientListenerCompanion {
  /**
   * Empty default body: it takes no action for any arguments.
   */
  public static void $default$onFinally(
      PNHttpClient.Listener _this, String str, int i) {}
}
