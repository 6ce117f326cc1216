/*
 * The slides given to swapData are copied into the adapter's own list. Each slide's title,
 * subtitle and image are bound into a page, and no clicks are wired.
 */
package co.ke.eazybooks.customer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.data.SliderItem
import co.ke.eazybooks.customer.databinding.OnBoardingSliderItemBinding

/**
 * Pages of the intro slides: one on_boarding_slider_item per SliderItem.
 */
class OnBoardingSliderAdapter : RecyclerView.Adapter<OnBoardingSliderAdapter.MyViewHolder>() {

    /**
     * Empty until swapData is called, so the pager shows no pages before then.
     */
    private val mData = ArrayList<SliderItem>()

    inner class MyViewHolder(private val binding: OnBoardingSliderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SliderItem) {
            binding.tvTitle.text = item.title
            binding.tvDsc.text = item.subtitle
            // imageSrc is used as a drawable resource id, so it must name a drawable in the app.
            binding.imageView.setImageResource(item.imageSrc)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(OnBoardingSliderItemBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mData[position])
    }

    fun swapData(data: List<SliderItem>) {
        mData.clear()
        mData.addAll(data)
        // Every page is rebound after the list is replaced.
        notifyDataSetChanged()
    }
}
