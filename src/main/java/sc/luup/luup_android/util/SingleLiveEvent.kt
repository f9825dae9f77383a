package sc.luup.luup_android.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that delivers each setValue at most once. The flag raised in setValue is
 * cleared by the first wrapped observer that sees it, so re-subscribing or additional observers
 * skip the stored value. With several observers, only one receives each change, hence the warning.
 */
class SingleLiveEvent<T>: MutableLiveData<T>() {
    private val hasLiveData = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer<T> { t ->
            if (hasLiveData.getAndSet(false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        hasLiveData.set(true)
        super.setValue(t)
    }
}
