package pl.lordator.android.lib.onetkonto;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "pl.lordator.android.lib.onetkonto";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 357;
  public static final String VERSION_NAME = "0.2.157-SNAPSHOT";
}
