/*
 * Loads delivery rates from the service and renders them as checkbox rows where one row is
 * selected at a time, keeping the activity's rates, checkedBox, checkedRate and total in step. On
 * success the stored rates are replaced, the rows are rebuilt in id order, and the first row is
 * preselected with its charge added to total. Tapping another row's overlay swaps its charge into
 * total in place of the old one. Non-200 replies show the server's "message" field, and
 * IOException failures show the schedule network error.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitService
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import java.io.IOException
import org.json.JSONObject

internal suspend fun CheckoutActivity.fetchDeliveryRates(
    service: RetrofitService
) {
    try {
        val response = service.getDeliveryRatesAsync().await()
        when (response.code()) {
            200 -> {
                hideScheduleProgress()
                // A null or empty body leaves the earlier rates and rows as they were.
                response.body()?.let { rates ->
                    if (rates.isNotEmpty()) {

                        // Clearing first makes the stored rates match this response instead of
                        // growing with each fetch.
                        this.rates.clear()
                        this.rates.addAll(rates)

                        // Removes rows from an earlier render so rows do not stack up.
                        findViewById<LinearLayout>(R.id.scheduleLayout).removeAllViews()

                        // Sorting decides which rate is preselected: for ids 3, 1, 2 the rate with
                        // id 1 becomes row 0.
                        val deliveryScheduleModels = rates.sortedBy { it.id }

                        for (i in deliveryScheduleModels.indices) {
                            val rate = deliveryScheduleModels[i]
                            val view: View =
                                layoutInflater.inflate(R.layout.delivery_rate_item, null)

                            view.findViewById<TextView>(R.id.tvCharges).text =
                                currencyFormat(rate.charges)

                            view.findViewById<TextView>(R.id.tvTitle).text = rate.name

                            if (i == 0) {
                                /* The first rate is selected by default */
                                view.findViewById<CheckBox>(R.id.checkbox)
                                    .setChecked(true)
                                checkedBox = view.findViewById(R.id.checkbox)
                                checkedRate = rate

                                // The fee shown includes currentZoneCharges, but only rate.charges
                                // is added to total: with a charge of 200, zone charges of 100 and
                                // a total of 1000, the fee reads 300 and the total reads 1200.
                                findViewById<ConstraintLayout>(R.id.clDeliveryFee).makeVisible()


                                findViewById<TextView>(R.id.tvDeliveryFee).text =
                                    currencyFormat(rate.charges + currentZoneCharges)

                                total += rate.charges
                                findViewById<TextView>(R.id.tvTotal).text = currencyFormat(total)
                            }

                            findViewById<LinearLayout>(R.id.scheduleLayout).addView(view)

                            checkboxes.add(view.findViewById(R.id.checkbox))

                            // A tap on the row that is already checked does nothing, so its charge
                            // is never subtracted twice.
                            view.findViewById<View>(R.id.overLay).setOnClickListener {
                                if (!view.findViewById<CheckBox>(R.id.checkbox).isChecked) {
                                    // checkedRate is set by the row 0 default before any tap, so
                                    // the swap works like this: total 1200 with an old charge of
                                    // 200 and a new one of 350 gives 1200 - 200 + 350 = 1350.
                                    total -= checkedRate!!.charges
                                    checkedBox?.setChecked(false)

                                    view.findViewById<CheckBox>(R.id.checkbox)
                                        .setChecked(true)
                                    checkedBox = view.findViewById(R.id.checkbox)
                                    checkedRate = rate

                                    findViewById<TextView>(R.id.tvDeliveryFee).text =
                                        currencyFormat(rate.charges + currentZoneCharges)

                                    total += rate.charges
                                    findViewById<TextView>(R.id.tvTotal).text = currencyFormat(total)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                hideScheduleProgress()
                // A missing "message" key makes getString throw, and the catch below only logs
                // that error.
                response.errorBody()?.let { err ->
                    val message = JSONObject(err.string())
                    showWarning(
                       this, message.getString("message")
                    )
                }
            }
        }
    } catch (e: Throwable) {
        Log.e("TAG", "e: ${e.localizedMessage}")

        // Only IOException reaches the user; any other error is just logged.
        when (e) {
            is IOException -> {
               showScheduleNetErr()
            }
        }
    }
}
