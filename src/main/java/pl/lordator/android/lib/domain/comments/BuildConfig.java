package pl.lordator.android.lib.domain.comments;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "pl.lordator.android.lib.domain.comments";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 404;
    public static final String VERSION_NAME = "0.1.304-SNAPSHOT";
}
