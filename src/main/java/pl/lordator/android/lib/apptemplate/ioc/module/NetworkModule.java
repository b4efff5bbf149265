/*
 * Builds the shared HTTP stack. It provides one OkHttpClient per component, carrying user-agent,
 * logging and environment interceptors. It also provides a fresh Retrofit.Builder for each
 * injection, so callers can configure their own Retrofit instance without affecting others.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import dagger.Provides;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;
import pl.lordator.android.lib.converter.jsonrpc.internal.Constants;
import pl.lordator.android.lib.module.UserAgentInfo;
import pl.lordator.android.lib.module.UserAgentInterceptor;
import pl.lordator.android.lib.toolkit.basic.L;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkModule {

    public static final String OK_HTTP_GET_PREFIX = "--> GET";
    public static final String OK_HTTP = "OkHTTP";

    @Singleton
    @Provides
    public OkHttpClient providesOkHttpClient(@NonNull Application application, @NonNull EnvironmentInterceptor environmentInterceptor) {
        // Called for every log line. Lines for GET requests are run through UTF-8 URL decoding. In
        // every case, including a decoding failure, only the OkHTTP tag is passed to L.flow.
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            try {
                if (!TextUtils.isEmpty(message) && message.startsWith(OK_HTTP_GET_PREFIX)) {
                    URLDecoder.decode(message, Constants.UTF_8.name());
                }
                L.flow(OK_HTTP);
            } catch (UnsupportedEncodingException | IllegalArgumentException error) {
                L.flow(OK_HTTP);
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Network interceptors run in the order they are added. The user-agent header is set
        // first, the logger then sees that request, and the environment interceptor acts last,
        // closest to the network.
        okHttpClientBuilder.addNetworkInterceptor(new UserAgentInterceptor(UserAgentInfo.getInterceptorHeader(application)));
        okHttpClientBuilder.addNetworkInterceptor(loggingInterceptor);
        okHttpClientBuilder.addNetworkInterceptor(environmentInterceptor);
        return okHttpClientBuilder.build();
    }

    @Provides
    public Retrofit.Builder providesRetrofitBuilder() {
        return new Retrofit.Builder();
    }
}
