/*
 * Loads taxes and adds one row per tax, with the amount computed from the activity's total at that
 * moment. A non-empty result also starts getDeliveryRates before the rows are built, which is why
 * a failure here flags both sections.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitService
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.showWarning
import org.json.JSONObject

internal suspend fun CheckoutActivity.fetchTaxes(
    service: RetrofitService
) {
    try {
        val response = service.getTaxesAsync().await()
        when (response.code()) {
            200 -> {
                hideTaxProgress()

                response.body()?.let { taxes ->
                    if (taxes.isNotEmpty()) {
                        getDeliveryRates()

                        findViewById<LinearLayout>(R.id.taxLayout).removeAllViews()
                        this.taxes.addAll(taxes)

                        for (tax in taxes) {
                            val view: View =
                                layoutInflater.inflate(R.layout.tax_item, null)

                            // The tax value is a percentage of total, truncated to a whole number:
                            // a value of 16 on a total of 1255 gives 200.8, shown as 200.
                            val taxValue = ((tax.value.toFloat() / 100) * total).toInt()
                            view.findViewById<TextView>(R.id.tvTaxValue).text =
                                currencyFormat(taxValue)

                            // Replaces the plain amount set just above with the tax_percentage
                            // text, which holds both the amount and the rate.
                            view.findViewById<TextView>(R.id.tvTaxValue).text =
                                getString(
                                    R.string.tax_percentage, currencyFormat(
                                        taxValue
                                    ), tax.value
                                )
                            view.findViewById<TextView>(R.id.tvTaxName).text =
                                tax.name

                            findViewById<LinearLayout>(R.id.taxLayout).addView(view)
                        }
                    }
                }
            }

            else -> {
                hideTaxProgress()
                response.errorBody()?.let { err ->
                    val message = JSONObject(err.string())
                    showWarning(
                       this,message.getString("message")
                    )
                }
            }
        }
    } catch (e: Throwable) {
        // Any throwable here, not only IOException, switches both sections to their error state.
        Log.e("TAG", "e: ${e.localizedMessage}")
        // The delivery rates wait on the taxes, so both spinners give way to their refresh icons.
        showTaxNetErr()
        showScheduleNetErr()
    }
}
