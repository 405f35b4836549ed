/*
 * Rebuilds the change-password screen's two required string arguments, username and sessionToken,
 * from a navigation Bundle. Each key is checked for presence first and then for a non-null value.
 * Either failure throws IllegalArgumentException before any object is built.
 */
package app.changepassword

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePasswordFragmentArgs(
        val username: String,
        val sessionToken: String,
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressLint("ParcelClassLoader")
        fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
            // The class loader is set before the first read, so unparceling the bundle's contents
            // uses this class's loader.
            bundle.setClassLoader(ChangePasswordFragmentArgs::class.java.classLoader)
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
                // containsKey alone is not enough, because a key can be stored with a null value;
                // getString then returns null and the argument is rejected here.
                if (__username == null) {
                    throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            }
            val __sessionToken : String?
            if (bundle.containsKey("sessionToken")) {
                __sessionToken = bundle.getString("sessionToken")
                if (__sessionToken == null) {
                    throw IllegalArgumentException("Argument \"sessionToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionToken\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null String here, because every path that leaves
            // them unset or null has already thrown.
            return ChangePasswordFragmentArgs(
                    username = __username,
                    sessionToken = __sessionToken
            )
        }
    }
}
