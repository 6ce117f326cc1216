/*
 * Shows a list of books or other items in book_item rows and can narrow it with a case-insensitive
 * search on the item name. swapData loads the full list into mData and a shown copy into
 * filteredData. The Filter rebuilds filteredData from mData and sets searchFound and query, which
 * bind reads to colour the matched part of the name. Each bound row observes its item's cart entry
 * from CartRepo, tied to lifecycleOwner, to show a count and pass the current quantity to the
 * callback on click. isBook is fixed per adapter and chooses between the book layout (publisher,
 * schools, grade) and the other layout (recommendation).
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.callbacks.BookItemClickCallback
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.diffcallbacks.BookDiffCallback
import co.ke.eazybooks.customer.repos.CartRepo
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class SchoolBooksAdapter(
    val callback: BookItemClickCallback,
    val lifecycleOwner: LifecycleOwner,
    private val isBook: Boolean = true
) :
    RecyclerView.Adapter<SchoolBooksAdapter.MyViewHolder>(), Filterable {

    /**
     * Set by performFiltering, true only for a non-blank search, and reset by swapData; bind uses
     * it to decide whether to highlight.
     */
    private var searchFound = false
    /**
     * mData is the unfiltered list that searches run against; filteredData is what getItemCount
     * and onBindViewHolder read.
     */
    private var mData = arrayListOf<BookSerializer>()
    private var filteredData = arrayListOf<BookSerializer>()
    /**
     * Trimmed, lowercased search text; its length sets where the highlight span ends.
     */
    private var query = ""

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        private val tvPublisher: TextView = itemView.findViewById(R.id.tvPublisher)
        private val tvPublisherLabel: TextView = itemView.findViewById(R.id.tvPublisherLabel)
        private val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        private val activeView: View = itemView.findViewById(R.id.activeView)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private val container: View = itemView.findViewById(R.id.container)

        private val tvSchools: TextView = itemView.findViewById(R.id.tvSchools)
        private val tvApproved: TextView = itemView.findViewById(R.id.tvApproved)
        private val tvEssential: TextView = itemView.findViewById(R.id.tvEssential)
        private val tvSchoolsLabel: TextView = itemView.findViewById(R.id.tvSchoolsLabel)

        private val icTickEssential: ImageView = itemView.findViewById(R.id.icTickEssential)
        private val icTickApproved: ImageView = itemView.findViewById(R.id.icTickApproved)
        private val tvRecommended: TextView = itemView.findViewById(R.id.tvRecommended)
        private val tvRecommendedLabel: TextView = itemView.findViewById(R.id.tvRecommendedLabel)
        /**
         * The cart LiveData this holder observes now, kept so the next bind can detach it before
         * observing another item.
         */
        private var cartItem: LiveData<Cart>? = null
        fun bind(item: BookSerializer) {

            //NAME
            if (searchFound) {
                //highlight searched substring
                var name = SpannableString(item.name)
                if (isBook) {
                    item.grade?.let {
                        name = SpannableString(itemView.context.getString(R.string.book_grade, item.name, it))
                    }
                }
                // The span is used only for how it draws, in colorPrimary with no underline; its
                // onClick does nothing.
                val highlightSpan: ClickableSpan = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(tvName.context, R.color.colorPrimary)
                    }

                    override fun onClick(view: View) {}
                }
                // The match is found on lowercased name and query, so "Kiswahili Mufti" with query
                // "muf" gives offset 10 and a span over 10 to 13; no match gives -1 and the name
                // stays plain.
                val offset = item.name.lowercase(Locale.getDefault()).indexOf(query.lowercase(Locale.getDefault()), 0)
                if (offset >= 0) {
                    name.setSpan(
                        highlightSpan,
                        offset,
                        offset + query.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                tvName.text = name
            } else {
                tvName.text = item.name
            }

            //THUMBNAIL
            if (item.imgUrl == null) {
                imageView.makeGone()
            } else {
                imageView.makeVisible()
                Glide.with(itemView.context)
                    .load(item.imgUrl)
                    .apply(RequestOptions().error(R.drawable.ic_thumbnail))
                    .placeholder(R.drawable.ic_thumbnail)
                    .into(imageView)
            }

            //RECOMMENDATION
            if (!isBook) {
                // Rows are recycled, so each branch sets the visibility of both recommendation
                // views rather than relying on the layout default.
                if (!item.recommended.isNullOrBlank()) {
                    tvRecommended.makeVisible()
                    tvRecommendedLabel.makeVisible()

                    tvRecommended.text = item.recommended
                } else {
                    tvRecommended.makeGone()
                    tvRecommendedLabel.makeGone()
                }
            } else {
                tvRecommended.makeGone()
                tvRecommendedLabel.makeGone()
            }

            //REST
            tvPrice.text = currencyFormat(item.price)

            // Sent to the callback on click; it starts at 1 and the cart observer overwrites it,
            // so a click sends the last quantity the observer saw.
            var quantity = 1

            if (isBook) {
                tvPublisher.makeVisible()
                tvPublisherLabel.makeVisible()

                // A search has already named the row with its grade and highlight.
                if (!searchFound) item.grade?.let {
                    tvName.text = itemView.context.getString(R.string.book_grade, item.name, it)
                }

                tvPublisher.text = item.publisher
                // Fills the schools_num string with the item's usage value.
                tvSchools.text = itemView.context.getString(R.string.schools_num, item.usage)
            } else {
                //Hide
                tvEssential.makeGone()
                icTickEssential.makeGone()
                tvApproved.makeGone()
                icTickApproved.makeGone()
                tvPublisher.makeGone()
                tvSchools.makeGone()
                tvSchoolsLabel.makeGone()
                tvPublisherLabel.makeGone()
            }

            // This throws if the item has no id. Each bind replaces the holder's observer of the
            // previous item's cart row with one for this item, tied to lifecycleOwner.
            CartRepo().getItem(item.id!!).also { cartItem?.removeObservers(lifecycleOwner); cartItem = it }
                .observe(lifecycleOwner) { cart ->
                    if (cart != null) {
                        // A non-null cart row means the item is in the cart, so the marker and
                        // count appear.
                        activeView.makeVisible()
                        tvCount.makeVisible()
                        tvCount.text =
                            itemView.context.getString(R.string.item_count, cart.quantity)

                        quantity = cart.quantity
                    } else {
                        activeView.makeGone()
                        tvCount.makeGone()
                    }
                }

            // The listener is set again on each bind, so a recycled row always reports its current
            // item and that bind's quantity.
            container.setOnClickListener {
                callback.onItemClick(item, quantity, imageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = layoutInflater.inflate(
            R.layout.book_item,
            parent, false
        )
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(filteredData[position])
    }

    /**
     * Loading new data clears any search state and shows the whole list, so a previous filter is
     * dropped.
     */
    fun swapData(data: List<BookSerializer>) {
        mData.clear()
        mData.addAll(data)
        filteredData.clear()
        filteredData.addAll(data)
        searchFound = false
        query = ""

        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Blank input, after trimming, returns mData unfiltered; otherwise items whose
             * lowercased name contains the lowercased input are kept, so "  Maths " matches
             * "Junior maths".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                val input = charSequence.toString().trim()
                if (input.isBlank()) {
                    searchFound = false
                    val results = FilterResults()
                    results.values = mData
                    return results
                } else {
                    searchFound = true
                    //filter
                    query = input.lowercase(Locale.getDefault())
                    val filtered = mData.filter { item ->
                        item.name.lowercase(Locale.getDefault()).contains(input.lowercase(Locale.getDefault()))
                    }

                    val results = FilterResults()
                    results.values = filtered
                    return results
                }
            }

            /**
             * Clears filteredData and refills it from the results, then redraws every row; when
             * the search was blank the values are mData, so the full list comes back.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filteredData.clear()
                filteredData.addAll(filterResults.values as List<BookSerializer>)
                notifyDataSetChanged()
            }
        }
    }

    private fun publishFilterResults(data: List<BookSerializer>) {
        // The diff is calculated before filteredData is cleared, because it compares the old
        // contents of filteredData with the new list; clearing first would compare against an
        // empty list.
        val result = DiffUtil.calculateDiff(
            BookDiffCallback(filteredData, data)
        )
        filteredData.clear()
        filteredData.addAll(data)
        // Sends only the changed positions to the RecyclerView instead of a full refresh.
        result.dispatchUpdatesTo(this)
    }
}
