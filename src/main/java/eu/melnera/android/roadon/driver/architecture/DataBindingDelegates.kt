package eu.melnera.android.roadon.driver.architecture

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * The activity's binding, made on first use from the layout that setContentView added.
 */
fun <VDB : ViewDataBinding> AppCompatActivity.dataBinding(bindingFactory: (rootView: View) -> VDB): Lazy<VDB> =
        lazy(DataBindingLambda(this, bindingFactory))

/**
 * The fragment's binding, made on first use from its view and dropped when that view is destroyed.
 */
fun <VDB : ViewDataBinding> Fragment.fragmentDataBinding(bindingFactory: (rootView: View) -> VDB): ViewBoundProperty<VDB> =
        ViewBoundProperty(this) { bindingFactory(requireView()) }
