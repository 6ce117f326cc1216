/*
 * Walks the intro slides by tapping their visible texts with Host.tap. It checks that both ways
 * out, finishing the last slide or skipping the first, open LocationActivity and clear
 * AppPreferences.firstRun. The result of each tap is awaited with runUntil and not read at once.
 */
package co.ke.eazybooks.customer.activities.startup

import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.activities.LocationActivity
import co.ke.eazybooks.customer.app.AppPreferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The intro slides, as the splash opens them on the first run. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    fun nextToTheLastSlideThenItsButtonOpensThePickerAndEndsTheFirstRun() {
        val slides = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        assertTrue(Host.runUntil { Host.texts(slides).containsAll(listOf("School Book List", "Skip", "Next")) })

        Host.tap(slides, "Next")
        // Skip is offered on the first slide only, so the second slide must no longer show it.
        assertTrue(Host.runUntil { "Fast checkout" in Host.texts(slides) && "Skip" !in Host.texts(slides) })
        Host.tap(slides, "Next")
        // On the last slide, Next gives way to Get started.
        assertTrue(Host.runUntil { "Get started" in Host.texts(slides) && "Next" !in Host.texts(slides) })
        Host.tap(slides, "Get started")

        assertTrue(Host.next(slides) is LocationActivity)
        assertTrue(slides.isFinishing)
        // Leaving the slides ends the first run, so the splash sends later launches straight to
        // the picker, as LauncherActivityTest checks.
        assertFalse(AppPreferences.firstRun)
    }

    @Test
    fun skipOnTheFirstSlideOpensThePicker() {
        val slides = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        assertTrue(Host.runUntil { "Skip" in Host.texts(slides) })
        Host.tap(slides, "Skip")

        assertTrue(Host.next(slides) is LocationActivity)
        assertFalse(AppPreferences.firstRun)
    }
}
