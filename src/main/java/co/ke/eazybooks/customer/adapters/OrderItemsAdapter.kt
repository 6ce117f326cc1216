/*
 * Each order line's name, price, count and optional variation are bound into a single_order_item
 * row. swapData sets the list and redraws it. A line with no variation name hides that view, and a
 * line with one shows it in title case.
 */
package co.ke.eazybooks.customer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.databinding.SingleOrderItemBinding
import co.ke.eazybooks.customer.serializers.OrderItemSerializer
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.titleCase

/**
 * The book or stationery lines of one order. A line with qty 0 is marked as not available.
 */
class OrderItemsAdapter(isBook: Boolean = false) :
    RecyclerView.Adapter<OrderItemsAdapter.MyViewHolder>() {

    /**
     * Holds whatever list swapData was given, by reference; it starts empty, so no rows show
     * before the first call.
     */
    private var data: List<OrderItemSerializer> = mutableListOf()

    fun swapData(data: List<OrderItemSerializer>) {
        this.data = data
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private val binding: SingleOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderItemSerializer) {
            binding.tvName.text = item.name
            binding.tvPrice.text = currencyFormat(item.price)
            // item_count is a format string that receives qty as its argument.
            binding.tvCount.text = itemView.context.getString(R.string.item_count, item.qty)

            // Both branches set the visibility, because a recycled row may come from a line in the
            // other state.
            if (item.variationName.isNullOrBlank()) {
                binding.tvVariationName.makeGone()
            } else {
                binding.tvVariationName.makeVisible()
                // The !! holds because isNullOrBlank was false just above.
                binding.tvVariationName.text = titleCase(item.variationName!!)
            }

            // Only qty 0 shows the notice. Any other quantity, negative ones included, hides it.
            if (item.qty == 0) binding.tvUnAvailable.makeVisible() else binding.tvUnAvailable.makeGone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            SingleOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
