/*
 * Logs a user in through OnetKonto and hands the fetched profile to the attached view.
 * attemptLogin shows progress, then chains login into a profile request, and ErrorFactory turns
 * any failure into a view message. fetchOnetAccountProfileUsingMasterToken skips login and asks
 * for the profile only when OnetKonto reports an existing session. The view is nullable and
 * cleared by detachView, so results that arrive late are dropped.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Patterns

import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.ui.ErrorFactory

internal class LoginPresenter(
    val onetAccount: OnetKonto
) : LoginContract.Presenter {

    private var view: LoginContract.View? = null
    /**
     * A password must be longer than this, so isPasswordValid accepts five characters but rejects
     * four.
     */
    private val MIN_PASSWORD_LENGTH = 4

    fun attemptLogin(email: String, password: String) {
        view?.showProgress()
        fetchOnetAccountProfile(email, password)
    }

    @SuppressLint("CheckResult")
    private fun fetchOnetAccountProfile(emailStr: String, passwordStr: String) {

        onetAccount.login(emailStr, passwordStr)
            .flatMap {
                onetAccount.profile()
            }
            .subscribe(
                { userProfile ->
                    view?.apply {
                        resetStateViews(true)
                        hideProgress()
                        notifyLoggedIn(userProfile)
                    }
                }, { throwable ->
                    view?.hideProgress()
                    ErrorFactory(view, throwable).showError()
                }
                , {}
            )
    }

    @SuppressLint("CheckResult")
    fun fetchOnetAccountProfileUsingMasterToken() {
        // When no session exists, nothing is requested and no view callback runs.
        if (onetAccount.isLogged())
            onetAccount.profile()
                .subscribe(
                    { userProfile ->
                        view?.apply {
                            hideProgress()
                            notifyLoggedIn(userProfile)
                        }
                    }, {
                        // A failed profile lookup here only hides progress; unlike the login path,
                        // no error is shown.
                        view?.hideProgress()
                    }
                    , {}
                )
    }

    private fun isEmailValid(email: String) =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private fun isPasswordValid(password: String) =
        !TextUtils.isEmpty(password) && password.length > MIN_PASSWORD_LENGTH

    override fun attachView(view: LoginContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }
}
