package pl.lordator.android.lib.audioplayer;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "pl.lordator.android.lib.audioplayer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 282;
  public static final String VERSION_NAME = "0.1.182-SNAPSHOT";
}
