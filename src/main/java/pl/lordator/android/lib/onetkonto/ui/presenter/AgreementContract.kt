/*
 * Declares the agreement screen's roles: the view supplies the form, shows results and toggles the
 * submit button, while the presenter records each agreement's checked state by key.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import pl.lordator.android.lib.onetkonto.ui.model.AgreementData

class AgreementContract {
    interface View : BaseContract.View {
        fun readForm(): AgreementData
        fun notifySuccess(isAlreadyAssigned: Boolean)
        fun validationError()
        fun updateSubmitButton(isEnable: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun acceptAgreement(key: Int, agreementStatus: Boolean)
    }
}
