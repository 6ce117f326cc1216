/*
 * Shows a list of books or other catalogue items in a RecyclerView, one book_item row per
 * BookSerializer. The adapter owns its own ArrayList: swapData replaces the contents and asks for
 * a full refresh, then RecyclerView calls onCreateViewHolder and onBindViewHolder, and bind fills
 * the row. The isBook flag is fixed for the adapter's life and decides whether the publisher and
 * school fields are filled or hidden. Tapping a row sends the item, a quantity of 1 and the row's
 * ImageView to the callback.
 */
package co.ke.eazybooks.customer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.callbacks.BookItemClickCallback
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * isBook defaults to true, so callers that pass only the callback and lifecycleOwner get book
 * rows; data starts empty until swapData fills it.
 */
class BooksAdapter(
    val callback: BookItemClickCallback,
    val lifecycleOwner: LifecycleOwner,
    private val isBook: Boolean = true,
    private val data: ArrayList<BookSerializer> = ArrayList()
) : RecyclerView.Adapter<BooksAdapter.MyViewHolder>() {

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

        /**
         * Runs each time a recycled holder is given a new position, so the image view's visibility
         * is set in both branches below, not only when hiding it.
         */
        fun bind(item: BookSerializer) {
            tvName.text = item.name

            if (item.imgUrl == null) {
                imageView.makeGone()
            } else {
                imageView.makeVisible()
                // Glide loads the image using itemView's context. The thumbnail drawable shows
                // while loading and also stands in when the load fails.
                Glide.with(itemView.context)
                    .load(item.imgUrl)
                    .apply(RequestOptions().error(R.drawable.ic_thumbnail))
                    .placeholder(R.drawable.ic_thumbnail)
                    .into(imageView)
            }

            tvPrice.text = currencyFormat(item.price)

            // Fixed at 1: every tap hands one unit to the callback, and nothing in the row changes
            // it.
            val quantity = 1

            // isBook never changes for an adapter, so views hidden in the else branch stay hidden
            // on recycled holders and views shown here stay shown. In book mode, tvApproved and
            // its tick keep whatever state the layout gives them.
            if (isBook) {
                tvPublisher.makeVisible()
                tvPublisherLabel.makeVisible()
                tvEssential.makeGone()
                icTickEssential.makeGone()

                if (item.grade != null) {
                    // Replaces the plain name set above with name and grade, formatted through the
                    // book_grade resource. With a null grade the row keeps just the name.
                    tvName.text = itemView.context.getString(
                        R.string.book_grade,
                        item.name,
                        item.grade
                    )
                }
                tvPublisher.text = item.publisher
                // usage is inserted into the schools_num string.
                tvSchools.text = itemView.context.getString(R.string.schools_num, item.usage)
            } else {
                tvEssential.makeGone()
                icTickEssential.makeGone()
                tvApproved.makeGone()
                icTickApproved.makeGone()
                tvPublisher.makeGone()
                tvSchools.makeGone()
                tvSchoolsLabel.makeGone()
                tvPublisherLabel.makeGone()
            }
            // The listener is reset on every bind so the lambda captures the item now shown, not
            // one from an earlier position.
            container.setOnClickListener {
                callback.onItemClick(item, quantity, imageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.book_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * don't reach the adapter. notifyDataSetChanged then rebinds every row, with no per-item
     * animation.
     */
    fun swapData(data: List<BookSerializer>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
