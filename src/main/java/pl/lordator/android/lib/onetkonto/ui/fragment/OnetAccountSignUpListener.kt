/*
 * Callback reporting either a newly created account or a failure with its throwable.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

interface OnetAccountSignUpListener {
  fun onAccountCreated()
  fun onError(t: Throwable)
}
