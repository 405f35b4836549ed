/*
 * Acts as a property delegate that caches the value from initializer and clears it when the
 * fragment's view is destroyed. The next read then builds a fresh value.
 */
package eu.melnera.android.roadon.driver.architecture

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.reflect.KProperty

class ViewBoundProperty<T : Any>(private val fragment: Fragment,
                                 val initializer: () -> T
) {

    var value: T? = null

    /**
     * A read after the view was destroyed gets null from value and calls initializer again.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value ?: initializer().also { value = it }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // listen for viewLifecycle change, called on fragment created sooner than onViewCreated()
                val fragmentInstance = fragment
                // The fragment is the observer's owner, so it outlives view recreations. Each new
                // view lifecycle gets its own clearing observer. Null emissions are skipped.
                fragmentInstance.viewLifecycleOwnerLiveData.observe(fragmentInstance, Observer<LifecycleOwner> {
                    it?.let { viewLifecycleOwner ->
                        // listen view lifecycle destroyed
                        viewLifecycleOwner.lifecycle?.addObserver(ViewBoundPropertyObserver(this@ViewBoundProperty))
                    }
                })
            }
        })
    }
}
