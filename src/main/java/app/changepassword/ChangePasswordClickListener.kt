/*
 * Forwards every click on the attached view, whichever view it is, to the fragment view model's
 * changePassword call.
 */
package app.changepassword

import android.view.View
import eu.melnera.android.roadon.driver.ui.changepassword.ChangePasswordFragment

class ChangePasswordClickListener(private val fragment: ChangePasswordFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.changePassword()
    }
}
