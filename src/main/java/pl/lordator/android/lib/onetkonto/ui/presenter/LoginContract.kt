/*
 * Declares the login view's callbacks for a successful login with its profile, for wrong
 * credentials and for a blocked account; the presenter adds nothing beyond attach and detach.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import pl.lordator.android.lib.onetkonto.UserProfile

class LoginContract {
    interface View : BaseContract.View {
        fun notifyLoggedIn(userProfile: UserProfile)
        fun showLoginFailedError()
        fun showAccountBlockedViewError()
    }

    interface Presenter : BaseContract.Presenter<View> {

    }
}
