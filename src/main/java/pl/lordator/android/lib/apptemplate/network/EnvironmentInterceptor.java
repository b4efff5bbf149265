/*
 * OkHttp interceptor that adds a Cookie header to each outgoing request when the remote
 * configuration supplies a non-empty cookie value. When the value is empty, the request is
 * forwarded unchanged. The cookie is read again on every call, so a changed remote value applies
 * to the next request without rebuilding the client.
 */
package pl.lordator.android.lib.apptemplate.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public class EnvironmentInterceptor implements Interceptor {

  public final AppTemplateApplicationConfiguration.ApiConfiguration configuration;

  public final RemoteConfiguration remoteConfiguration;

  @Inject
  public EnvironmentInterceptor(
      @NonNull AppTemplateApplicationConfiguration.ApiConfiguration configuration,
      @NonNull RemoteConfiguration remoteConfiguration) {
    this.configuration = configuration;
    this.remoteConfiguration = remoteConfiguration;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    final String contentApiCookie = remoteConfiguration.getContentApiCookie();
    if (!TextUtils.isEmpty(contentApiCookie)) {
      // OkHttp requests are immutable, so a copy is built instead. addHeader appends rather than
      // replaces, so any Cookie header already on the request stays alongside this one.
      final Request.Builder builder = chain.request().newBuilder();
      builder.addHeader("Cookie", contentApiCookie);
      return chain.proceed(builder.build());
    } else {
      return chain.proceed(chain.request());
    }
  }
}
