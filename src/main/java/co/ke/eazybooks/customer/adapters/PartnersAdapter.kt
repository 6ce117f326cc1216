/*
 * Shows supply partners in a RecyclerView, one row per partner with a name and a logo. swapData
 * replaces the whole list and redraws every row, and onBindViewHolder passes each partner to
 * MyViewHolder.bind, which loads the logo with Glide and sets the name. Rows have no click
 * handling.
 */
package co.ke.eazybooks.customer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.serializers.SupplyPartnerSerializer
import co.ke.eazybooks.customer.utils.makeVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PartnersAdapter : RecyclerView.Adapter<PartnersAdapter.MyViewHolder>() {

    private var data: List<SupplyPartnerSerializer> = mutableListOf()

    fun swapData(data: List<SupplyPartnerSerializer>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.supply_partner_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: SupplyPartnerSerializer) {
            // These views are looked up again on every bind rather than kept in fields of the
            // holder.
            val tvName: TextView = itemView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvName)
            val imageView: ImageView = itemView.findViewById(co.ke.longhorn.mbidhaa.R.id.imageView)

            imageView.makeVisible()

            // Glide ties the load to itemView and replaces any earlier load into the same
            // ImageView when a row is reused; the thumbnail shows while loading and when the load
            // fails.
            Glide.with(itemView)
                .load(item.logoUrl)
                .apply(RequestOptions().error(R.drawable.ic_thumbnail))
                .placeholder(R.drawable.ic_thumbnail)
                .into(imageView)
            tvName.text = item.name
        }

    }
}
