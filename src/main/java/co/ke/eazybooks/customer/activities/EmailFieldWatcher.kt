/*
 * Checks the subscribe dialog's email field after every edit. Null or blank text gets the
 * required-field error, text that fails isEmailValid gets the activity's invalid-email message,
 * and any other text clears the error.
 */
package co.ke.eazybooks.customer.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.utils.hideError
import co.ke.eazybooks.customer.utils.isEmailValid
import co.ke.eazybooks.customer.utils.showError
import co.ke.eazybooks.customer.utils.showRequiredError
import com.google.android.material.textfield.TextInputLayout

class EmailFieldWatcher(
    private val subscribeDialogView: View,
    private val activity: OverviewActivity
) : TextWatcher {
    /**
     * The layout is looked up by id on each call, so the watcher holds only the dialog view. A
     * null Editable is handled the same way as blank text.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.isBlank()) {
            subscribeDialogView.findViewById<TextInputLayout>(R.id.inputLayoutEmail)
                .showRequiredError()
        } else if (!isEmailValid(s.toString())) {
            subscribeDialogView.findViewById<TextInputLayout>(R.id.inputLayoutEmail)
                .showError(activity.getString(R.string.invalid_email))
        } else subscribeDialogView.findViewById<TextInputLayout>(R.id.inputLayoutEmail).hideError()
    }

    /**
     * Only the finished text is checked, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
