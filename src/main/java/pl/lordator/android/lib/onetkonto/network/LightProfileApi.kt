/*
 * Retrofit interface that posts a ProfileByMuoRequest to the base URL, sending the caller's token
 * unchanged as the Authorization header, and emits the parsed response.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.ProfileByMuoRequest
import pl.lordator.android.lib.onetkonto.network.response.ProfileByMuoResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LightProfileApi {
    @POST(".")
    fun profileByMuo(@Header("Authorization") token: String, @Body body: ProfileByMuoRequest): Observable<ProfileByMuoResponse>
}
