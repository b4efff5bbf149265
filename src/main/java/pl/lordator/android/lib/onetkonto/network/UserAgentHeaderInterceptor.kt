/*
 * OkHttp interceptor that replaces each request's User-Agent with one built from the system
 * http.agent property plus the configured app name and version.
 */
package pl.lordator.android.lib.onetkonto.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration

class UserAgentHeaderInterceptor(private val onetAccountConfiguration: OnetAccountConfiguration) : Interceptor {

    companion object {
        const val PLATFORM = "Android"
        const val USER_AGENT_HEADER = "User-Agent"
    }

    /**
     * If http.agent is unset, the template inserts the text "null". Result shape: "<agent>;
     * LordaTor; AppName(a); Version(v); Platform(Android)".
     */
    private fun createNewUserAgent(): String {
        return "${System.getProperty("http.agent")}" +
                "; LordaTor" +
                "; AppName(${onetAccountConfiguration.appName})" +
                "; Version(${onetAccountConfiguration.appVersion})" +
                "; Platform($PLATFORM)"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // removeHeader runs first so the built value replaces any User-Agent set earlier instead
        // of sitting beside it. Every character other than tab and printable ASCII becomes "?",
        // since OkHttp rejects such characters in header values; for example an app name "Café" is
        // sent as "Caf?".
        val customRequest = originalRequest.newBuilder()
                .removeHeader(USER_AGENT_HEADER)
                .addHeader(USER_AGENT_HEADER, createNewUserAgent().replace(Regex("[^\\t\\x20-\\x7e]"), "?"))
                .build()
        return chain.proceed(customRequest)
    }

}
