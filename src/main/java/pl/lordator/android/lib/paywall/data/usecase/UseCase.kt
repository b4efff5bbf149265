/*
 * Subclasses build an Observable; execute subscribes it on the executor, delivers results on the
 * Android main thread, and keeps disposable observers until dispose.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

abstract class UseCase<T, P> constructor(private val threadExecutor: ThreadExecutor) {

    private val disposables = CompositeDisposable()

    fun dispose() {
        // clear disposes every tracked subscription but, unlike dispose, leaves the container
        // usable, so execute can still be called afterwards.
        disposables.clear()
    }

    abstract fun buildUseCaseObservable(params: P?): Observable<T>

    fun execute(params: P?, observer: Observer<T>) {
        // Only observers that are also Disposable are tracked for later disposal
        (buildUseCaseObservable(params = params).subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer) as? Disposable)?.let { disposables.add(it) }
    }
}
