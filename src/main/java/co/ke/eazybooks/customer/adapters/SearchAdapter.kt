/*
 * Displays a mixed list of books and schools from a search and colors the search text inside each
 * name. swapData replaces the items and the query in one call, and every bind reads both. No
 * filtering happens here, so the caller passes items that already match. Books show a price and,
 * when a grade is present, a name formatted with that grade; schools hide the price. Tapping a
 * row's container passes the item to SearchItemClickCallback2.onItemClick.
 */
package co.ke.eazybooks.customer.adapters

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.callbacks.SearchItemClickCallback2
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.serializers.SchoolSerializer
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList
import java.util.Locale

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class SearchAdapter(val callback: SearchItemClickCallback2) :
    RecyclerView.Adapter<SearchAdapter.MyViewHolder>() {

    /**
     * Views are found once per holder and reused across binds, so each bind must set every view's
     * visibility and text itself.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
        private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        private val container = itemView.findViewById<View>(R.id.container)
        fun bind(item: Any) {
            itemView.run {
                // Any item that is not a BookSerializer is cast to SchoolSerializer below, so the
                // list must hold only these two types or the cast throws ClassCastException.
                if (item is BookSerializer) {
                    if (query.isNotBlank()) {
                        var string = SpannableString(item.name)
                        if (item.grade != null) {
                            // With a grade, the shown text is the book_grade string built from
                            // name and grade.
                            string = SpannableString(context.getString(R.string.book_grade, item.name, item.grade))
                        }
                        // The match index comes from the plain name, while the span goes on the
                        // displayed string, which is the grade-formatted text when a grade exists.
                        val startIndexOfLink = item.name.lowercase(Locale.getDefault()).indexOf(query.lowercase(Locale.getDefault()))
                        // A -1 index means the name lacks the query, and the text is shown
                        // unhighlighted.
                        if (startIndexOfLink >= 0) {
                            string.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(tvName.context, R.color.colorPrimary)),
                                startIndexOfLink,
                                query.length + startIndexOfLink,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                        tvName.text = string
                    } else {
                        if (item.grade != null) {
                            tvName.text = context.getString(R.string.book_grade, item.name, item.grade)
                        } else {
                            tvName.text = item.name
                        }
                    }
                    // Visibility is set both ways because a recycled holder may have hidden the
                    // image for an earlier item without one.
                    if (item.imgUrl == null) {
                        imageView.makeGone()
                    } else {
                        imageView.makeVisible()
                        Glide.with(context)
                            .load(item.imgUrl)
                            .apply(RequestOptions().error(R.drawable.ic_thumbnail))
                            .placeholder(R.drawable.ic_thumbnail)
                            .into(imageView)
                    }
                    // Made visible again because a school bound earlier to this holder hides the
                    // price.
                    tvPrice.makeVisible()
                    tvPrice.text= item.price.currencyFormat()
                    container.setOnClickListener {
                        callback.onItemClick(item)
                    }
                } else {
                    item as SchoolSerializer
                    if (query.isNotBlank()) {
                        // A null school name is shown and searched as an empty string, so no
                        // highlight is added.
                        val string = SpannableString(item.name ?: "")
                        val startIndexOfLink = (item.name ?: "").lowercase(Locale.getDefault()).indexOf(query.lowercase(Locale.getDefault()))
                        if (startIndexOfLink >= 0) {
                            string.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(tvName.context, R.color.colorPrimary)),
                                startIndexOfLink,
                                query.length + startIndexOfLink,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                        tvName.text = string
                    } else {
                        tvName.text = item.name
                    }
                    // Same recycling rule as for books: a null logoUrl hides the image, and any
                    // other value shows it and loads it.
                    if (item.logoUrl == null) {
                        imageView.makeGone()
                    } else {
                        imageView.makeVisible()
                        Glide.with(context)
                            .load(item.logoUrl)
                            .apply(RequestOptions().error(R.drawable.ic_thumbnail))
                            .placeholder(R.drawable.ic_thumbnail)
                            .into(imageView)
                    }
                    // Schools have no price, so the price view is removed from the layout.
                    tvPrice.makeGone()
                    container.setOnClickListener {
                        callback.onItemClick(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.search_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    private var data = ArrayList<Any>()
    private var query = ""
    /**
     * Query is kept as given and lowercased only at bind time; a blank query turns highlighting
     * off for every row.
     */
    fun swapData(data: List<Any>, query: String) {
        this.data.clear()
        this.data.addAll(data)
        this.query = query
        notifyDataSetChanged()
    }
}
