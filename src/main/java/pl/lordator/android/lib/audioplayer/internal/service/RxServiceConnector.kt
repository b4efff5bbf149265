/*
 * Wraps starting and binding a service in an RxJava Observable that emits the service's binder
 * once and then completes. The first subscription starts the service as a foreground service and
 * binds with BIND_AUTO_CREATE. The binder is cached in the subscribe object, so later
 * subscriptions receive it at once. share() lets concurrent subscribers wait on one bind instead
 * of each starting their own.
 */
package pl.lordator.android.lib.audioplayer.internal.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import androidx.core.content.ContextCompat

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class RxServiceConnector(private val context: Context) {

  fun <T : IBinder> createObservable(serviceClass: Class<out Service>, binderClass: Class<T>): Observable<T> {
    return Observable.create(object : ObservableOnSubscribe<T> {
      var binder: IBinder? = null

      private fun notifyBinderAcquired(o: ObservableEmitter<T>) {
        binder?.also {
          @Suppress("UNCHECKED_CAST")
          o.onNext(it as T)
          o.onComplete()
        }
      }

      override fun subscribe(o: ObservableEmitter<T>) {
        if (binder != null) {
          notifyBinderAcquired(o)
        } else {
          val tempIntent = Intent(context, serviceClass)
          ContextCompat.startForegroundService(context, tempIntent)
          context.bindService(tempIntent, object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
              // A binder of the wrong class ends the stream with ClassCastException. binder stays
              // null, so the following notify emits nothing.
              if (binderClass.isInstance(iBinder)) {
                binder = iBinder
              } else {
                o.onError(ClassCastException("Cannot cast $iBinder to: ${binderClass.name}"))
              }
              notifyBinderAcquired(o)
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
              // Clearing the cache makes the next subscription bind again.
              binder = null
            }
          }, Context.BIND_AUTO_CREATE)
        }
      }
    }).share()
  }
}
