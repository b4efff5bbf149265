/*
 * Holds the companion factory that LoginFragment.newInstance calls to create a plain fragment.
 */
@file:JvmName("LoginFragmentKt")

package pl.lordator.android.lib.onetkonto.ui.fragment

fun LoginFragment.Companion.newLoginFragment(): LoginFragment = LoginFragment()
