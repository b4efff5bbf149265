package pl.lordator.android.lib.analytics.onet;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.android.lib.analytics.onet";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 562;
  public static final String VERSION_NAME = "0.3.262-SNAPSHOT";
}
