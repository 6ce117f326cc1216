/*
 * Walks the reset of a forgotten password across four screens against a fresh BackendServer,
 * taking each next screen from the one before it with Host.next. Sign in opens PhoneNoActivity.
 * Submitting the phone number opens VerificationActivity, and entering the code opens
 * PasswordActivity. Setting a new password returns to sign in with the number filled in, where the
 * new password then signs in. A second test builds VerificationActivity directly with a known code
 * to check the warnings for a missing and a wrong code.
 */
package co.ke.eazybooks.customer.activities.startup

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.CartSteps
import co.ke.eazybooks.customer.app.AppPreferences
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The forgotten password: PhoneNoActivity -> VerificationActivity -> PasswordActivity -> sign in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aCodeSentToThePhoneLetsANewPasswordBeSetAndUsed() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertTrue(Host.tap(signIn, "Forgot password?"))
        val phoneNo = Host.next(signIn) as PhoneNoActivity
        // The number submitted here is shown again in the verification prompt and later filled in
        // on sign in.
        phoneNo.findViewById<EditText>(R.id.etPhone).setText("0712345678")
        phoneNo.findViewById<View>(R.id.btnSubmit).performClick()

        val verification = Host.next(phoneNo) as VerificationActivity
        assertEquals("Enter the 4-digit code sent to 0712345678", verification.findViewById<TextView>(R.id.textView).text.toString())
        // The backend answers the code in the message, as the SMS would carry it.
        verification.findViewById<EditText>(R.id.etCode).setText(verification.intent.getStringExtra("code"))

        // Only entering the code moves the flow on; no submit tap is made.
        val password = Host.next(verification) as PasswordActivity
        password.findViewById<EditText>(R.id.etPassword).setText("newsecret1")
        password.findViewById<EditText>(R.id.etConfirmPassword).setText("newsecret1")
        // Both fields match, so submit resets the password and returns to sign in.
        password.findViewById<View>(R.id.btnSubmit).performClick()

        val signInAgain = Host.next(password) as SignInActivity
        assertTrue(CartSteps.toast().contains("Your password has been reset"))
        assertEquals("0712345678", signInAgain.findViewById<EditText>(R.id.etUsername).text.toString())
        signInAgain.findViewById<EditText>(R.id.etPassword).setText("newsecret1")
        signInAgain.findViewById<View>(R.id.btnSignIn).performClick()
        // Signing in finishes the screen once the backend answers, and AppPreferences then records
        // the user as logged in.
        assertTrue(Host.runUntil { signInAgain.isFinishing })
        assertTrue(AppPreferences.loggedIn)
    }

    @Test
    fun aWrongOrMissingCodeIsWarned() {
        // Built directly with resetting set, the phone number and the expected code 4321.
        val intent = Intent(RuntimeEnvironment.getApplication(), VerificationActivity::class.java)
            .putExtra("resetting", true).putExtra("phoneNo", "0712345678").putExtra("code", "4321")
        val screen = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()

        // Submitting with no code warns that the 4-digit code is needed.
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(CartSteps.toast().contains("Enter the 4-digit code"))

        // 1234 is not 4321, so the screen warns, starts no next screen and stays open.
        screen.findViewById<EditText>(R.id.etCode).setText("1234")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(CartSteps.toast().contains("The code is not correct"))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
