/*
 * Navigation directions from login to password change, handing over the username and session token
 * as bundle arguments.
 */
package app.login.view

import android.os.Bundle

import androidx.navigation.NavDirections

import eu.melnera.android.roadon.driver.R

data class ActionLoginFragmentToChangePasswordFragment(val username: String, val sessionToken: String) : NavDirections {
    override fun getActionId(): Int {
        return R.id.action_loginFragment_to_changePasswordFragment
    }

    override fun getArguments(): Bundle {
        val bundle = Bundle()

        // The destination reads these values from the bundle by these exact keys.
        bundle.putString("username", username)
        bundle.putString("sessionToken", sessionToken)

        return bundle
    }
}
