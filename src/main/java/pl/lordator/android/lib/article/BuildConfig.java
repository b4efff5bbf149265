package pl.lordator.android.lib.article;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.android.lib.article";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3658;
  public static final String VERSION_NAME = "1.6.2058-SNAPSHOT";
}
