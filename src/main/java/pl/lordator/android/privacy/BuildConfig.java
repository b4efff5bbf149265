package pl.lordator.android.privacy;

/**
 * Build values of the privacy library. The consent (CMP) site and its verify API are outside
 * services; this build points them at the stand-in on this machine (port from the stub.port
 * system property, 8765 when unset).
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.privacy";
  public static final String CMP_SERVICE = "http://127.0.0.1:" + Integer.getInteger("stub.port", 8765) + "/privacy/";
  public static final String CMP_HOST = CMP_SERVICE + "cmp/index.html";
  public static final String CMP_VERIFY_URL = CMP_SERVICE;
}
