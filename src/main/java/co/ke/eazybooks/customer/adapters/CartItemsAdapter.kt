/*
 * Lists the cart's entries in a RecyclerView with the cart_item layout, one Cart per row. swapData
 * stores the given list and refreshes every row. onBindViewHolder then passes each entry to bind,
 * which shows the name, line total and count. A tap on the row's overlay reports the entry to the
 * click callback, and a tap on the delete icon reports it to the delete callback. The adapter
 * never changes its list itself.
 */
package co.ke.eazybooks.customer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.callbacks.CartItemClickCallback
import co.ke.eazybooks.customer.callbacks.OnDeleteCartItemCallback
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.utils.currencyFormat

class CartItemsAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: CartItemClickCallback,
    private val deleteCallback: OnDeleteCartItemCallback
)
    : RecyclerView.Adapter<CartItemsAdapter.MyViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until swapData is called.
     */
    private var data : List<Cart> = ArrayList()

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        private val overlayView: View = itemView.findViewById(R.id.overlay)
        private val icDelete: View = itemView.findViewById(R.id.icDelete)

        fun bind(item: Cart, position: Int) {
            tvName.text = item.name
            // The line total is unit price times quantity; for example, 250 × 3 gives 750, which
            // currencyFormat then formats.
            tvPrice.text = currencyFormat(item.pricePerUnit * item.quantity)
            tvCount.text = itemView.context.getString(R.string.item_count, item.quantity)

            // The grade is added to the name only when both grade and category are set. An entry
            // with a grade but no category keeps its plain name.
            if (item.grade != null && item.category != null) {
                tvName.text = itemView.context.getString(
                    R.string.book_grade,
                    item.name,
                    item.grade
                )
            }

            // Both listeners are set on every bind, so each captures the entry this recycled
            // holder now shows.
            overlayView.setOnClickListener {
                callback.onClickCallback(item)
            }

            icDelete.setOnClickListener {
                deleteCallback.onDeleteCallback(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cart_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    /**
     * Keeps a reference to the passed list rather than copying it, unlike BooksAdapter. The rows
     * show that list's contents, and notifyDataSetChanged redraws all of them.
     */
    fun swapData(data: List<Cart>) {
        this.data = data
        notifyDataSetChanged()
    }
}
