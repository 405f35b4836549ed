/*
 * Base for fragments built from a data-binding layout. The layout id goes to the Fragment
 * constructor, which inflates it, and each subclass supplies the binding object.
 */
package eu.melnera.android.roadon.driver.architecture

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

abstract class DataBindingFragment<DB : ViewDataBinding> (@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    protected abstract val dataBinding: DB

    /**
     * The order matters: onBindingBound runs before onBindingCreated, so lifecycle wiring is done
     * before subclass setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onBindingBound(dataBinding, viewLifecycleOwner)
        onBindingCreated(dataBinding, savedInstanceState)
    }

    /**
     * Empty by default.
     */
    open fun onBindingBound(dataBinding: DB, lifecycleOwner: LifecycleOwner) {
    }

    abstract fun onBindingCreated(binding: DB, savedInstanceState: Bundle?)

}
