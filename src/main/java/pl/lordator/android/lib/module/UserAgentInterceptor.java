/*
 * The constructor cleans the agent string once; intercept then rewrites every outgoing request
 * with it before passing the request down the chain.
 */
package pl.lordator.android.lib.module;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the given User-Agent header on every request in place of the one the client would set.
 */
public class UserAgentInterceptor implements Interceptor {

    public static final String USER_AGENT_HEADER = "User-Agent";

    @NonNull
    public final String userAgent;

    public UserAgentInterceptor(@NonNull String userAgent) {
        // Every character except tab and printable ASCII 0x20 to 0x7E becomes '?', so "Café" gives
        // "Caf?"; OkHttp rejects header values that hold other characters.
        this.userAgent = userAgent.replaceAll("[^\\t\\x20-\\x7e]", "?");
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Removing first leaves exactly one User-Agent; addHeader alone would add a second value
        // beside an existing one.
        Request request = chain.request().newBuilder()
                .removeHeader(USER_AGENT_HEADER)
                .addHeader(USER_AGENT_HEADER, userAgent)
                .build();
        return chain.proceed(request);
    }
}
