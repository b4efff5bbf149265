package pl.lordator.android.lib.sneak.peek.list;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "pl.example.android.lib.sneak.peek.list";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5011;
  public static final String VERSION_NAME = "4.1.911-SNAPSHOT";
}
