/*
 * Lets the user set a new password for the phone number passed in the launching intent, sends it
 * to the server, and then moves on to sign-in. onCreate checks both fields as they are edited and
 * again when submit is tapped. resetPassword runs only when the password has at least 8 characters
 * and matches the confirmation. It calls showProgress, awaits the Retrofit call in a coroutine on
 * the main dispatcher, and on status 200 opens SignInActivity with the same phone number. On a
 * non-200 status or an IOException it calls hideProgress and shows the server's message or a
 * network error.
 */
package co.ke.eazybooks.customer.activities.startup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.CommonPostResponseSerializer
import co.ke.eazybooks.customer.utils.hideError
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showError
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showRequiredError
import co.ke.eazybooks.customer.utils.showSuccess
import co.ke.eazybooks.customer.utils.showWarning
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException

class PasswordActivity : AppCompatActivity() {


    @Suppress("BlockingMethodInNonBlockingContext")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // The launching intent must carry a "phoneNo" extra; if it is missing, the non-null
        // assertion throws here and the screen never finishes setting up.
        val phoneNo = intent.getStringExtra("phoneNo")!!
        val etPassword = findViewById<TextInputEditText>(R.id.etPassword)
        val etConfirmPassword = findViewById<TextInputEditText>(R.id.etConfirmPassword)

        // Validates on every edit. For example, "abc1234" has length 7, so it gets the
        // short-password error, while an 8-character value clears the error.
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    findViewById<TextInputLayout>(R.id.inputLayoutPassword).showRequiredError()
                } else if (s.length < 8) {
                    findViewById<TextInputLayout>(R.id.inputLayoutPassword).showError(
                        getString(R.string.password_short)
                    )
                } else {
                    findViewById<TextInputLayout>(R.id.inputLayoutPassword).hideError()
                }
            }
        })

        etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The confirmation is compared with the password as it stands now. Later edits to
                // the password field do not re-run this check.
                val password = etPassword.text.toString()

                if (s.isNullOrBlank()) {
                    findViewById<TextInputLayout>(R.id.inputLayoutConfirmPassword).showRequiredError()
                } else if (s.toString() != password) {
                    findViewById<TextInputLayout>(R.id.inputLayoutConfirmPassword).showError(
                        getString(R.string.password_mismatch)
                    )
                } else {
                    findViewById<TextInputLayout>(R.id.inputLayoutConfirmPassword).hideError()
                }
            }
        })

        // Both checks are repeated here because the watchers fire only after an edit, so a field
        // that was never touched has shown no error yet.
        findViewById<MaterialButton>(R.id.btnSubmit).setOnClickListener {
            val password = etPassword.text.toString()
            val confirmPassword = etConfirmPassword.text.toString()

            if (password.isBlank() || confirmPassword.isBlank()) {
                // The two blank checks are independent, so both fields can be flagged in a single
                // tap.
                if (password.isBlank())
                    findViewById<TextInputLayout>(R.id.inputLayoutPassword).showRequiredError()
                if (confirmPassword.isBlank())
                    findViewById<TextInputLayout>(R.id.inputLayoutConfirmPassword).showRequiredError()
            } else if (password.length < 8) {
                findViewById<TextInputLayout>(R.id.inputLayoutPassword).showError(
                    getString(R.string.password_short)
                )
            } else if (password != confirmPassword) {
                findViewById<TextInputLayout>(R.id.inputLayoutConfirmPassword).showError(
                    getString(R.string.password_mismatch)
                )
            } else {
                resetPassword(phoneNo, password)
            }
        }

    }

    private fun resetPassword(phoneNo: String, password: String) {

        showProgress()

        val service = RetrofitFactory.makeRetrofitService()
        // The coroutine runs on Main, so await suspends without blocking the UI and the views can
        // be updated directly afterwards.
        GlobalScope.launch(Dispatchers.Main) {
            val request = service.resetPasswordAsync(phoneNo, password)
            try {
                val response = request.await()
                val commonPostResponseSerializer: CommonPostResponseSerializer? = response.body()
                val statusCode = response.code()
                val errorResponse: ResponseBody? = response.errorBody()

                // Only status 200 counts as success; every other status goes to the error-body
                // branch.
                if (statusCode == 200) {
                    hideProgress()
                    Log.e("TAG", "status: ${commonPostResponseSerializer?.statusCode}")
                    this@PasswordActivity.showSuccess(getString(R.string.password_reset_success))
                    val intent = Intent(this@PasswordActivity, SignInActivity::class.java)
                    intent.putExtra("phoneNo", phoneNo)
                    // The activity finishes before the next one starts, so going back from sign-in
                    // does not return to this screen. The phone number is passed on to
                    // SignInActivity in the intent.
                    this@PasswordActivity.finish()
                    this@PasswordActivity.startActivity(intent)
                } else {
                    hideProgress()
                    // The error body is expected to be a JSON object with a "message" string. If
                    // there is no error body, the progress bar is hidden and no message is shown.
                    errorResponse?.let {
                        val jsonObject = JSONObject(it.string())
                        this@PasswordActivity.showWarning(jsonObject.getString("message"))
                    }
                }

            } catch (e: Throwable) {
                Log.e("TAG", "error: ${e.localizedMessage}")
                // Only an IOException hides the progress bar and shows the network error; any
                // other throwable is only logged.
                if (e is IOException) {
                    hideProgress()
                    this@PasswordActivity.showNetworkError()
                }
            }
        }

    }

    /**
     * Takes the submit button away while a request is running, which stops a second submit;
     * hideProgress reverses both changes.
     */
    private fun showProgress() {
        findViewById<ProgressBar>(R.id.progress).makeVisible()
        findViewById<MaterialButton>(R.id.btnSubmit).makeGone()
    }

    fun hideProgress() {
        findViewById<ProgressBar>(R.id.progress).makeGone()
        findViewById<MaterialButton>(R.id.btnSubmit).makeVisible()
    }

}
