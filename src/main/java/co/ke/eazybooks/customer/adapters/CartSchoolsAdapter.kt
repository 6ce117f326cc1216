/*
 * Rows come only from swapData, which takes in the caller's list and redraws everything. Each bind
 * ties the row's click to the callback with that row's school.
 */
package co.ke.eazybooks.customer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.callbacks.CartSchoolClickCallback
import co.ke.eazybooks.customer.data.entities.CartSchool
import co.ke.eazybooks.customer.databinding.SchoolCartItemBinding

/**
 * One school_cart_item row per school in the cart: its name and how many items it holds.
 */
class CartSchoolsAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: CartSchoolClickCallback
) : RecyclerView.Adapter<CartSchoolsAdapter.MyViewHolder>() {

    private var data: List<CartSchool> = ArrayList()

    inner class MyViewHolder(private val binding: SchoolCartItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CartSchool) {
            binding.tvName.text = item.name
            // itemCount is an Int, so it is turned into text first. Passing the Int itself would
            // make setText look it up as a string resource id.
            binding.tvCount.text = item.itemCount.toString()
            // Set on every bind, so a recycled row reports the school it shows now.
            binding.root.setOnClickListener { callback.onItemClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            SchoolCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * The caller's list is kept by reference, so changing that list later without calling this
     * again leaves the rows out of step.
     */
    fun swapData(data: List<CartSchool>) {
        this.data = data
        notifyDataSetChanged()
    }
}
