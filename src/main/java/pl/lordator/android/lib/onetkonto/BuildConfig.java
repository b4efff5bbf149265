package pl.lordator.android.lib.onetkonto;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "pl.lordator.android.lib.onetkonto";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 357;
  public static final String VERSION_NAME = "0.2.157-SNAPSHOT";
  // The authorisation services (log-in, session, sign-up, agreements, light profile, user profile) are
  // outside services; this build points them at the stand-in on this machine (port from stub.port).
  public static final String AUTHORISATION_API = "http://127.0.0.1:" + Integer.getInteger("stub.port", 8765) + "/account/";
  public static final String LOGIN_URL = AUTHORISATION_API + "log-in/";
  public static final String SESSION_URL = AUTHORISATION_API + "log-session/";
  public static final String SIGNUP_URL = AUTHORISATION_API + "user-signup/";
  public static final String AGREEMENT_URL = AUTHORISATION_API + "user-multi-services/";
  public static final String NAME_URL = AUTHORISATION_API + "light-profile/";
  public static final String PROFILE_AGREEMENT_URL = AUTHORISATION_API + "user-profile/";
}
