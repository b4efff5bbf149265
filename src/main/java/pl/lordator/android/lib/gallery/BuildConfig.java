package pl.lordator.android.lib.gallery;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.android.lib.gallery";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 401;
  public static final String VERSION_NAME = "0.2.201-SNAPSHOT";
}
