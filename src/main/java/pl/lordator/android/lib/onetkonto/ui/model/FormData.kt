/*
 * Carries the sign-up form's raw string fields, as returned by SignUpContract.View.readForm.
 */
package pl.lordator.android.lib.onetkonto.ui.model

data class FormData(
        var userName: String,
        var password: String,
        var passwordRepeat: String,
        var birthDate: String)
