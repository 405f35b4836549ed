/*
 * Calling this passes the first child of the activity's content frame to the factory. That child
 * exists only after setContentView, so it must not be called earlier.
 */
package eu.melnera.android.roadon.driver.architecture

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

class DataBindingLambda<VDB : ViewDataBinding>(private val activity: AppCompatActivity,
                                               private val bindingFactory: (rootView: View) -> VDB
) : () -> VDB {

    override fun invoke() = bindingFactory.invoke(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
}
