/*
 * Both fields are checked first, and only when both are filled are they sent to the sign-in call,
 * whose answer is awaited on the main thread. The progress view takes the button's place while the
 * call runs, and hideProgress brings the button back in each handled outcome. A reply with HTTP
 * 200 and statusCode 200 stores the user in AppPreferences, sends the device token when one is
 * stored, and closes the screen. Other replies show the server's message as a warning.
 */
package co.ke.eazybooks.customer.activities.startup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.network_requests.sendToken
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.utils.hideError
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showRequiredError
import co.ke.eazybooks.customer.utils.showWarning
import java.io.IOException
import kotlinx.android.synthetic.main.activity_sign_in.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Signs the customer in with a phone number or email and a password, then closes back to the
 * screen that opened it. The username is filled from the "email" or "phoneNo" extra when given.
 */
class SignInActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)

        appBarLayout.z = 3f

        ivBack.setOnClickListener { finish() }

        // email wins when both extras are present. With neither extra the field gets null and
        // stays empty.
        etUsername.setText(intent.getStringExtra("email") ?: intent.getStringExtra("phoneNo"))

        tvCreateAccount.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
            // finish after startActivity, so this screen is not left under the new one.
            finish()
        }

        tvForgotPassword.setOnClickListener {
            startActivity(Intent(this, PhoneNoActivity::class.java))
            finish()
        }

        btnSignIn.setOnClickListener {
            // Only the username is trimmed. The password is sent exactly as typed, though one made
            // only of spaces still counts as blank.
            val username = etUsername.text.toString().trim()
            val password = etPassword.text.toString()
            // Each field's error is set or cleared on every tap, so both errors show at once when
            // both fields are empty.
            if (username.isBlank()) inputLayoutUsername.showRequiredError()
            else inputLayoutUsername.hideError()
            if (password.isBlank()) inputLayoutPassword.showRequiredError()
            else inputLayoutPassword.hideError()
            if (username.isNotBlank() && password.isNotBlank()) signIn(username, password)
        }
    }

    private fun signIn(username: String, password: String) {
        showProgress()

        val apiService = RetrofitFactory.makeRetrofitService()
        // Runs on the main dispatcher, so the views can be changed directly after await returns.
        GlobalScope.launch(Dispatchers.Main) {
            val request = apiService.signInAsync(username, password)
            try {
                val response = request.await()
                val res = response.body()

                val code = response.code()
                val error = response.errorBody()
                // Both the HTTP code and the body's statusCode must be 200 for a sign-in. A 200
                // reply with any other statusCode shows res.message instead.
                if (code == 200) {
                    hideProgress()
                    if (res?.statusCode != null && res.statusCode == 200) {
                        AppPreferences.loggedIn = true
                        AppPreferences.userId = res.userId
                        AppPreferences.fullName = res.fullName
                        AppPreferences.email = res.email
                        AppPreferences.phoneNo = res.phoneNo
                        // The token is only sent when one is already stored; with none stored,
                        // nothing is sent here.
                        if (!AppPreferences.deviceToken.isNullOrBlank()) {
                            sendToken()
                        }
                        finish()
                    } else
                        showWarning(this@SignInActivity, res?.message!!)
                } else {
                    hideProgress()
                    if (error != null) {
                        // The error body is read as JSON with a message field. With no error body,
                        // the progress is hidden and nothing is shown.
                        val jsonObject = JSONObject(error.string())
                        showWarning(this@SignInActivity, jsonObject.getString("message"))
                    }
                }
            } catch (e: Throwable) {
                // Only an IOException is answered, by restoring the button and showing the network
                // error.
                when (e) {
                    is IOException -> {
                        hideProgress()
                        showNetworkError(this@SignInActivity)
                    }
                }
            }
        }
    }

    private fun showProgress() {
        progress.makeVisible()
        btnSignIn.makeGone()
    }

    /**
     * The coroutine calls this before showing any outcome, so the user can tap sign in again.
     */
    fun hideProgress() {
        progress.makeGone()
        btnSignIn.makeVisible()
    }
}
