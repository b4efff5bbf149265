package pl.lordator.android.comments;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.android.comments";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3250;
  public static final String VERSION_NAME = "3.0.250-SNAPSHOT";
}
