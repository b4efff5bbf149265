package pl.lordator.android.lib.domain.gallery;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "pl.lordator.android.lib.domain.gallery";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 173;
  public static final String VERSION_NAME = "0.1.73-SNAPSHOT";
}
