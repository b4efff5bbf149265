package pl.lordator.android.lib.apptemplate.search

import rx.functions.Action1

/**
 * Adapts a Kotlin function to an RxJava [Action1].
 */
internal class FunctionAction(private val function: (it: Any?) -> Unit) : Action1<Any?> {

    /**
     * The emitted value is passed on unchanged, including null.
     */
    override fun call(it: Any?) {
        function(it)
    }

}
