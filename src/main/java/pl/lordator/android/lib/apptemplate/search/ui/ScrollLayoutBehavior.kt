/*
 * Hides the keyboard from the coordinator parent each time the app bar is offered a nested scroll,
 * then lets FixAppBarLayoutBehavior decide whether to take part in it.
 */
package pl.lordator.android.lib.apptemplate.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import pl.lordator.android.lib.apptemplate.search.extensions.hideKeyboard
import pl.lordator.android.lib.apptemplate.widget.FixAppBarLayoutBehavior

/**
 * App bar behavior that hides the keyboard when a nested scroll starts.
 */
class ScrollLayoutBehavior(context: Context, attrs: AttributeSet) :
    FixAppBarLayoutBehavior(context, attrs) {
    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Runs before the super call, so the keyboard is dismissed even when the base behavior
        // declines the scroll.
        parent.hideKeyboard()
        // The returned flag decides whether this app bar receives the rest of the nested scroll
        // events.
        return super.onStartNestedScroll(
            parent,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }
}
