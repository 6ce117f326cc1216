/*
 * Supplies a two-page tab pager for one school, location and category. Page 0 is a BooksFragment
 * and page 1 a StationeryFragment, both built from the constructor's values, and tab titles are
 * upper-cased. Only the page on screen is resumed.
 */
package co.ke.eazybooks.customer.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import co.ke.eazybooks.customer.fragments.BooksFragment
import co.ke.eazybooks.customer.fragments.StationeryFragment

import java.util.Locale

class ProductsPagerAdapter(
    fm: FragmentManager,
    private val schoolId: Int,
    private val schoolName: String,
    private val locationId: Int,
    private val category: Int,
    private val categoryName: String
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val count = 2

    override fun getItem(position: Int): Fragment {
        // Positions other than 0 and 1 give null and the !! throws; getCount keeps the pager to
        // these two.
        return when (position) {
            0 -> BooksFragment.newInstance(schoolId, schoolName, locationId, category, categoryName)
            // StationeryFragment is not given categoryName.
            1 -> StationeryFragment.newInstance(schoolId, schoolName, locationId, category)
            else -> null
        }!!
    }

    override fun getCount(): Int {
        return count
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles use the device locale, so "Books" shows as "BOOKS".
        return when (position) {
            0 -> "Books"
            1 -> "Stationery"
            else -> null
        }?.uppercase(Locale.getDefault())
    }
}
