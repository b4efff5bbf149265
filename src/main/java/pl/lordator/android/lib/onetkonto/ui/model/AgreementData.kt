/*
 * Holds the single regulations-acceptance flag that AgreementPresenter reads from its view's form.
 */
package pl.lordator.android.lib.onetkonto.ui.model

data class AgreementData(var regulationsAgree: Boolean)
