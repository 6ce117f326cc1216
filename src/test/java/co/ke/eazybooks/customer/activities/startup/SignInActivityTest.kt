/*
 * Runs sign in against a BackendServer that is started before each test and stopped after it,
 * filling both fields and pressing the button through signIn. The first test comes in from the
 * overview. It checks that the returned account is stored in AppPreferences and that the device
 * token gets sent. The second test opens the screen directly with a prefilled phone number. It
 * checks the local required-field check and the server's refusal of a wrong password.
 */
package co.ke.eazybooks.customer.activities.startup

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.CartSteps
import co.ke.eazybooks.customer.activities.OverviewActivity
import co.ke.eazybooks.customer.app.AppPreferences
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign in, as the overview's account button opens it for a customer who is not signed in. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    /**
     * lateinit because each test gets a fresh server from start.
     */
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun signIn(screen: SignInActivity, username: String, password: String) {
        screen.findViewById<EditText>(R.id.etUsername).setText(username)
        screen.findViewById<EditText>(R.id.etPassword).setText(password)
        screen.findViewById<View>(R.id.btnSignIn).performClick()
    }

    @Test
    fun signingInFromTheOverviewKeepsTheCustomerSendsTheTokenAndClosesBack() {
        // A token set before signing in gives sendToken something to deliver once the customer is
        // signed in.
        AppPreferences.deviceToken = "device-token-1"
        val intent = Intent(RuntimeEnvironment.getApplication(), OverviewActivity::class.java)
            .putExtra("locationId", 1).putExtra("location", "Nairobi")
        val overview = Robolectric.buildActivity(OverviewActivity::class.java, intent).setup().get()
        // Tapping the account view while signed out has to open sign in.
        overview.findViewById<View>(R.id.accountView).performClick()
        val screen = Host.next(overview) as SignInActivity

        signIn(screen, "jane@example.com", "password1")

        // The server's answer comes back asynchronously, so the screen's close is awaited and not
        // checked at once.
        assertTrue(Host.runUntil { screen.isFinishing })
        // The values are compared as one list, so a mismatch shows every stored field at once.
        assertEquals(
            listOf(true, 1, "Jane Wanjiru", "jane@example.com", "0712345678"),
            listOf(AppPreferences.loggedIn, AppPreferences.userId, AppPreferences.fullName, AppPreferences.email, AppPreferences.phoneNo)
        )
        // sendToken: the backend took the token, so it is not sent again.
        assertTrue(Host.runUntil { AppPreferences.firstTimeTokenSent })
    }

    @Test
    fun aWrongPasswordOrAnEmptyFieldIsRefused() {
        // The phoneNo extra prefills the username field, as the next assertion checks.
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java).putExtra("phoneNo", "0712345678")
        val screen = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        assertEquals("0712345678", screen.findViewById<EditText>(R.id.etUsername).text.toString())

        // An empty password is caught before anything is sent, and the error is shown on its input
        // layout.
        signIn(screen, "0712345678", "")
        assertEquals("This field is required", screen.findViewById<TextInputLayout>(R.id.inputLayoutPassword).error)

        screen.findViewById<EditText>(R.id.etPassword).setText("password2")
        screen.findViewById<View>(R.id.btnSignIn).performClick()
        // A wrong password does reach the server; the refusal shows as a toast and leaves the
        // screen open and the customer signed out.
        assertTrue(Host.runUntil { CartSteps.toast().contains("Wrong username or password") })
        assertFalse(screen.isFinishing)
        assertFalse(AppPreferences.loggedIn)
    }
}
