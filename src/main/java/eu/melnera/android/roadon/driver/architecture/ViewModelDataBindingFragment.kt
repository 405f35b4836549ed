/*
 * Adds a final setup step to the data-binding fragment base. When the base onViewCreated hooks
 * finish, onViewLifecycleOwnerReady receives the view lifecycle owner.
 */
package eu.melnera.android.roadon.driver.architecture

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

abstract class ViewModelDataBindingFragment<DB : ViewDataBinding, VM : ViewModel>(@LayoutRes contentLayoutId: Int) : DataBindingFragment<DB>(contentLayoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the binding hooks first, so the binding is already set up when
        // onViewLifecycleOwnerReady is called.
        super.onViewCreated(view, savedInstanceState)
        onViewLifecycleOwnerReady(viewLifecycleOwner)
    }

    // called once the view hierarchy exists, with the view's lifecycle owner
    abstract fun onViewLifecycleOwnerReady(lifecycleOwner: LifecycleOwner)

}
