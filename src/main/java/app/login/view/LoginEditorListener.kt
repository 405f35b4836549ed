/*
 * Starts login through the fragment's view model when the keyboard's Done action is pressed.
 */
package app.login.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import eu.melnera.android.roadon.driver.ui.login.LoginFragment

class LoginEditorListener(private val fragment: LoginFragment) : TextView.OnEditorActionListener  {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                fragment.viewModel.login()
                // Returning true marks the action as handled, while other actions return false so
                // default handling continues.
                true
            }
            else -> false
        }
    }
}
