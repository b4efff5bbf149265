/*
 * Defines the progress and error callbacks shared by every screen view, and the attach/detach
 * lifecycle each presenter implements.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

class BaseContract {

    interface View {
        fun showProgress()
        fun hideProgress()
        fun notifyError(throwable: Throwable)
        fun resetStateViews(isReset:Boolean)
    }

    /**
     * Contravariant in T, so a presenter accepting a broader view type can stand where a narrower
     * one is expected.
     */
    interface Presenter<in T> {
        fun attachView(view: T)
        fun detachView()
    }
}
