/*
 * Routes one failure to the matching error display on a screen's view. Errors of the library's own
 * type are dispatched by the view's contract type, and sign-up views further by response code. A
 * library error with a view of any other type shows nothing, while any other throwable goes to the
 * view's notifyError.
 */
package pl.lordator.android.lib.onetkonto.ui

import pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError
import pl.lordator.android.lib.onetkonto.ui.presenter.AgreementContract
import pl.lordator.android.lib.onetkonto.ui.presenter.BaseContract
import pl.lordator.android.lib.onetkonto.ui.presenter.LoginContract
import pl.lordator.android.lib.onetkonto.ui.presenter.SignUpContract

class ErrorFactory(
        @JvmField val view: BaseContract.View?,
        @JvmField val throwable: Throwable
) {

    fun showError() {
        if (throwable is OnetKontoError) {
            when (view) {
                is SignUpContract.View -> {
                    // Code -15 marks the user name and -41 reports an existing registration; -16
                    // and every other code mark the password.
                    when (throwable.responseCode) {
                        -15 -> view.userNameError(false)
                        -16 -> view.showPasswordError(false)
                        -41 -> view.showUserHasBeenRegisteredError()
                        else -> view.showPasswordError(false)
                    }
                }
                is LoginContract.View -> view.showLoginFailedError()
                is AgreementContract.View -> view.notifyError(throwable)
            }
        } else {
            view!!.notifyError(throwable)
        }
    }
}
