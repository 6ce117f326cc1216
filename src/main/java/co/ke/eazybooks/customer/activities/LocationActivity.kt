/*
 * Lets the user pick a school location from a spinner filled by a network request, then opens
 * OverviewActivity with that location's id and name. onCreate binds the adapter to locationsStr,
 * builds a retry dialog and calls getData. getData fetches on the main dispatcher, refills
 * locations and appends the names to locationsStr, showing a warning on a non-200 response or the
 * retry dialog on an IOException. The two lists must stay in the same order, since the button maps
 * the spinner position minus one into locations.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.SchoolLocationSerializer
import co.ke.eazybooks.customer.utils.NoPaddingArrayAdapter
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import fr.ganfra.materialspinner.MaterialSpinner
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LocationActivity  : AppCompatActivity() {
    /**
     * Backing list of the spinner adapter; the spinner only shows changes here after
     * notifyDataSetChanged.
     */
    private val locationsStr = ArrayList<String>()
    private val locations = ArrayList<SchoolLocationSerializer>()
    private lateinit var locationAdapter: NoPaddingArrayAdapter<String>
    private lateinit var netErrDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)

        locationAdapter = NoPaddingArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            locationsStr
        )
        locationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<MaterialSpinner>(R.id.spinner).adapter = locationAdapter

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        val view = layoutInflater.inflate(R.layout.network_error_dialog, null)
        builder.setView(view)
        netErrDialog = builder.create()
        // Retry closes the dialog and calls getData again, which shows the progress overlay and
        // starts a fresh request.
        view.findViewById<TextView>(R.id.tvRetry).setOnClickListener {
            netErrDialog.dismiss()
            getData()
        }
        getData()

        findViewById<Button>(R.id.btn).setOnClickListener {
            // A position of zero or below means no real location is chosen, so only a warning is
            // shown.
            if (findViewById<MaterialSpinner>(R.id.spinner).selectedItemPosition <= 0)
                this.showWarning(getString(R.string.please_select_location))
            else {
                // Position 0 of the spinner is the hint, so locations are offset by one
                val location =
                    locations[findViewById<MaterialSpinner>(R.id.spinner).selectedItemPosition - 1]
                val intent = Intent(this, OverviewActivity::class.java)
                intent.putExtra("locationId", location.id)
                intent.putExtra("location", location.locationName)
                startActivity(intent)
                // Finishing removes this screen, so pressing back from the overview does not
                // return here.
                finish()
            }

        }

    }

    private fun getData() {
        showProgress()

        val retrofitService = RetrofitFactory.makeRetrofitService()
        GlobalScope.launch(Dispatchers.Main) {
            val locationDeferred = retrofitService.getLocationsAsync()
            try {
                val locations = locationDeferred.await().body()
                // Awaiting the same Deferred again returns the already completed response without
                // sending another request.
                val statusCode = locationDeferred.await().code()
                val error = locationDeferred.await().errorBody()
                if (statusCode == 200) {
                    hideProgress()
                    // A 200 response with a null body leaves both lists unchanged.
                    locations?.let {
                        this@LocationActivity.locations.clear()
                        this@LocationActivity.locations.addAll(it)
                        locationsStr.addAll(this@LocationActivity.locations.map { it.locationName })
                        locationAdapter.notifyDataSetChanged()
                    }
                } else {
                    hideProgress()
                    if (error != null) {
                        // The error body is parsed as JSON with a "message" field; if parsing
                        // fails, the exception is caught below and only logged.
                        val jObjError = JSONObject(error.string())
                        val message = jObjError.getString("message")
                        this@LocationActivity.showWarning(message)
                    }
                }

            } catch (e: Throwable) {
                hideProgress()
                Log.e("TAG", "error: ${e.localizedMessage}")
                // Only IOException, such as a lost connection, opens the retry dialog; the
                // isFinishing check keeps it from showing on a closing activity.
                if (e is IOException) {
                    if (!isFinishing){
                        netErrDialog.show()
                    }
                }

            }
        }
    }

    private fun showProgress() {
        val progress = findViewById<ConstraintLayout>(R.id.progress)
        progress.makeVisible()
    }

    private fun hideProgress() {
        val progress = findViewById<ConstraintLayout>(R.id.progress)
        progress.makeGone()
    }
}
