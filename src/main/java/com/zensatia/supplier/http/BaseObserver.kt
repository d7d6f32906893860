/*
 * Turns each BaseBean reply into a callback for a subclass. Error 0 calls onSuccess with data and
 * message, 401 posts a RESET_LOGIN EventOrder on the default EventBus, and any other code calls
 * onFailure with that code. Errors in the stream reach onFailure with code -99 and the text from
 * RxExceptionUtil.
 */
package com.zensatia.supplier.http

import android.util.Log

import com.zensatia.supplier.event.EventOrder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException

import org.greenrobot.eventbus.EventBus

abstract class BaseObserver<T> : Observer<BaseBean<T>> {
    private val TAG = "BaseObserver"

    override fun onSubscribe(d: Disposable) {
        Log.e(TAG, "onSubscribe")
    }

    override fun onNext(t: BaseBean<T>) {
        if (t.error==0) {
            onSuccess(t.data,t.message)
        } else if (t.error==401) {
            EventBus.getDefault().post(EventOrder("RESET_LOGIN"))
        } else {
            onFailure(t.error, t.message)
        }
    }


    override fun onError(e: Throwable) {
        onFailure(-99, RxExceptionUtil.exceptionHandler(e))
        Log.e(TAG, "Error:  ${e.message}\n${RxExceptionUtil.exceptionHandler(e)}")
        // Each call replaces the process-wide RxJava error handler. An IllegalStateException goes
        // to the current thread's uncaught exception handler, and every other type is only logged.
        RxJavaPlugins.setErrorHandler {
            if (it is UndeliverableException) {
                it.cause!!
                Log.e(TAG, "Error:  Undeliverable exception")
            } else if ((it is IOException) || (it is InterruptedException)) {
                Log.e(TAG, "Error:  Undeliverable exception")
            } else if ((it is NullPointerException) || (it is IllegalArgumentException)) {
                Log.e(TAG, "Error:  Undeliverable exception")
            } else if (it is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), it);
            } else {
                Log.e(TAG, "Error:  Undeliverable exception")
            }
        }
    }


    override fun onComplete() {
        Log.e(TAG, "onComplete")
    }

    abstract fun onSuccess(bean: T?, msg: String)
    abstract fun onFailure(errCode: Any, msg: String)

}
