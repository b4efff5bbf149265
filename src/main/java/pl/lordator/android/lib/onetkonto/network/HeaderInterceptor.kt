/*
 * OkHttp interceptor that adds a JSON-RPC content type and the configured client id header to
 * every outgoing request before passing it on.
 */
package pl.lordator.android.lib.onetkonto.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration

class HeaderInterceptor(private val onetAccountConfiguration: OnetAccountConfiguration) : Interceptor {

    companion object {
        const val HEADER_CONTENT_TYPE = "Content-Type"
        const val HEADER_ONET_APP = "x-onet-app"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // add appends rather than replaces, so a request that already carries either header ends
        // up sending two values for it.
        val headers = request.headers().newBuilder()
                .add(HEADER_CONTENT_TYPE, "application/json-rpc")
                .add(HEADER_ONET_APP, onetAccountConfiguration.clientId)
                .build()

        val newRequest = request.newBuilder()
                .headers(headers)
                .build()

        return chain.proceed(newRequest)
    }
}
