/*
 * Dagger module that reads the app's version name and binds one interceptor into the interceptor
 * set; it sets the User-Agent header on each request. The header text is built once per provided
 * interceptor and turned into ASCII before use.
 */
package pl.lordator.lib.android.eventapi.core.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import okhttp3.Interceptor;

/**
 * Adds a User-Agent naming the app version and the device to every event api request.
 */
@Module
public class UserAgentModule {

  @Provides
  public String provideVersionName(Context context) {
    try {
      String versionName = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionName;
      // A missing package and a missing version name both give "unknown".
      return versionName == null ? "unknown" : versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "unknown";
    }
  }

  @Provides
  @IntoSet
  public Interceptor bindsUserAgentInterceptor(String versionName) {
    final String userAgent = toAsciiHeaderValue("EventApi-Android/" + versionName
        + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")");
    // header() replaces any User-Agent already on the request rather than adding a second one.
    return chain -> chain.proceed(chain.request().newBuilder()
        .header("User-Agent", userAgent)
        .build());
  }

  /**
   * Keeps tab and the printable ASCII range from space through tilde, and turns every other char
   * into a question mark, since OkHttp rejects such chars in header values; for example, a model
   * "Café" becomes "Caf?".
   */
  private static String toAsciiHeaderValue(String value) {
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      sb.append(c == '\t' || (c >= ' ' && c < 0x7f) ? c : '?');
    }
    return sb.toString();
  }
}
