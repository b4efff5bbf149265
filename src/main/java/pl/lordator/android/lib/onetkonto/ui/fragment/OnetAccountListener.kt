/*
 * Host callbacks LoginFragment requires: navigation requests, login failures with their throwable,
 * and the logged-in profile.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

import pl.lordator.android.lib.onetkonto.UserProfile

interface OnetAccountListener {
  fun onAccountBlocked()
  fun onSignUp()
  fun onResetPassword()
  fun onLoggingError(t: Throwable)
  fun onLoggedIn(userProfile: UserProfile)
}
