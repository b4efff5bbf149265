/*
 * Declares the two POST endpoints of the remote API. Both send the key as the _key query parameter
 * and return an Observable of the full Response, so callers see the HTTP status as well as the
 * body.
 */
package pl.lordator.lib.android.eventapi.core.network;

import io.reactivex.Observable;

import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityRequest;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityResponse;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

  /**
   * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
   */
  @POST("v3")
  Observable<Response<SendResponse>> send(@Query("_key") String apiKey,
                                     @Body SendRequest body);

  @POST("v3/me")
  Observable<Response<IdentityResponse>> identify(@Query("_key") String apiKey,
                                           @Body IdentityRequest body);

}
