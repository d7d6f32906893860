/*
 * Provides one transformer that subscribes upstream on the io scheduler, switches observation to
 * the main thread and ties the stream to the given lifecycle owner. It then debounces by one
 * second, so when items arrive less than a second apart only the last one passes.
 */
package com.zensatia.supplier.http

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

object NetworkScheduler {

    fun <T> compose(lifecycleOwner: LifecycleOwner): ObservableTransformer<T, T> {
        return ObservableTransformer { observable: Observable<T> ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(lifecycleOwner)
            .debounce(1, TimeUnit.SECONDS)
        }
    }
}
