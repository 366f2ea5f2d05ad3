package stickman.for1234.player.games;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "stickman.for1234.player.games";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 21130;
  public static final String VERSION_NAME = "2.1130";
}
