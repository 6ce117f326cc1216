/*
 * Collects a phone number, checks it as the user types and again on submit, and asks the server to
 * send a verification code to it. Submitting hides the button behind a progress view, launches the
 * request in the activity's lifecycle scope, and restores the button when any response or error
 * arrives. When the HTTP status and the body's own status are both 200, it closes itself and opens
 * VerificationActivity with the number and the returned message.
 */
package co.ke.eazybooks.customer.activities.startup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.utils.hideError
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showError
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showRequiredError
import co.ke.eazybooks.customer.utils.showWarning
import kotlinx.android.synthetic.main.activity_phone_no.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PhoneNoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_no)

        appBarLayout.z = 3f

        ivBack.setOnClickListener { finish() }

        etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                when {
                    s.isNullOrBlank() -> inputLayoutPhone.showRequiredError()
                    // The length counts characters, so a ten-digit value such as 0712345678
                    // passes, while nine or eleven characters show the invalid-phone error.
                    s.length != 10 -> inputLayoutPhone.showError(getString(R.string.invalid_phone))
                    else -> inputLayoutPhone.hideError()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The example hint appears only while the field has focus.
        etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etPhone.hint = getString(R.string.phone_no_eg)
            else etPhone.hint = null
        }

        // The same rules run again here because the watcher fires only after an edit, so an
        // untouched empty field would otherwise be sent.
        btnSubmit.setOnClickListener {
            val phoneNo = etPhone.text.toString()
            when {
                phoneNo.isBlank() ->
                    inputLayoutPhone.showRequiredError()
                phoneNo.length != 10 ->
                    inputLayoutPhone.showError(getString(R.string.invalid_phone))
                else -> sendVerificationCode(phoneNo)
            }
        }
    }

    private fun sendVerificationCode(phoneNo: String) {
        showProgress()

        val apiService = RetrofitFactory.makeRetrofitService()
        // The coroutine is cancelled when the activity is destroyed, and the catch below ignores
        // that cancellation so no UI is touched afterwards.
        lifecycleScope.launch(Dispatchers.Main) {
            val request = apiService.sendVerificationCodeWithoutEmailAsync(phoneNo)
            try {
                val response = request.await()
                val res = response.body()

                val code = response.code()
                val error = response.errorBody()
                // A 200 HTTP status is not enough, because the body's statusCode must also be 200
                // before moving on.
                if (code == 200) {
                    hideProgress()
                    if (res?.statusCode != null && res.statusCode == 200) {
                        val intent = Intent(
                            this@PhoneNoActivity,
                            VerificationActivity::class.java
                        )
                        intent.putExtra("resetting", true)
                        intent.putExtra("phoneNo", phoneNo)
                        intent.putExtra("code", res.message)
                        // Finishing before starting means Back from the verification screen skips
                        // this one.
                        finish()
                        startActivity(intent)
                    } else
                        showWarning(this@PhoneNoActivity, res?.message!!)
                } else {
                    hideProgress()
                    // The error body is read as JSON with a message key, and a body that fails to
                    // parse falls into the catch and shows the network error.
                    if (error != null) {
                        val jsonObject = JSONObject(error.string())
                        showWarning(this@PhoneNoActivity, jsonObject.getString("message"))
                    }
                }
            } catch (e: Throwable) {
                when (e) {
                    !is CancellationException -> {
                        hideProgress()
                        showNetworkError(this@PhoneNoActivity)
                    }
                }
            }
        }
    }

    private fun showProgress() {
        // Hiding the submit button while the request runs stops a second tap from sending another
        // code.
        progress.makeVisible()
        btnSubmit.makeGone()
    }

    fun hideProgress() {
        progress.makeGone()
        btnSubmit.makeVisible()
    }
}
