/*
 * Starts the app as Android would and checks the first screen: the login destination, with the
 * username field, password field and login button shown and the app bar hidden.
 */
package eu.melnera.android.roadon.driver

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import eu.melnera.android.roadon.driver.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        // Stops the Koin context the app started, so the next test's application can start its
        // own.
        stopKoin()
    }

    @Test
    fun startOpensTheLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is RoDriverApp)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the main-looper work queued during start-up, such as the first navigation, before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.loginFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        for (id in listOf(R.id.til_username, R.id.til_password, R.id.btn_login)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.appbar_layout).visibility)
    }
}
