/*
 * Shows a searchable list of delivery zones beside a spinner of locations, and returns the tapped
 * zone to the calling activity as its result. onCreate wires the list, the search box, the spinner
 * and a retry dialog, then starts two separate requests: one fills the spinner with locations, the
 * other fills the list with every zone. Helper methods switch the list, the shimmer, the error
 * view and the empty view between their loading, loaded and failed states. The locationId field
 * links the parts: it arrives in the launching intent, can preselect the spinner once locations
 * load, is updated by spinner choices, and goes back with the chosen zone.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.DeliveryZonesAdapter
import co.ke.eazybooks.customer.callbacks.DeliveryZoneItemClickCallback
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.DeliveryZone
import co.ke.eazybooks.customer.serializers.SchoolLocationSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.NoPaddingArrayAdapter
import co.ke.eazybooks.customer.utils.showWarning
import java.io.IOException
import kotlinx.android.synthetic.main.activity_delivery_zones.*
import kotlinx.android.synthetic.main.network_error_dialog.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class DeliveryZonesActivity : AppCompatActivity(), DeliveryZoneItemClickCallback {
    lateinit var zonesAdapter: DeliveryZonesAdapter
    lateinit var locationAdapter: NoPaddingArrayAdapter<String>
    /**
     * locationsStr backs the spinner and is filled in the same order as locations, so a spinner
     * position minus one indexes the matching record.
     */
    val locationsStr = arrayListOf<String>()
    val locations = arrayListOf<SchoolLocationSerializer>()

    /**
     * Zero means no location; the value is returned unchanged if the user never picks one.
     */
    var locationId: Int = 0
    /**
     * The last spinner position handled, so the listener can tell a move back to position 0 apart
     * from the spinner's first selection.
     */
    var locationPosition = 0
    lateinit var netErrDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_zones)
        ivBack.setOnClickListener {
            finish()
        }

        // An absent extra gives 0, which makes getLocations skip preselecting the spinner.
        locationId = intent.getIntExtra("locationId", 0)

        zonesAdapter = DeliveryZonesAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = zonesAdapter

        locationAdapter = NoPaddingArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            locationsStr
        )
        locationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = locationAdapter

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(true)

        val dialogView = layoutInflater.inflate(R.layout.network_error_dialog, null)
        dialogBuilder.setView(dialogView)
        netErrDialog = dialogBuilder.create()

        // Retry dismisses the dialog and reruns only the zones request.
        dialogView.tvRetry.setOnClickListener {
            netErrDialog.dismiss()
            getZones()
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit refilters with the whole current text; the list updates through the
                // adapter, and the data observer below reacts to that change.
                zonesAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        zonesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val query = etSearch.text.toString()
                // The message appears only for an empty result with a non-blank query, e.g. "xyz"
                // matching nothing; an empty list with a blank query hides it and leaves the
                // emptyContainer to getZones.
                if ((zonesAdapter.itemCount <= 0) && (query.isNotBlank())) {
                    tvEmpty.makeVisible()
                    tvEmpty.text = getString(R.string.no_zone_search_result_found, query)
                } else {
                    tvEmpty.makeGone()
                }
                super.onChanged()
            }
        })

        spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the spinner hint, so locations are offset by one
                if (spinner.selectedItemPosition > 0) {
                    // For example, spinner position 3 selects locations[2].
                    locationId = locations[spinner.selectedItemPosition - 1].id
                } else if (locationPosition > 0) {
                    // Going back to the hint from a location clears the zones and hides their
                    // container; the spinner's first selection, the hint itself, keeps them.
                    zonesAdapter.swapData(arrayListOf())
                    zoneContainer.makeGone()
                }
                // Stored after handling, so the next callback compares against this selection.
                locationPosition = spinner.selectedItemPosition
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })
        // Both requests run at once and may finish in either order.
        getLocations()
        getZones()
    }

    /**
     * Hands back the zone id, the current locationId, the title and the charges converted with
     * toInt(), then closes the screen.
     */
    override fun onItemClick(item: DeliveryZone) {
        val data = Intent()
        data.putExtra("id", item.id)
        data.putExtra("locationId", locationId)
        data.putExtra("name", item.title)
        data.putExtra("charges", item.charges.toInt())
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Also hides the empty view; hideProgress does not restore it, so getZones decides whether it
     * shows.
     */
    private fun showProgress() {
        recyclerView.makeGone()
        shimmer.makeVisible()
        networkErrorContainer.makeGone()
        emptyContainer.makeGone()
    }

    fun hideProgress() {
        recyclerView.makeVisible()
        shimmer.makeGone()
        networkErrorContainer.makeGone()
    }

    /**
     * Leaves emptyContainer and tvEmpty as they are.
     */
    fun showNetError() {
        recyclerView.makeGone()
        shimmer.makeGone()
        networkErrorContainer.makeVisible()
    }

    /**
     * The request runs on the IO dispatcher and its results are applied in a nested Main launch.
     * Both run in lifecycleScope, so they are cancelled when the activity is destroyed.
     */
    private fun getZones() {
        tvEmpty.makeGone()
        showProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A non-2xx status comes back as a Response rather than an exception; body, code
                // and error body are read here and used on the main thread.
                val response = retrofitService.getDeliveryZonesAsync().await()
                val deliveryZones = response.body()
                val resultCode = response.code()
                val errorBody = response.errorBody()
                lifecycleScope.launch(Dispatchers.Main) {
                    Log.e("TAG", "deliveryZones: $deliveryZones")
                    // Only exactly 200 counts as success. Any other code with no error body just
                    // hides the progress.
                    if (resultCode == 200) {
                        hideProgress()
                        Log.e("TAG", "hideProgress")
                        zoneContainer.makeVisible()
                        if (deliveryZones != null) {
                            zonesAdapter.swapData(deliveryZones)
                            // A non-empty list shows the search bar, and an empty one hides the
                            // search bar and shows the empty view.
                            if (deliveryZones.isNotEmpty()) {
                                emptyContainer.makeGone()
                                clSearch.makeVisible()
                            } else {
                                zonesAdapter.swapData(arrayListOf())
                                emptyContainer.makeVisible()
                                clSearch.makeGone()
                            }
                        } else {
                            // A null body is treated like an empty list, but the search bar's
                            // visibility is left unchanged.
                            zonesAdapter.swapData(arrayListOf())
                            emptyContainer.makeVisible()
                        }
                    } else {
                        hideProgress()
                        errorBody?.let {
                            // The error body is read with string() and parsed as JSON. A body
                            // that is not JSON or has no "message" key shows the network error.
                            try {
                                val jObjError = JSONObject(it.string())
                                val message = jObjError.getString("message")
                                showWarning(message)
                            } catch (e: JSONException) {
                                showNetError()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                lifecycleScope.launch(Dispatchers.Main) {
                    hideProgress()
                    Log.e("TAG", "error: ${e.localizedMessage}")
                    if (e is IOException) showNetError()
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher; await suspends without blocking. The three await calls on the
     * same Deferred yield the same completed response.
     */
    private fun getLocations() {
        showLocationProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            val request = retrofitService.getLocationsAsync()
            try {
                val list = request.await().body()
                val resultCode = request.await().code()
                val errorBody = request.await().errorBody()
                if (resultCode == 200) {
                    hideLocationProgress()
                    if (list != null) {
                        // Only locations is cleared here; the names are appended after it.
                        locations.clear()
                        locations.addAll(list)
                        locationsStr.addAll(locations.map { it.locationName })
                        locationAdapter.notifyDataSetChanged()
                        if (locationId != 0) {
                            // Takes the first location with a matching id and adds one for the
                            // hint. For example, a match at list index 2 selects spinner position
                            // 3, and the listener then sets locationId to that same id.
                            val locIndex = list.withIndex().filter {
                                it.value.id == locationId
                            }
                            if (locIndex.isNotEmpty()) {
                                spinner.setSelection(locIndex[0].index + 1)
                            }
                        }
                    }
                } else {
                    hideLocationProgress()
                    errorBody?.let {
                        // A JSONException here reaches the outer catch, which only hides the
                        // spinner progress and logs, since it is not an IOException.
                        val jObjError = JSONObject(it.string())
                        val message = jObjError.getString("message")
                        showWarning(message)
                    }
                }
            } catch (e: Throwable) {
                hideLocationProgress()
                Log.e("TAG", "error: ${e.localizedMessage}")
                // The dialog is not shown while the activity is finishing.
                if (e is IOException && !isFinishing) netErrDialog.show()
            }
        }
    }

    /**
     * A separate indicator for the locations request, independent of the zone list's shimmer.
     */
    private fun showLocationProgress() {
        progress.makeVisible()
    }

    fun hideLocationProgress() {
        progress.makeGone()
    }


}
