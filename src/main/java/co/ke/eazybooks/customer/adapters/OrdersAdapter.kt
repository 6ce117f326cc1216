/*
 * Shows orders in a RecyclerView, one row per order, and passes a tapped order to the callback
 * given at construction. swapData replaces the whole list, and onBindViewHolder hands the order at
 * each position to MyViewHolder.bind, which fills the total, date, number and status views.
 */
package co.ke.eazybooks.customer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.callbacks.OrderClickCallback
import co.ke.eazybooks.customer.serializers.OrderSerializer
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.setStatus

class OrdersAdapter(val callback: OrderClickCallback) :
    RecyclerView.Adapter<OrdersAdapter.MyViewHolder>() {

    /**
     * Starts empty, so no rows show until swapData is called.
     */
    private var data: List<OrderSerializer> = mutableListOf()

    fun swapData(data: List<OrderSerializer>) {
        // The list is kept by reference, and notifyDataSetChanged makes every visible row rebind
        // because no per-item changes are reported.
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.order_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTotal: TextView = itemView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvTotal)
        private val tvDate: TextView = itemView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvDate)
        private val tvOrderNo: TextView = itemView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvOrderNo)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)

        fun bind(item: OrderSerializer) {
            // The shown total adds shipping and covering amounts to the order total, e.g. 1000 +
            // (200 + 50) gives 1250 before formatting.
            val totalAmount = item.orderTotal + (item.shippingCost + item.coveringAmount)
            tvTotal.text = totalAmount.currencyFormat()
            // Keeps only the text before the first space; a null dateTime leaves the view with
            // null text.
            tvDate.text = item.dateTime?.split(" ")?.get(0)
            tvOrderNo.text = item.orderNo
            // A null orderStatus throws here when the row binds.
            tvStatus.setStatus(item.orderStatus!!)

            // The listener is set again on each bind, so a recycled row reports the order it now
            // shows.
            itemView.setOnClickListener { callback.onClick(item) }
        }

    }

}
