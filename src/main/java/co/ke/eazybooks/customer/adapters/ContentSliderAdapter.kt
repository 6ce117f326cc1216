package co.ke.eazybooks.customer.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import co.ke.eazybooks.customer.fragments.ContentFragment
import co.ke.eazybooks.customer.serializers.BannerSerializer

/**
 * Banner slider pages: one ContentFragment per banner. The list is shared with the caller, which
 * fills it and calls notifyDataSetChanged.
 */
class ContentSliderAdapter(
    fm: FragmentManager,
    private val banners: ArrayList<BannerSerializer>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return ContentFragment.newInstance(banners[position].bannerURL)
    }

    override fun getCount(): Int {
        return banners.size
    }
}
