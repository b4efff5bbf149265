/*
 * Retrofit interface that posts a LoginRequest to the base URL and emits the parsed LoginResponse.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.LoginRequest
import pl.lordator.android.lib.onetkonto.network.response.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST(".")
    fun login(@Body body: LoginRequest): Observable<LoginResponse>
}
