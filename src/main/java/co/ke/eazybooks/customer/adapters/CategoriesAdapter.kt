/*
 * The adapter keeps its own copy of the grades, refilled by swapData. Each grade's menuName is
 * bound into a row whose container tap goes to callback.
 */
package co.ke.eazybooks.customer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.callbacks.CategoryItemClickCallback
import co.ke.eazybooks.customer.databinding.CategoryItemBinding
import co.ke.eazybooks.customer.serializers.GradeSerializer

/**
 * The grades of a school, one category_item row each. A tap reports the grade to the callback.
 */
class CategoriesAdapter(val callback: CategoryItemClickCallback) :
    RecyclerView.Adapter<CategoriesAdapter.MyViewHolder>() {

    /**
     * A fixed list that swapData clears and refills, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val data = ArrayList<GradeSerializer>()

    inner class MyViewHolder(private val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GradeSerializer) {
            binding.tvName.text = item.menuName
            // The click is on container, not on the whole row, and it is set again on each bind so
            // recycled rows report the grade they show.
            binding.container.setOnClickListener { callback.onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<GradeSerializer>) {
        this.data.clear()
        this.data.addAll(data)
        // Redraws every row with no diffing; an empty list simply leaves no rows.
        notifyDataSetChanged()
    }
}
