/*
 * swapData loads both lists with the same zones, so every row shows until a filter runs. A filter
 * runs performFiltering off the main thread and publishResults on it. Only publishResults and
 * swapData change filteredData and notify the view. Rows bind from filteredData, so positions and
 * taps refer to the filtered list.
 */
package co.ke.eazybooks.customer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.callbacks.DeliveryZoneItemClickCallback
import co.ke.eazybooks.customer.databinding.DeliveryZoneItemBinding
import co.ke.eazybooks.customer.serializers.DeliveryZone
import co.ke.eazybooks.customer.utils.currencyFormat

import java.util.ArrayList
import java.util.Locale

/**
 * Filterable list of delivery zones. mData holds the full list and filteredData the rows shown;
 * getFilter() narrows one into the other by zone name.
 */
class DeliveryZonesAdapter(val callback: DeliveryZoneItemClickCallback) :
    RecyclerView.Adapter<DeliveryZonesAdapter.MyViewHolder>(), Filterable {

    private var mData = ArrayList<DeliveryZone>()
    private var filteredData = ArrayList<DeliveryZone>()

    inner class MyViewHolder(private val binding: DeliveryZoneItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeliveryZone) {
            binding.tvName.text = item.title
            binding.tvPrice.text = currencyFormat(item.charges)
            binding.container.setOnClickListener { callback.onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DeliveryZoneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(filteredData[position])
    }

    /**
     * Replacing the data drops any filter in effect: the shown list goes back to every zone until
     * filter is called again.
     */
    fun swapData(data: List<DeliveryZone>) {
        mData.clear()
        mData.addAll(data)
        filteredData.clear()
        filteredData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(search: CharSequence?): FilterResults {
                val fr = FilterResults()
                // The query is trimmed, and both the query and the titles are lowercased with the
                // default locale. So "Nairobi " becomes "nairobi" and matches a zone titled "Upper
                // NAIROBI".
                val searchString = search.toString().trim().lowercase(Locale.getDefault())
                // A blank query returns a copy of every zone. A null title counts as empty, so
                // that zone only appears for a blank query.
                fr.values = if (searchString.isBlank()) ArrayList(mData) else mData.filter {
                    it.title.orEmpty().lowercase(Locale.getDefault()).contains(searchString)
                }
                return fr
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(query: CharSequence?, result: FilterResults) {
                filteredData.clear()
                // values is only ever set in performFiltering above, always to a List of zones,
                // which makes this cast hold.
                filteredData.addAll(result.values as List<DeliveryZone>)
                notifyDataSetChanged()
            }
        }
    }
}
