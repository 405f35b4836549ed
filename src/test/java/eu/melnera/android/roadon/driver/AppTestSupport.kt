package eu.melnera.android.roadon.driver

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import eu.melnera.android.roadon.driver.ui.MainActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the real app the way Android does and drives it as a user would. */
object AppTestSupport {

    fun prefs(): SharedPreferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("eu.melnera.android.roadon.driver_preferences", Context.MODE_PRIVATE)

    /** Points the FE server address at [server] (as a settings change would) before the app uses it. */
    fun pointAt(server: MockWebServer) {
        prefs().edit()
            .putString("FE_SERVER_ADDRESS", server.url("/fe").toString())
            .putString("WEB_SERVER_ADDRESS", server.url("/portal/SsoLogin").toString())
            .commit()
    }

    fun json(body: String): MockResponse = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background calls run until [condition] holds. */
    fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    fun MainActivity.destination(): Int? = findNavController(R.id.nav_host_fragment).currentDestination?.id

    fun MainActivity.type(fieldId: Int, text: String) {
        findViewById<TextInputLayout>(fieldId).editText!!.setText(text)
    }

    /** Fills the login form and taps the login button. */
    fun MainActivity.logIn(username: String, password: String) {
        type(R.id.til_username, username)
        type(R.id.til_password, password)
        findViewById<View>(R.id.btn_login).performClick()
    }

    fun MainActivity.fieldError(fieldId: Int): CharSequence? = findViewById<TextInputLayout>(fieldId).error

    fun MainActivity.editText(fieldId: Int): EditText = findViewById<TextInputLayout>(fieldId).editText!!
}
