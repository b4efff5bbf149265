/*
 * Declares the GET func/verify request, sending both consent strings as the pubconsent and
 * adpconsent query parameters.
 */
package pl.lordator.android.privacy.internal.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VerifyApi {

    @GET("func/verify")
    Call<VerifyResponse> verify(@Query("pubconsent") String pubConsent, @Query("adpconsent") String adpConsent);
}
