/*
 * Drives the agreement screen through OnetKonto. acceptAgreement records per-key toggles and
 * re-enables or disables the submit button, while submitAgreementForm reads the form and either
 * reports a validation error or sends the agreement. The outcome goes to whichever view is
 * attached when the result arrives, and detaching nulls the view so later callbacks do nothing.
 * attachView must run before submitAgreementForm, because that method dereferences the view with
 * !!.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import android.annotation.SuppressLint

import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.ui.ErrorFactory
import pl.lordator.android.lib.onetkonto.ui.model.AgreementData

internal class AgreementPresenter(
        private val onetAccount: OnetKonto
) : AgreementContract.Presenter {

    private var view: AgreementContract.View? = null
    /**
     * Keyed by agreement id; a repeated call for the same key overwrites the earlier status.
     */
    private var agreementStatus = mutableMapOf<Int, Boolean>()
    private lateinit var agreementData: AgreementData

    override fun acceptAgreement(key: Int, agreementStatus: Boolean) {
        this.agreementStatus[key] = agreementStatus
        // Enabled when at least one stored value is true, so {1=false, 2=true} gives true and an
        // empty map gives false.
        view?.updateSubmitButton(anyAgreementChecked())
    }

    private fun anyAgreementChecked() = agreementStatus.values.any { it }


    @SuppressLint("CheckResult")
    private fun sendAgreements() {
        view?.showProgress()
        onetAccount.setAgreement()
                .subscribe(
                        { isAlreadyAssigned ->
                            view?.apply {
                                hideProgress()
                                notifySuccess(isAlreadyAssigned)
                            }
                        }, { throwable ->
                    view?.hideProgress()
                    // ErrorFactory turns the throwable into a message on the view, even if the
                    // view was detached and is null.
                    ErrorFactory(view, throwable).showError()
                }
                        , {}
                )
    }

    override fun attachView(view: AgreementContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    fun submitAgreementForm(){
        agreementData = view!!.readForm()
        if(agreementData.regulationsAgree) {
            view?.showProgress()
            sendAgreements()
        } else if(!agreementData.regulationsAgree)
            view!!.validationError()
    }
}
