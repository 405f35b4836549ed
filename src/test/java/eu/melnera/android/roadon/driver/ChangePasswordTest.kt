/*
 * Drives the change-password screen end to end against a mock server. Most tests jump straight to
 * it with a username and token as navigation arguments, while the first reaches it through a login
 * that answers MustChangePwd. They check the request it sends, the local checks that stop a
 * request, and where each server refusal is shown. They also check that the form stays usable
 * after every outcome. Requests are read off the server in the order they were sent.
 */
package eu.melnera.android.roadon.driver

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.fleet.android.driver.core.session.SessionHolder
import com.google.android.material.appbar.MaterialToolbar
import eu.melnera.android.roadon.driver.AppTestSupport.destination
import eu.melnera.android.roadon.driver.AppTestSupport.editText
import eu.melnera.android.roadon.driver.AppTestSupport.fieldError
import eu.melnera.android.roadon.driver.AppTestSupport.idleUntil
import eu.melnera.android.roadon.driver.AppTestSupport.json
import eu.melnera.android.roadon.driver.AppTestSupport.logIn
import eu.melnera.android.roadon.driver.AppTestSupport.type
import eu.melnera.android.roadon.driver.ui.MainActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /**
     * Navigates with the arguments bela and token-5 without logging in, so no session exists and
     * token-5 is what the request must carry.
     */
    private fun openChangePassword(): MainActivity {
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()
        activity.findNavController(R.id.nav_host_fragment).navigate(
            R.id.action_loginFragment_to_changePasswordFragment, bundleOf("username" to "bela", "sessionToken" to "token-5"))
        AppTestSupport.idle()
        return activity
    }

    private fun MainActivity.fill(old: String, new: String, confirmation: String) {
        type(R.id.til_old_password, old)
        type(R.id.til_new_password, new)
        type(R.id.til_new_password_confirmation, confirmation)
    }

    private fun MainActivity.submit() = findViewById<View>(R.id.btn_change_password).performClick()

    /**
     * Checked after each outcome: every field and the button are enabled and the button is shown.
     */
    private fun MainActivity.assertFormUsable() {
        for (id in listOf(R.id.til_old_password, R.id.til_new_password, R.id.til_new_password_confirmation, R.id.btn_change_password)) {
            assertTrue(findViewById<View>(id).isEnabled)
        }
        assertEquals(View.VISIBLE, findViewById<View>(R.id.btn_change_password).visibility)
    }

    @Test
    fun mustChangePasswordLoginLeadsThroughANewPasswordToTheWebView() {
        server.enqueue(json("""{"Status":"MustChangePwd","SessionToken":"token-6"}"""))
        server.enqueue(json("""{"Status":"OK"}"""))
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()
        activity.logIn("bela", "old-pass")
        idleUntil { activity.destination() == R.id.changePasswordFragment }

        val toolbar = activity.findViewById<MaterialToolbar>(R.id.tb_change_password)
        assertEquals("Change password", toolbar.title)
        assertNotNull(toolbar.navigationIcon)
        activity.fill("old-pass", "new-pass-1", "new-pass-1")
        // The Done action on the last field submits, just as the button does.
        activity.editText(R.id.til_new_password_confirmation).onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil { activity.destination() == R.id.webViewFragment }

        // Drops the Login request so the next one taken is the password change.
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("/fe/Service.svc/rest/ChangePassword", request.path)
        // The token sent is the one from the login reply, not a stored one.
        assertEquals("""{"OldPassword":"old-pass","NewPassword":"new-pass-1","SessionToken":"token-6"}""", request.body.readUtf8())
        // After the change, the user and the token from the login reply are stored and become the
        // session.
        assertEquals("bela", AppTestSupport.prefs().getString("USERNAME_KEY", null))
        assertEquals("token-6", AppTestSupport.prefs().getString("SESSION_TOKEN", null))
        assertEquals("token-6", GlobalContext.get().get<SessionHolder>().session?.sessionToken)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeFormSendsTheTypedPasswords() {
        server.enqueue(json("""{"Status":"OK"}"""))
        val activity = openChangePassword()
        // The land qualifier loads the landscape layout, which has no tv_message view; its fields
        // must still send the typed passwords with the argument token.
        assertNull(activity.findViewById<View>(R.id.tv_message))
        activity.fill("old-pass", "new-pass-1", "new-pass-1")
        activity.submit()
        idleUntil { activity.destination() == R.id.webViewFragment }

        assertEquals("""{"OldPassword":"old-pass","NewPassword":"new-pass-1","SessionToken":"token-5"}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun localChecksRunInOrderAndSendNothing() {
        val activity = openChangePassword()
        // Cases run in this order on the same form, each filling all three fields afresh. A
        // mismatch and a new password equal to the old one are both reported on the new password
        // field, not on the confirmation field.
        val cases = listOf(
            Triple(listOf("", "", ""), R.id.til_old_password, "This field is required"),
            Triple(listOf("old", "", ""), R.id.til_new_password, "This field is required"),
            Triple(listOf("old", "new-pass", ""), R.id.til_new_password_confirmation, "This field is required"),
            Triple(listOf("old", "new-pass", "other"), R.id.til_new_password, "The new passwords do not match"),
            Triple(listOf("same", "same", "same"), R.id.til_new_password, "The new password must differ from the old one")
        )
        for ((values, field, message) in cases) {
            activity.fill(values[0], values[1], values[2])
            activity.submit()
            // Waiting for the exact message tells apart two cases on the same field, such as the
            // required error and the mismatch error.
            idleUntil { activity.fieldError(field) == message }
            activity.assertFormUsable()
        }
        // No local failure reaches the server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun serverRefusalsShowOnTheirFieldOrAsAToast() {
        val activity = openChangePassword()
        val fieldErrors = listOf(
            Triple("IncorrectOldPwd", R.id.til_old_password, "The old password is incorrect"),
            Triple("InvalidNewPwd", R.id.til_new_password, "The new password does not meet the password rules"),
            Triple("PrevUsedNewPwd", R.id.til_new_password, "This password was used before, choose another one")
        )
        for ((status, field, message) in fieldErrors) {
            server.enqueue(json("""{"Status":"$status"}"""))
            // Each status gets a new password that passes the local checks.
            activity.fill("old-pass", "new-pass-$status", "new-pass-$status")
            activity.submit()
            idleUntil { activity.fieldError(field) == message }
            activity.assertFormUsable()
        }
        // Insertion order keeps the null case, which shuts the server down, last, since nothing
        // can be served after it.
        val toasts = linkedMapOf(
            "UnknownAuthSession" to "The session has expired, please log in again",
            "UnknownUser" to "Invalid username or password",
            "InternalError" to "Internal server error",
            null to "The server cannot be reached"
        )
        for ((status, message) in toasts) {
            if (status == null) server.shutdown() else server.enqueue(json("""{"Status":"$status"}"""))
            // Clears old toasts so the wait below only ends on the toast from this submit.
            ShadowToast.reset()
            activity.fill("old-pass", "new-pass-2", "new-pass-2")
            activity.submit()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertEquals(R.id.changePasswordFragment, activity.destination())
            activity.assertFormUsable()
        }
        // None of these outcomes creates a session.
        assertNull(GlobalContext.get().get<SessionHolder>().session)
    }
}
