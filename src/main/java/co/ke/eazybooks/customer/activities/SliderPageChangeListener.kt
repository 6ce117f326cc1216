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
        if (previousState.element == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
            // Clearing pending callbacks first keeps two slide timers from running at once.
            activity.handler.removeCallbacksAndMessages(null)
            activity.handler.postDelayed(activity.runnable, activity.sliderDuration)
        }
        // Every state is stored, so the next change can tell a drag turning into settling.
        previousState.element = state
    }

}
