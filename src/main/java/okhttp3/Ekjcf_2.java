package okhttp3;

import java.io.IOException;

public final class Ekjcf_2 {
  /**
   * Always returns null, so no follow-up request is built from the route and response.
   */
  public static Request HE(Route route, Response response) throws IOException {
    return null;
  }
}
