/*
 * Checks with a remote endpoint whether the publisher and adp consent strings are still valid. The
 * constructor builds one Retrofit instance. That instance uses BuildConfig.CMP_VERIFY_URL as its
 * base, Moshi for JSON, and an OkHttp client carrying the given user agent. hasValidConsents
 * creates a VerifyApi proxy and enqueues an asynchronous GET.
 */
package pl.lordator.android.privacy.internal.api;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.module.UserAgentInterceptor;
import pl.lordator.android.privacy.BuildConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class PrivacyValidator {

    public final Retrofit retrofit;

    public PrivacyValidator(@NonNull String userAgent) {
        this.retrofit = createRetrofit(userAgent);
    }

    @NonNull
    private OkHttpClient createOkHttpClient(String userAgent) {
        // The user agent is applied through a network interceptor on every request this client
        // sends.
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new UserAgentInterceptor(userAgent))
                .build();
    }

    @NonNull
    private Retrofit createRetrofit(String userAgent) {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.CMP_VERIFY_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .client(createOkHttpClient(userAgent))
                .build();
    }

    /**
     * Example: a body of {"status":"OK"} leaves the callback uncalled. {"status":"ERROR"} calls
     * shouldShowConsentsForm, and so does a response with no body, such as a non-2xx reply where
     * Retrofit's body() is null. A network failure reaches onFailure, which calls nothing.
     */
    public void hasValidConsents(String pubConsent, String adpConsent, @NonNull final ValidatorCallback callback) {
        retrofit.create(VerifyApi.class)
                .verify(pubConsent, adpConsent)
                .enqueue(new Callback<VerifyResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<VerifyResponse> call, @NonNull Response<VerifyResponse> response) {
                        VerifyResponse verifyResponse = response.body();
                        if (null == verifyResponse || !verifyResponse.isValid()) {
                            callback.shouldShowConsentsForm();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<VerifyResponse> call, @NonNull Throwable t) {
                    }
                });
    }

    public interface ValidatorCallback {
        void shouldShowConsentsForm();
    }
}
