/*
 * Wraps each observer so that a value set through setValue is passed on once; the shared flag is
 * cleared by whichever wrapped observer runs first.
 */
package app.databinding.dependency

import java.util.concurrent.atomic.AtomicBoolean

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Delivers each set value to an observer only once.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t: T ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // This is set before super.setValue, because that call runs the wrapped observers.
        pending.set(true)
        super.setValue(t)
    }
}
