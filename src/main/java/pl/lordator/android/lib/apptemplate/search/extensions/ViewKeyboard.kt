/*
 * Hides the soft keyboard from this view's window; nothing happens if no InputMethodManager is
 * returned.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}
