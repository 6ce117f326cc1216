package co.ke.eazybooks.customer.utils

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.databinding.NetworkErrorToastBinding
import co.ke.eazybooks.customer.databinding.NormalToastBinding
import co.ke.eazybooks.customer.databinding.WarningToastBinding
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

/*
 * The extension forms of the shared helpers. The plain-function forms (Utils.kt) call these; the
 * two forms have the same JVM signature, so they live in separate files.
 */

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Shows view as a long toast. Callers on a background thread are moved to the main thread, where
 * a toast must be made.
 */
private fun Context.showToast(view: (LayoutInflater) -> View) {
    val show = {
        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = view(LayoutInflater.from(this))
        toast.show()
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        show()
    } else {
        Handler(Looper.getMainLooper()).post { show() }
    }
}

fun Context.showWarning(message: String) {
    showToast { inflater ->
        val binding = WarningToastBinding.inflate(inflater)
        binding.message.text = message
        binding.root
    }
}

fun Context.showSuccess(message: String) {
    showToast { inflater ->
        val binding = NormalToastBinding.inflate(inflater)
        binding.message.text = message
        binding.root
    }
}

/**
 * The network_error_toast layout holds its own text.
 */
fun Context.showNetworkError() {
    showToast { inflater -> NetworkErrorToastBinding.inflate(inflater).root }
}

fun TextInputLayout.showError(message: String) {
    isErrorEnabled = true
    error = message
}

fun TextInputLayout.showRequiredError() {
    showError(context.getString(R.string.field_required))
}

fun TextInputLayout.hideError() {
    error = null
    isErrorEnabled = false
}

/**
 * Cuts the text to length characters and marks the cut with "...": shorter text is kept whole.
 */
fun String.limitStringLength(length: Int): String {
    return if (this.length > length) substring(0, length) + "..." else this
}

/**
 * "JOHN doe" becomes "John Doe".
 */
fun String.titleCase(): String {
    return split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
}

fun Float.currencyFormat(): String {
    return currencyFormat(this)
}

/**
 * Shows an order status in words and in the colour of its step: pending, posted, delivered, and
 * anything else as declined.
 */
fun TextView.setStatus(status: String) {
    val color = when {
        status.equals("pending", true) -> R.color.colorWarning
        status.equals("posted", true) -> R.color.colorPrimary
        status.equals("delivered", true) -> R.color.colorSuccess
        else -> R.color.colorError
    }
    text = status.titleCase()
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Call after show(), once the dialog has its window.
 */
fun Dialog.fullWidth() {
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun Dialog.setGravity(gravity: Int) {
    window?.setGravity(gravity)
}

/**
 * Hands observer the first value only, then stops observing.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}
