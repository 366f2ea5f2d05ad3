/*
 * A static authenticate that takes a route and response; GameTest calls it with nulls and expects
 * null.
 */
package okhttp3;

import java.io.IOException;

public final class AuthenticatorCompanion {
  /**
   * Always returns null, so no follow-up request is built from the route and response.
   */
  public static Request authenticate(Route route, Response response) throws IOException {
    return null;
  }
}
