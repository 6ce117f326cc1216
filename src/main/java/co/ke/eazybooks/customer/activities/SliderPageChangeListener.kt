package co.ke.eazybooks.customer.activities

import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Ref

class SliderPageChangeListener(
    private val previousState: Ref.IntRef,
    private val activity: OverviewActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
        // Restart the auto-slide timer when a drag turns into settling
        if (previousState.element == 1 && state == 2) {
            // Clearing pending callbacks first keeps two slide timers from running at once.
            activity.handler.removeCallbacksAndMessages(null)
            activity.handler.postDelayed(activity.runnable, activity.sliderDuration)
        } else if (previousState.element == 2 && state == 0) {
            // Only the settling-to-idle change is stored here.
            previousState.element = state
        }
    }

}
