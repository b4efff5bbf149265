/*
 * Callback for an agreement step: success with an already-assigned flag, or a failure.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

interface OnetAccountAgreementListener {
  fun onSuccess(alreadyAssigned: Boolean)

  fun onError(t: Throwable)
}
