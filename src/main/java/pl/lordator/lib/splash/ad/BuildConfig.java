package pl.lordator.lib.splash.ad;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.lib.splash.ad";
    /** The ad server: system property ad.server, else this machine's stub server on port stub.port. */
    public static final String MAIN_PATH = System.getProperty("ad.server", "http://127.0.0.1:" + Integer.getInteger("stub.port", 8765)) + "/_s/csr-006";
    public static final String PATH_SEPARATOR = "/";
    public static final String CSR_JSON = "csr.json";
    public static final String AID = "?aid=";
    public static final String SITE = "?site=";
    public static final String AREA = "&area=";
    public static final String VER = "&ver=";
    public static final int VERSION_CODE = 3170;
    public static final String VERSION_NAME = "3.0.170-SNAPSHOT-SNAPSHOT";
    public static final String KVKWRD = "&kvkwrd=cs006r";
    public static final String DI = "&DI=";
    public static final String ADPCONSENT = "&adpconsent=";
    public static final String EUCONSENT = "&euconsent=";
    public static final String PUBCONSENT = "&pubconsent=";
    public static final String PPID = "&ppid=";
    public static final String SLOT_0 = "&slot0=";
    public static final String DEFAULT_SLOT_VALUE = "splash";
}
