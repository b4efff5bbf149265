/*
 * Companion extension that returns a new, argument-free AgreementFragment.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

fun AgreementFragment.Companion.newAgreementFragment(): AgreementFragment = AgreementFragment()
