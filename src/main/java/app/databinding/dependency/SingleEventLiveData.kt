package app.databinding.dependency

import java.util.concurrent.atomic.AtomicBoolean

import app.scope.l_2
import app.scope.q
import app.scope.r

/**
 * Delivers each set value to an observer only once.
 */
class SingleEventLiveData<T> : q<T>() {

    /**
     * Set by each new value and cleared by the first wrapped observer that delivers it.
     */
    private val pending: AtomicBoolean = AtomicBoolean(false)

    override fun e(owner: l_2, observer: r<in T>) {
        super.e(owner, r { t: T ->
            if (pending.compareAndSet(true, false)) {
                observer.c(t)
            }
        })
    }

    override fun i(t: T?) {
        pending.set(true)
        super.i(t)
    }
}
