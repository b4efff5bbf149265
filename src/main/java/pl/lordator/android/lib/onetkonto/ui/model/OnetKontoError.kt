/*
 * Throwable carrying a response code and message as properties; neither is passed to the
 * superclass, so its own message stays null.
 */
package pl.lordator.android.lib.onetkonto.ui.model

class OnetKontoError(val responseCode: Int, val responseMessage: String) : Throwable()
