/*
 * Lets the keyboard's Done action on a text field start the same password change that the click
 * listener triggers, through the fragment's view model.
 */
package app.changepassword

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import eu.melnera.android.roadon.driver.ui.changepassword.ChangePasswordFragment

class ChangePasswordEditorListener(private val fragment: ChangePasswordFragment) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the Done action; any other action id returns false, so the text
        // field keeps its default handling.
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                fragment.viewModel.changePassword()
                true
            }
            else -> false
        }
    }
}
