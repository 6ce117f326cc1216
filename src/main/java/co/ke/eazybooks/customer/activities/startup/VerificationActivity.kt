/*
 * Checks a four-character code typed by the user against the code handed in through the launching
 * intent, then either registers a new account or moves on to password reset. All inputs arrive as
 * intent extras, and two entry points apply the same comparison: the text watcher completes
 * automatically once four matching characters are entered, while the submit button also warns
 * about short or wrong codes. Registration goes through createAccount, which runs the sign-up call
 * in the lifecycle scope and swaps the submit button for a progress bar. Each outcome calls
 * hideProgress, so the button comes back after every result.
 */
package co.ke.eazybooks.customer.activities.startup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showSuccess
import co.ke.eazybooks.customer.utils.showWarning
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.jkb.vcedittext.VerificationCodeEditText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class VerificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)

        val appBar: AppBarLayout = findViewById(R.id.appBarLayout)
        // Raises the app bar's z value so it draws above the scrolling content beneath it.
        appBar.z = 3.0f

        // click to end the activity
        val ivBack: ImageView = findViewById(R.id.ivBack)
        ivBack.setOnClickListener {
            finish()
        }

        val phoneNo: String? = intent.getStringExtra("phoneNo")

        // If this extra is missing the value is null, and no typed string can equal it, so neither
        // path can ever succeed.
        val verificationCode: String? = intent.getStringExtra("code")

        val textView: TextView = findViewById(R.id.textView)
        textView.text = getString(R.string.verify_label, phoneNo)

        // Defaults to false, so a missing extra means the sign-up path, which needs the name,
        // email, phone and password extras all present.
        val resetting: Boolean = intent.getBooleanExtra("resetting", false)

        val name: String? = intent.getStringExtra("name")
        val email: String? = intent.getStringExtra("email")
        val password: String? = intent.getStringExtra("password")

        val etCode: VerificationCodeEditText = findViewById(R.id.etCode)
        etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Acts only at exactly four characters; a wrong four-character code is ignored
                // here, and its warning comes only from the submit button.
                if (s?.length == 4) {
                    if (s.toString() == verificationCode) {
                        if (!resetting) {
                            createAccount(name!!, email!!, phoneNo!!, password!!)
                        } else {
                            // The reset path forwards only the phone number; the other extras are
                            // not needed there.
                            val intent = Intent(this@VerificationActivity, PasswordActivity::class.java)
                            intent.putExtra("phoneNo", phoneNo)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        })

        val btnSubmit: MaterialButton = findViewById(R.id.btnSubmit)
        btnSubmit.setOnClickListener {
            val currentCodeInput: String = findViewById<VerificationCodeEditText>(R.id.etCode).text.toString()
            // Order matters: the length check runs first, so "12" shows the fill-code warning
            // rather than the invalid-code one.
            when {
                currentCodeInput.length != 4 -> {
                    val msg = getString(R.string.fill_code)
                    showWarning(this, msg)
                }
                currentCodeInput != verificationCode -> {
                    val msg = getString(R.string.invalid_verification_code)
                    showWarning(this, msg)
                }
                else -> if (!resetting) {
                    createAccount(name!!, email!!, phoneNo!!, password!!)
                } else {
                    val intent = Intent(this@VerificationActivity, PasswordActivity::class.java)
                    intent.putExtra("phoneNo", phoneNo)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Sends the sign-up request and reports the result: on success it opens SignInActivity with
     * the email, and otherwise it shows the server's message or a network error.
     */
    private fun createAccount(name: String, email: String, phoneNo: String, password: String) {
        showProgress()

        val api = RetrofitFactory.makeRetrofitService()

        // lifecycleScope cancels this coroutine when the activity is destroyed, so no result is
        // handled after the screen is gone.
        lifecycleScope.launch(Dispatchers.Main) {
            val request = api.signUpAsync(
                name, email, phoneNo, password
            )
            try {
                // The three awaits on the same Deferred return the one completed response, so only
                // a single request is made.
                val body = request.await().body()
                val responseCode = request.await().code()
                val errorBody = request.await().errorBody()

                // Only HTTP 200 counts as success here; any other status, even another 2xx, goes
                // to the error-body branch.
                if (responseCode == 200) {
                    hideProgress()

                    // The body carries its own statusCode apart from the HTTP one, so HTTP 200
                    // with a body statusCode of 400 shows body.message.
                    if (null != body?.statusCode) {
                        if (body.statusCode == 200) {
                            val msg = getString(R.string.sign_up_success)
                            showSuccess(this@VerificationActivity, msg)
                            val intent = Intent(this@VerificationActivity, SignInActivity::class.java)
                            intent.putExtra("email", email)
                            finish()
                            startActivity(intent)
                        } else {
                            showWarning(this@VerificationActivity, body.message!!)
                        }
                    } else {
                        showWarning(this@VerificationActivity, body?.message!!)
                    }
                } else {
                    hideProgress()
                    if (null != errorBody) {
                        // The error body must be JSON with a "message" key; a parse failure is
                        // caught below and reported as a network error.
                        val jsonObject = JSONObject(errorBody.string())
                        val message = jsonObject.getString("message")
                        showWarning(this@VerificationActivity, message)
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is ignored so that leaving the screen mid-request neither shows an
                // error nor touches views.
                if (e !is CancellationException) {
                    hideProgress()
                    showNetworkError(this@VerificationActivity)
                }
            }
        }
    }

    /**
     * Hiding the submit button while the request runs stops a second sign-up from being sent.
     */
    private fun showProgress() {
        val progress: ProgressBar = findViewById(R.id.progress)
        progress.makeVisible()
        val btnSubmit: MaterialButton = findViewById(R.id.btnSubmit)
        btnSubmit.makeGone()
    }

    private fun hideProgress() {
        val progress: ProgressBar = findViewById(R.id.progress)
        progress.makeGone()
        val btnSubmit: MaterialButton = findViewById(R.id.btnSubmit)
        btnSubmit.makeVisible()
    }
}
