/*
 * The adapter keeps its own copy of the school locations, replaced through swapData. Each
 * locationName is bound into a row whose container hands that location to callback.
 */
package co.ke.eazybooks.customer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.callbacks.LocationItemClickCallback
import co.ke.eazybooks.customer.databinding.LocationItemBinding
import co.ke.eazybooks.customer.serializers.SchoolLocationSerializer

/**
 * Rows of location_item, one per location; a tap on a row goes to the callback.
 */
class LocationsAdapter(val callback: LocationItemClickCallback) :
    RecyclerView.Adapter<LocationsAdapter.MyViewHolder>() {

    /**
     * Refilled in place by swapData, so the caller's list is copied and later changes to it are
     * not seen.
     */
    private val mData = ArrayList<SchoolLocationSerializer>()

    inner class MyViewHolder(private val binding: LocationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SchoolLocationSerializer) {
            binding.tvName.text = item.locationName
            // Set again on each bind, so a recycled row reports the location it now shows.
            binding.container.setOnClickListener { callback.onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(LocationItemBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mData[position])
    }

    fun swapData(data: List<SchoolLocationSerializer>) {
        mData.clear()
        mData.addAll(data)
        // Redraws every row with no diffing; an empty list leaves the view empty.
        notifyDataSetChanged()
    }
}
