/*
 * Runs the first-run introduction: a three-page slider whose controls change with the current
 * page, ending in a step that records onboarding as done and opens the location screen. Click
 * handlers are bound first, then the adapter, tab indicator and page callback are attached before
 * the slide list is handed to the adapter.
 */
package co.ke.eazybooks.customer.activities.startup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.LocationActivity
import co.ke.eazybooks.customer.adapters.OnBoardingSliderAdapter
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.data.SliderItem
import co.ke.eazybooks.customer.databinding.ActivityOnboardingBinding
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import com.google.android.material.tabs.TabLayoutMediator

class OnBoardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var sliderAdapter: OnBoardingSliderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupGestures()

        setupAdapter()
    }

    private fun setupAdapter() {
        sliderAdapter = OnBoardingSliderAdapter()
        binding.viewPager.adapter = sliderAdapter

        // The tab configuration callback does nothing, so the tabs carry no text and only track
        // the current page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Position 0 is tested first, so with a single page the first-page controls would
                // show and the finish button would not; with the three slides below, index 1 takes
                // the else branch and index 2 shows only the button.
                when {
                    position == 0 -> {
                        binding.tvSkip.makeVisible()
                        binding.tvNext.makeVisible()
                        binding.btn.makeGone()
                    }
                    position == sliderAdapter.itemCount - 1 -> {
                        binding.tvSkip.makeGone()
                        binding.tvNext.makeGone()
                        binding.btn.makeVisible()
                    }
                    else -> {
                        binding.tvSkip.makeGone()
                        binding.tvNext.makeVisible()
                        binding.btn.makeGone()
                    }
                }
            }
        })

        val items = ArrayList<SliderItem>()
        items.add(
            SliderItem(
                "School Book List",
                "Shop by school book list",
                R.drawable.open_book
            )
        )

        items.add(
            SliderItem(
                "Fast checkout",
                "Fast and user friendly checkout process",
                R.drawable.order
            )
        )

        items.add(
            SliderItem(
                "Fast Delivery",
                "Fast and affordable delivery right at your door step.",
                R.drawable.fast_delivery
            )
        )

        sliderAdapter.swapData(items)
    }

    private fun setupGestures() {
        binding.apply {
            tvNext.setOnClickListener {
                // Moves one page forward with animation; Next is hidden on the last page, so it is
                // not offered past the end.
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }

            btn.setOnClickListener { proceed() }

            tvSkip.setOnClickListener { proceed() }
        }
    }

    private fun proceed() {
        // Clearing this makes LauncherActivity skip onboarding on later starts; Skip and the final
        // button both land here.
        AppPreferences.firstRun = false

        val intent = Intent(this, LocationActivity::class.java)
        startActivity(intent)
        // Closing onboarding keeps Back on the location screen from returning to it.
        finish()
    }
}
