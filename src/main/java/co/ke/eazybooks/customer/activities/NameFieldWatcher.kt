/*
 * Marks the subscribe dialog's name field as required whenever its text is null or blank after an
 * edit. Any non-blank text clears the error, and only afterTextChanged does any work.
 */
package co.ke.eazybooks.customer.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.utils.hideError
import co.ke.eazybooks.customer.utils.showRequiredError
import com.google.android.material.textfield.TextInputLayout

class NameFieldWatcher(private val subscribeDialogView: View) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only input, such as three spaces, counts as blank and shows the error.
        if (s == null || s.isBlank()) {
            subscribeDialogView.findViewById<TextInputLayout>(R.id.inputLayoutName).showRequiredError()
        } else subscribeDialogView.findViewById<TextInputLayout>(R.id.inputLayoutName).hideError()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
