/*
 * Tests sign up against a per-test BackendServer, always reaching it from sign in's create-account
 * link through open. fill types a whole form and submits it, with a valid password and the terms
 * box ticked unless a test says otherwise, so each test changes only the field under check. The
 * tests cover four cases: a new account that then signs in, the local checks on email, phone,
 * password length and terms, server refusals of a taken phone number or email, and an error page
 * that is not JSON coming from a gateway that takes the backend's place.
 */
package co.ke.eazybooks.customer.activities.startup

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.CartSteps
import co.ke.eazybooks.customer.app.AppPreferences
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign up, as sign in's "create one" link opens it. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    /**
     * The gateway test also uses this server: its finally block points the URL property back at
     * it.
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

    private fun open(): SignUpActivity {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertTrue(Host.tap(signIn, "No account yet? Create one"))
        val signUp = Host.next(signIn) as SignUpActivity
        // Sign-up ends on a new sign-in screen, so this one closes rather than stay behind it.
        assertTrue(signIn.isFinishing)
        return signUp
    }

    /**
     * The confirmation field always repeats the password, so a mismatched confirmation is never
     * tried here.
     */
    private fun fill(screen: SignUpActivity, email: String, phone: String, password: String = "secret123", agreed: Boolean = true) {
        screen.findViewById<EditText>(R.id.etName).setText("Tom Otieno")
        screen.findViewById<EditText>(R.id.etEmail).setText(email)
        screen.findViewById<EditText>(R.id.etPhone).setText(phone)
        screen.findViewById<EditText>(R.id.etPassword).setText(password)
        screen.findViewById<EditText>(R.id.etConfirmPassword).setText(password)
        screen.findViewById<CheckBox>(R.id.checkbox).isChecked = agreed
        screen.findViewById<View>(R.id.btnSubmit).performClick()
    }

    @Test
    fun aNewAccountIsCreatedThenSignedInWithItsEmail() {
        val screen = open()
        fill(screen, "tom@example.com", "0722000111")

        // Success closes sign up and opens a new sign in with the email already filled in.
        val signIn = Host.next(screen) as SignInActivity
        assertTrue(screen.isFinishing)
        assertTrue(CartSteps.toast().contains("Your account has been created"))
        assertEquals("tom@example.com", signIn.findViewById<EditText>(R.id.etUsername).text.toString())

        signIn.findViewById<EditText>(R.id.etPassword).setText("secret123")
        signIn.findViewById<View>(R.id.btnSignIn).performClick()
        assertTrue(Host.runUntil { signIn.isFinishing })
        // Signing in with the new account stores the id 2 that the test backend gave it, along
        // with the phone number typed at sign-up.
        assertEquals(listOf(2, "0722000111"), listOf(AppPreferences.userId, AppPreferences.phoneNo))
    }

    @Test
    fun theFieldsAndTheTermsBoxAreCheckedBeforeSending() {
        val screen = open()
        // Both fields fail in one submit: the email has no domain suffix, and the phone number has
        // 8 digits where 10 are needed.
        fill(screen, "tom@example", "07220001")
        assertEquals("Enter a valid email address", screen.findViewById<TextInputLayout>(R.id.inputLayoutEmail).error)
        assertEquals("Enter a 10-digit phone number", screen.findViewById<TextInputLayout>(R.id.inputLayoutPhone).error)

        // Only the password changes here; "short" has 5 characters, under the required 8.
        fill(screen, "tom@example.com", "0722000111", password = "short")
        assertEquals("The password needs at least 8 characters", screen.findViewById<TextInputLayout>(R.id.inputLayoutPassword).error)

        // With every field valid but the box unticked, the refusal comes as a toast and no screen
        // is started.
        fill(screen, "tom@example.com", "0722000111", agreed = false)
        assertTrue(Host.runUntil { CartSteps.toast().contains("Please agree to the terms and conditions") })
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aTakenPhoneNumberOrEmailIsRefused() {
        val screen = open()
        fill(screen, "tom@example.com", "0712345678")
        // 0712345678 is the phone number of the account the backend already holds, the one the
        // sign-in tests use.
        assertTrue(Host.runUntil { CartSteps.toast().contains("The phone number 0712345678 is already registered") })

        // Upper-case JANE still matches the stored email, so the match ignores case, while the
        // toast repeats the address as it was typed.
        fill(screen, "JANE@example.com", "0722000111")
        assertTrue(Host.runUntil { CartSteps.toast().contains("The email JANE@example.com is already registered") })
        assertFalse(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun anErrorPageThatIsNotJsonShowsTheNetworkError() {
        val screen = open()
        // A gateway in the way answers with its own text page.
        val gateway = CartSteps.answerAll(502, "Bad gateway")
        try {
            fill(screen, "tom@example.com", "0722000111")
            assertTrue(Host.runUntil { CartSteps.toast().contains("No internet connection") })
            // The submit button must be visible after the failure, so the form can be sent again.
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnSubmit).visibility)
        } finally {
            // Both the gateway stop and the URL reset have to happen even when an assertion fails;
            // otherwise later requests would keep reaching the gateway.
            gateway.stop(0)
            System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        }
    }
}
