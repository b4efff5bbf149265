/*
 * Holds a paywall check's outcome: the status and an optional template URL.
 */
package pl.lordator.android.lib.paywall.composer

data class ComposerResult(val status: PaywallStatus,
                          val templateUrl: String? = null)
