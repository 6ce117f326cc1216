/*
 * Formats amounts in KES through one shared pattern, and also checks emails, converts sizes, tints
 * views, observes LiveData once and builds JSON request bodies. The two currencyFormat overloads
 * build a fresh DecimalFormat on each call with US symbols. As a result, grouping uses a comma and
 * decimals use a point, whatever the device locale.
 */
package co.ke.eazybooks.customer.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/*
 * The plain-function forms of the shared helpers, and the helpers only called this way.
 */

fun makeVisible(view: View) = view.makeVisible()

fun makeGone(view: View) = view.makeGone()

fun showWarning(context: Context, message: String) = context.showWarning(message)

fun showSuccess(context: Context, message: String) = context.showSuccess(message)

fun showNetworkError(context: Context) = context.showNetworkError()

fun showError(layout: TextInputLayout, message: String) = layout.showError(message)

fun showRequiredError(layout: TextInputLayout) = layout.showRequiredError()

fun limitStringLength(text: String, length: Int): String = text.limitStringLength(length)

fun titleCase(text: String): String = text.titleCase()

private const val CURRENCY = "KES"

/**
 * '#,##0.##' groups by thousands and keeps at most two decimals, dropping trailing zeros:
 * 1234.567f becomes 1,234.57 and 12.50f becomes 12.5.
 */
private fun currencyFormatter() = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))

/**
 * 1500 becomes "KES 1,500".
 */
fun currencyFormat(amount: Int): String {
    return "$CURRENCY ${currencyFormatter().format(amount)}"
}

/**
 * Whole amounts show no decimals: 1500f becomes "KES 1,500", 200.8f "KES 200.8".
 */
fun currencyFormat(amount: Float): String {
    return "$CURRENCY ${currencyFormatter().format(amount)}"
}

fun isEmailValid(email: String): Boolean {
    // matches() needs the whole string to fit the platform email pattern, so leading or trailing
    // spaces make it fail.
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, giving 26.
 */
fun dpToPx(dp: Int, context: Context): Int {
    return (dp * context.resources.displayMetrics.density).roundToInt()
}

/**
 * The theme's action bar height in pixels.
 */
fun actionBarSize(context: Context): Int {
    val typedValue = TypedValue()
    // The final true follows attribute references, so the resolved value is a packed dimension
    // that complexToDimensionPixelSize turns into whole pixels.
    context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
    return TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
}

/**
 * Takes a colour resource id and resolves it against the view's context; changeBackgroundColor
 * below takes an already resolved ARGB colour.
 */
fun changeBackground(view: View, @ColorRes color: Int) {
    view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
}

fun changeBackgroundColor(view: View, @ColorInt color: Int) {
    view.backgroundTintList = ColorStateList.valueOf(color)
}

fun setTint(view: ImageView, @ColorRes color: Int) {
    ImageViewCompat.setImageTintList(
        view,
        ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
    )
}

/**
 * Hands onChanged the first value of liveData only, then stops observing.
 */
fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
    // Wraps the lambda in an Observer and leaves the one-shot removal to the extension form.
    liveData.observeOnce(owner, { onChanged(it) })
}

/**
 * A JSON object body made of the given pairs. Values may be numbers, strings, booleans, JSONArray
 * or JSONObject.
 */
fun createJsonRequestBody(vararg params: Pair<String, Any?>): RequestBody {
    val json = JSONObject()
    // A later pair with the same key replaces an earlier one, and a null value removes that key
    // from the object.
    for ((key, value) in params) {
        json.put(key, value)
    }
    // The object's compact text is sent with a JSON content type and UTF-8 encoding.
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
}
