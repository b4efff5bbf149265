package pl.lordator.lib.widget.webview;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "pl.lordator.lib.widget.webview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1628;
  public static final String VERSION_NAME = "1.0.628-SNAPSHOT";
}
