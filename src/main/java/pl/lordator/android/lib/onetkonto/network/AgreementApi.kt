/*
 * Retrofit interface that posts an AgreementCheckRequest to the base URL itself and emits the
 * parsed AgreementCheckResponse as an Observable.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.AgreementCheckRequest
import pl.lordator.android.lib.onetkonto.network.response.AgreementCheckResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AgreementApi {

    @POST(".")
    fun checkAgreement(@Body agreementRequest: AgreementCheckRequest): Observable<AgreementCheckResponse>
}
