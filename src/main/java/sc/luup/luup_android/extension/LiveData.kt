/*
 * Observes LiveData for a lifecycle owner and hands the callback only non-null values.
 */
package sc.luup.luup_android.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import sc.luup.luup_android.common.Event

/**
 * 便利ユーティリティ
 */

fun <T> LiveData<Event<T>>.observeEventNonNull(lifecycleOwner: LifecycleOwner, observer: (value: T) -> Unit) {
    this.observe(lifecycleOwner) { event ->
        event.getContentIfNotHandled()?.let {
            observer(it)
        }
    }
}

fun <T> LiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner, observer: (value: T) -> Unit) {
    this.observe(lifecycleOwner) {
        // Null emissions are dropped.
        it?.let { value ->
            observer.invoke(value)
        }
    }
}
