package pl.lordator.android.lib.paywall;

public final class BuildConfig {

  //region BuildConfig fields
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.android.lib.paywall";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "release";
  //endregion
}
