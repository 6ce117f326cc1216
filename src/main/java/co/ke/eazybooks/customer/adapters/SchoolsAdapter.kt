/*
 * Shows a list of schools in a RecyclerView and narrows it by typed search text. swapData loads a
 * full list into both mData and filteredData and clears the search state. The Filter from
 * getFilter matches names in performFiltering, and publishResults replaces filteredData, which
 * getItemCount and onBindViewHolder read. performFiltering also sets searchFound and query, which
 * bind uses to color the matched part of each name. Tapping a row hands the school and its logo
 * ImageView to the SchoolItemCallback.
 */
package co.ke.eazybooks.customer.adapters

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.callbacks.SchoolItemCallback
import co.ke.eazybooks.customer.serializers.SchoolSerializer
import co.ke.eazybooks.customer.utils.makeVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList
import java.util.Locale

class SchoolsAdapter(val callback: SchoolItemCallback) :
    RecyclerView.Adapter<SchoolsAdapter.MyViewHolder>(), Filterable {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looks up its views on every bind rather than caching them in the holder, then loads the
         * logo and sets the name and click listener.
         */
        fun bind(item: SchoolSerializer) {
            itemView.run {
                val tvName = findViewById<TextView>(R.id.tvName)
                val imageView = findViewById<ImageView>(R.id.imageView)
                val container = findViewById<View>(R.id.container)
                imageView.makeVisible()

                // Both the placeholder and the error image are ic_thumbnail, so a slow, null or
                // failing logo URL still shows the thumbnail.
                Glide.with(this)
                    .load(item.logoUrl)
                    .apply(RequestOptions().error(R.drawable.ic_thumbnail))
                    .placeholder(R.drawable.ic_thumbnail)
                    .into(imageView)

                // searchFound is true only after a non-blank filter run; for example, query "ac"
                // and name "Academy" give index 0, so characters 0 to 2 ("Ac") are colored.
                if (searchFound) {
                    val string = SpannableString(item.name)
                    // The span is used only for how it draws: no underline, and the text takes
                    // colorPrimary.
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = ContextCompat.getColor(
                                tvName.context,
                                R.color.colorPrimary
                            )
                        }

                        // The span only highlights the matched text; clicks are handled by the container
                        override fun onClick(view: View) {
                        }
                    }
                    val startIndexOfLink = item.name!!.lowercase(Locale.getDefault())
                        .indexOf(query.lowercase(Locale.getDefault()))
                    // indexOf returns -1 when the lowercased name lacks the query, and the name is
                    // then shown without a span.
                    if (startIndexOfLink >= 0) {
                        string.setSpan(
                            clickableSpan,
                            startIndexOfLink,
                            query.length + startIndexOfLink,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    tvName.text = string
                } else {
                    tvName.text = item.name
                }

                // Set on every bind so a recycled holder reports the item it now shows, not an
                // earlier one.
                container.setOnClickListener { callback.onClickCallback(item, imageView) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.school_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Counts the filtered list, so rows reflect the last published filter result or the last
        // swapData.
        return filteredData.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(filteredData[position])
    }

    /**
     * Replaces the full list and shows all of it, dropping any earlier search; the filter must be
     * run again to narrow the new data.
     */
    fun swapData(data: List<SchoolSerializer>) {
        mData.clear()
        mData.addAll(data)
        filteredData.clear()
        filteredData.addAll(data)
        searchFound = false
        query = ""
        notifyDataSetChanged()
    }

    /**
     * Full unfiltered list; the filter always searches this, never filteredData.
     */
    private var mData = ArrayList<SchoolSerializer>()
    /**
     * List the RecyclerView actually shows.
     */
    private var filteredData = ArrayList<SchoolSerializer>()
    private var query = ""
    private var searchFound = false

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(search: CharSequence?): FilterResults {
                val fr = FilterResults()

                /*
                * Blank search; return immediately to jump the rest of the proceedings
                * since none of its processes will be valid in the case of no search query
                *
                * */
                val searchString = search.toString().trim()
                // A blank or whitespace-only search returns every school and turns highlighting
                // off.
                if (searchString.isBlank()) {
                    searchFound = false
                    fr.values = mData
                    return fr
                }

                searchFound = true
                // Stored lowercased so bind can find it in the lowercased name.
                query = searchString.lowercase(Locale.getDefault())

                val results = ArrayList<SchoolSerializer>()
                // Keeps the order of mData; an empty mData or no matches gives an empty list.
                for (school in mData) {
                    // Case-insensitive substring match using the default locale. A school with a
                    // null name matches nothing.
                    if ((school.name ?: "")
                            .lowercase(Locale.getDefault())
                            .contains(searchString.lowercase(Locale.getDefault()))
                    ) {
                        results.add(school)
                    }
                }
                fr.values = results
                return fr
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence, result: FilterResults) {
                filteredData.clear()
                // values is always a List<SchoolSerializer> here, either mData or the results list
                // built above.
                filteredData.addAll(result.values as List<SchoolSerializer>)
                notifyDataSetChanged()
            }
        }
    }
}
