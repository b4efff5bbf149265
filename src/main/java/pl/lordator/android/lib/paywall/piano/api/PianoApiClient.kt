/*
 * Holds one invoker carrying the configured auth header and hands it to the publisher term and
 * external conversion APIs, each built lazily on first access; ConversionApi is also built lazily
 * but creates its own invoker from the same configuration.
 */
package pl.lordator.android.lib.paywall.piano.api

import io.piano.android.api.common.ApiInvoker

import javax.inject.Inject

import pl.lordator.android.lib.paywall.piano.PianoConfiguration

class PianoApiClient @Inject constructor(private val pianoConfiguration: PianoConfiguration) {

    private val apiInvoker = ApiInvoker(pianoConfiguration.apiHostPath, null).apply {
        addDefaultHeader(pianoConfiguration.authConfig.headerKey, pianoConfiguration.authConfig.headerValue)
    }

    val publisherTermApi: PublisherTermApi by lazy { PublisherTermApi(apiInvoker, pianoConfiguration) }
    val conversionExternalApi: ConversionExternalApi by lazy { ConversionExternalApi(apiInvoker, pianoConfiguration) }
    val conversionApi: ConversionApi by lazy { ConversionApi(pianoConfiguration) }
}
