/*
 * Each edit of the search field becomes a Places autocomplete request, and the predictions that
 * come back fill a RecyclerView. onCreate must set placesClient and token before any text change,
 * since searchPlaces reads both. The text watcher and the request's success listener both replace
 * the adapter's list through swapData. The field's current text decides whether an answer is still
 * shown. The one session token is reused for every query made while the screen is open.
 */
package co.ke.eazybooks.customer.activities.map

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.databinding.ActivitySearchLocationBinding
import co.ke.eazybooks.customer.databinding.ContentSearchLocationBinding
import co.ke.eazybooks.customer.databinding.PlaceItemBinding
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * Lists the places matching the typed text. A tap returns the place's id to MapActivity as
 * "placeId".
 */
class SearchLocationActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchLocationBinding
    private lateinit var placesClient: PlacesClient
    private lateinit var token: AutocompleteSessionToken
    /**
     * Created with the activity, so it exists before onCreate attaches it. As an inner class it
     * reaches onPlaceClick through the activity.
     */
    private val placesAdapter = PlacesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content layout is bound from the view with id content inside the root, so
        // activity_search_location must hold a view with that id.
        val content = ContentSearchLocationBinding.bind(binding.root.findViewById(R.id.content))

        placesClient = Places.createClient(this)
        // One token for the whole screen: each request built in searchPlaces carries it.
        token = AutocompleteSessionToken.newInstance()

        content.recyclerView.adapter = placesAdapter
        content.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.ivBack.setOnClickListener { finish() }
        // Starts hidden because the field starts empty; afterTextChanged keeps the button in step
        // with the text from then on.
        binding.ivClear.makeGone()
        // Setting empty text fires afterTextChanged, which empties the list and hides this button
        // again.
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank input, such as only spaces, sends no request and empties the list. A reply
                // still on its way for older text is then dropped by the check in searchPlaces,
                // because that text no longer matches the field.
                if (s.isNullOrBlank()) {
                    placesAdapter.swapData(listOf())
                    binding.ivClear.makeGone()
                } else {
                    binding.ivClear.makeVisible()
                    // A request goes out on every change, one per keystroke, with no delay and no
                    // cancelling of the earlier ones.
                    searchPlaces(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun searchPlaces(text: String) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setQuery(text)
            .build()
        // Only success is handled; a failed request leaves the list as it was.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            // An answer to older text is dropped, so the list always matches the field.
            if (binding.etSearch.text.toString() == text) {
                placesAdapter.swapData(response.autocompletePredictions)
            }
        }
    }

    private fun onPlaceClick(item: AutocompletePrediction) {
        val intent = Intent()
        intent.putExtra("placeId", item.placeId)
        // The result is set before finish, so the caller receives it together with RESULT_OK.
        setResult(RESULT_OK, intent)
        finish()
    }

    inner class PlacesAdapter : RecyclerView.Adapter<PlacesAdapter.MyViewHolder>() {

        private var data: List<AutocompletePrediction> = mutableListOf()

        /**
         * Holds the given list by reference and redraws every row; an empty list leaves no rows.
         */
        fun swapData(data: List<AutocompletePrediction>) {
            this.data = data
            notifyDataSetChanged()
        }

        inner class MyViewHolder(private val binding: PlaceItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: AutocompletePrediction) {
                // The Places API applies the StyleSpan to the parts of the primary text that match
                // the query, so those parts show in bold. The secondary text gets no styling.
                binding.tvPrimary.text = item.getPrimaryText(StyleSpan(Typeface.BOLD))
                binding.tvSecondary.text = item.getSecondaryText(null)
                // Set on every bind, so a recycled row always reports the prediction it shows now.
                itemView.setOnClickListener { onPlaceClick(item) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                PlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.bind(data[position])
        }
    }
}
