/*
 * Sets the parent property's cached value to null when the observed view lifecycle reaches
 * onDestroy.
 */
package eu.melnera.android.roadon.driver.architecture

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewBoundPropertyObserver<T : Any> (private val parentListener: ViewBoundProperty<T>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        parentListener.value = null
    }
}
