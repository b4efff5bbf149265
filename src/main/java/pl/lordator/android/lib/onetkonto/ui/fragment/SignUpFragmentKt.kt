/*
 * Companion extension that builds a plain SignUpFragment and backs newInstance.
 */
@file:JvmName("SignUpFragmentKt")

package pl.lordator.android.lib.onetkonto.ui.fragment

fun SignUpFragment.Companion.newSignUpFragment(): SignUpFragment = SignUpFragment()
