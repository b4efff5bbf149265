/*
 * Declares the sign-up view's contract: reading FormData, confirming account creation, opening a
 * date picker and setting its text, and showing per-field error states for the user name,
 * password, password repeat and birth date.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import pl.lordator.android.lib.onetkonto.ui.model.FormData

class SignUpContract {

    interface View : BaseContract.View {
        fun readForm(): FormData
        fun notifyAccountCreated()
        fun showDateSelection(dayOfMonth: Int, month: Int, year: Int)
        fun setDateText(text: CharSequence)
        fun showPasswordError(isValid: Boolean)
        fun showPasswordRepeatError(isValid: Boolean)
        fun showBirthDateError(isValid: Boolean)
        fun showUserHasBeenRegisteredError()
        fun showTermsError()
        fun userNameError(isValid: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {

    }
}
