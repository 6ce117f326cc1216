/*
 * A sign-up screen that checks five form fields as the user types and again on submit, then
 * registers the account through a Retrofit call run in the activity's lifecycleScope. Views are
 * bound lazily and shared by the text watchers, the submit handler and the request coroutines.
 * showProgress swaps the submit button for a spinner before a request, and hideProgress swaps it
 * back once an answer or a non-cancellation failure arrives. On success the screen closes and
 * opens SignInActivity with the email. A second request path asks for a verification code instead
 * and forwards every field to VerificationActivity.
 */
package co.ke.eazybooks.customer.activities.startup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.data.NewEvent
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.CommonPostResponseSerializer
import co.ke.eazybooks.customer.utils.hideError
import co.ke.eazybooks.customer.utils.isEmailValid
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Response

class SignUpActivity : AppCompatActivity() {

    /**
     * Each view is looked up once, on first access, and then cached, so none may be read before
     * setContentView in onCreate has run.
     */
    private val etName by lazy { findViewById<TextInputEditText>(R.id.etName) }
    private val etEmail by lazy { findViewById<TextInputEditText>(R.id.etEmail) }
    private val etPhone by lazy { findViewById<TextInputEditText>(R.id.etPhone) }
    private val etPassword by lazy { findViewById<TextInputEditText>(R.id.etPassword) }
    private val etConfirmPassword by lazy { findViewById<TextInputEditText>(R.id.etConfirmPassword) }

    /**
     * progressBar and btnSubmit are shown one at a time: while the spinner is visible the button
     * is GONE and gets no clicks, so only one request runs per tap until hideProgress restores it.
     */
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress) }

    private val ivBack by lazy { findViewById<ImageView>(R.id.ivBack) }

    private val btnSubmit by lazy { findViewById<MaterialButton>(R.id.btnSubmit) }

    /**
     * Must be checked before submit reaches createAccount; otherwise only the please_agree warning
     * is shown.
     */
    private val checkbox by lazy { findViewById<CheckBox>(R.id.checkbox) }

    /**
     * Errors are set on these wrapper layouts, not on the edit texts, by both the watchers and the
     * submit handler.
     */
    private val layoutName by lazy { findViewById<TextInputLayout>(R.id.inputLayoutName) }
    private val layoutEmail by lazy { findViewById<TextInputLayout>(R.id.inputLayoutEmail) }
    private val layoutPassword by lazy { findViewById<TextInputLayout>(R.id.inputLayoutPassword) }
    private val layoutPhone by lazy { findViewById<TextInputLayout>(R.id.inputLayoutPhone) }
    private val layoutConfirmPassword by lazy { findViewById<TextInputLayout>(R.id.inputLayoutConfirmPassword) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)

        // Each watcher checks its own field again after every edit, so errors appear and clear as
        // the user types; only afterTextChanged does any work.
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // isNullOrBlank counts whitespace-only input such as "   " as empty, so it gets
                // the required error rather than passing.
                if (editable.isNullOrBlank()) {
                    layoutName.showRequiredError()
                } else {

                    layoutName.hideError()
                }
            }
        })

        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    layoutEmail.showRequiredError()
                } else if (!isEmailValid(editable.toString())) {
                    layoutEmail.showError(getString(R.string.invalid_email))
                } else {
                    layoutEmail.hideError()
                }
            }
        })

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    layoutPassword.showRequiredError()
                } else if (editable.length < 8) {
                    layoutPassword.showError(getString(R.string.password_short))
                } else {
                    layoutPassword.hideError()
                }
            }
        })

        etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The comparison runs only when this field changes; editing the password field
                // afterwards triggers only the password watcher, not this check.
                val password = etPassword.text.toString()
                if (editable.isNullOrBlank()) {
                    layoutConfirmPassword.showRequiredError()
                } else if (editable.toString() != password) {
                    layoutConfirmPassword.showError(getString(R.string.password_mismatch))
                } else {
                    layoutConfirmPassword.hideError()
                }
            }
        })

        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    layoutPhone.showRequiredError()
                } else if (editable.length != 10) {
                    layoutPhone.showError(getString(R.string.invalid_phone))
                } else {
                    layoutPhone.hideError()
                }
            }
        })

        ivBack.setOnClickListener {
            finish()
        }

        btnSubmit.setOnClickListener {
            // Submit checks everything again because a watcher runs only after an edit, so a field
            // never touched has no error yet. Name, email and phone are trimmed before checking
            // and sending, but the passwords are not, so their spaces are kept.
            val name = etName.text.toString().trim()
            val email = etEmail.text.toString().trim()
            val phone = etPhone.text.toString().trim()
            val password = etPassword.text.toString()
            val confirmPassword = etConfirmPassword.text.toString()

            // With all five fields filled, the format checks run in this order and stop at the
            // first failure: an invalid email together with a short password shows only the email
            // error.
            if (name.isNotBlank() && email.isNotBlank() && password.isNotBlank() && phone.isNotBlank() && confirmPassword.isNotBlank()) {
                val emailValid = isEmailValid(email)
                if (!emailValid) {
                    layoutEmail.showError(getString(R.string.invalid_email))
                } else if (phone.length != 10) {
                    layoutPhone.showError(getString(R.string.invalid_phone))
                } else if (password.length < 8) {
                    layoutPassword.showError(getString(R.string.password_short))
                } else if (password != confirmPassword) {
                    layoutConfirmPassword.showError(getString(R.string.password_mismatch))
                } else if (!checkbox.isChecked) {
                    this@SignUpActivity.showWarning(getString(R.string.please_agree))
                } else {
                    createAccount(name, email, phone, password)
                }
            } else {
                // If any field is blank, each blank field gets its own required error and the
                // format checks wait until all are filled.
                if (name.isBlank()) {
                    layoutName.showRequiredError()
                }
                if (email.isBlank()) {
                    layoutEmail.showRequiredError()
                }
                if (password.isBlank()) {
                    layoutPassword.showRequiredError()
                }
                if (phone.isBlank()) {
                    layoutPhone.showRequiredError()
                }
                if (confirmPassword.isBlank()) {
                    layoutConfirmPassword.showRequiredError()
                }
            }
        }
    }

    private fun showProgress() {
        progressBar.makeVisible()
        btnSubmit.makeGone()
    }

    /**
     * Called on every server answer and on every failure other than cancellation, so the submit
     * button comes back.
     */
    internal fun hideProgress() {
        progressBar.makeGone()
        btnSubmit.makeVisible()
    }

    /**
     * The coroutine runs on Dispatchers.Main, so view updates after await need no thread switch,
     * and lifecycleScope cancels it when the activity is destroyed.
     */
    private fun createAccount(name: String, email: String, phoneNo: String, password: String) {
        showProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            val request = retrofitService.signUpAsync(name, email, phoneNo, password)
            try {

                val response: Response<CommonPostResponseSerializer> = request.await()

                val commonPostResponseSerializer: CommonPostResponseSerializer? = response.body()
                // The HTTP code and the body's own statusCode are checked separately: an HTTP 200
                // whose body statusCode is not 200 is treated as a refusal and its message is
                // shown.
                val responseCode = response.code()

                val errorBody = response.errorBody()

                if (responseCode == 200) { //There is no error in the response
                    hideProgress()

                    val statusCode = commonPostResponseSerializer?.statusCode

                    // A missing body makes statusCode null, which takes the warning branch below.
                    if (statusCode != null && statusCode == 200) {
                        //Success
                        val successMessage = getString(R.string.sign_up_success)
                        this@SignUpActivity.showSuccess(successMessage)

                        //Proceed to sign in page
                        val intent = Intent(this@SignUpActivity, SignInActivity::class.java)
                        // The entered email goes to SignInActivity under the key "email".
                        intent.putExtra("email", email)
                        // finish is called first so that this screen leaves the back stack, and
                        // back from sign-in does not return here.
                        finish()
                        startActivity(intent)
                    } else {
                        this@SignUpActivity.showWarning(commonPostResponseSerializer?.message!!)
                    }
                } else {
                    hideProgress()
                    // For a non-200 HTTP code, the error body is parsed as JSON and its "message"
                    // is shown; a body that isn't JSON or lacks "message" throws a JSONException,
                    // which the catch below turns into the network error.
                    if (errorBody != null) {
                        val json = JSONObject(errorBody.string())
                        val errorMessage = json.getString("message")

                        this@SignUpActivity.showWarning(errorMessage)
                    }
                }

            } catch (throwable: Throwable) {
                // Any failure but the screen closing, a transport one such as no connectivity or
                // a timeout or an answer that can't be read, restores the submit button and shows
                // the generic network error.
                when (throwable) {
                    // The when has no branch for CancellationException, so a cancelled request
                    // leaves the views of a closing screen untouched.
                    !is CancellationException -> {
                        hideProgress()
                        this@SignUpActivity.showNetworkError()
                    }
                }
            }
        }
    }

    /**
     * Follows the same request and response pattern as createAccount, but
     * sendVerificationCodeAsync receives only email and phone, and success opens
     * VerificationActivity instead of sign-in.
     */
    private fun sendVerificationCode(name: String, email: String, phoneNo: String, password: String) {
        showProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            val request = retrofitService.sendVerificationCodeAsync(email, phoneNo)
            try {

                val response: Response<CommonPostResponseSerializer> = request.await()

                val commonPostResponseSerializer: CommonPostResponseSerializer? = response.body()
                val responseCode = response.code()

                val errorBody = response.errorBody()

                if (responseCode == 200) { //There is no error in the response
                    hideProgress()

                    val statusCode = commonPostResponseSerializer?.statusCode

                    if (statusCode != null && statusCode == 200) {
                        // NewEvent(2) is posted to the default EventBus before this screen
                        // finishes and navigation starts.
                        val eventModel = NewEvent(2)
                        EventBus.getDefault().post(eventModel)

                        //Proceed to verification page
                        val intent = Intent(this@SignUpActivity, VerificationActivity::class.java)
                        // All four sign-up fields travel as extras so the verification screen has
                        // everything the sign-up request needs.
                        intent.putExtra("name", name)
                        intent.putExtra("phoneNo", phoneNo)
                        intent.putExtra("email", email)
                        intent.putExtra("password", password)
                        // On this path the body's message is not shown to the user; it is
                        // forwarded under the key "code".
                        intent.putExtra("code", commonPostResponseSerializer?.message)
                        finish()
                        startActivity(intent)
                    } else {
                        // A body statusCode other than 200 shows the body's message as a warning
                        // and keeps the user on this screen.
                        this@SignUpActivity.showWarning(commonPostResponseSerializer?.message!!)
                    }
                } else {
                    hideProgress()
                    if (errorBody != null) {
                        val json = JSONObject(errorBody.string())
                        val errorMessage = json.getString("message")

                        this@SignUpActivity.showWarning(errorMessage)
                    }
                }

            } catch (throwable: Throwable) {
                when (throwable) {
                    !is CancellationException -> {
                        hideProgress()
                        this@SignUpActivity.showNetworkError()
                    }
                }
            }
        }
    }
}
