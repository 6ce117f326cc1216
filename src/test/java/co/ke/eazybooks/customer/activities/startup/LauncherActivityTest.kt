/*
 * Drives the splash through Robolectric's activity lifecycle and checks where it leads. While
 * AppPreferences.firstRun is true it goes to the slides, once it is false it goes to
 * LocationActivity, and if it is torn down before moving on it goes nowhere. The first test
 * assumes firstRun is still true when it starts, then sets it false itself for the second launch.
 */
package co.ke.eazybooks.customer.activities.startup

import android.widget.ImageView
import android.widget.TextView
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.LocationActivity
import co.ke.eazybooks.customer.app.AppPreferences
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The splash, as the manifest's launcher entry opens it. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun theFirstRunGoesToTheSlidesAndLaterRunsToTheLocationPicker() {
        // Only create() has run at this point, so the animation check below sees the logo as
        // onCreate left it, before start and resume.
        val controller = Robolectric.buildActivity(LauncherActivity::class.java).create()
        // The logo's zoom starts with the splash.
        assertNotNull(controller.get().findViewById<ImageView>(R.id.splashSchoolLogo).animation)
        val splash = controller.start().postCreate(null).resume().visible().get()
        // The splash must show its title text before it moves on; the assertion fails unless
        // runUntil reports that the text became "EazyBooks".
        assertTrue(Host.runUntil { splash.findViewById<TextView>(R.id.textView1).text.toString() == "EazyBooks" })
        assertTrue(Host.next(splash, 20) is OnBoardingActivity)
        assertTrue(splash.isFinishing)

        // A second splash in the same test now reads firstRun as false, so it skips the slides.
        AppPreferences.firstRun = false
        val later = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertTrue(Host.next(later, 20) is LocationActivity)
    }

    @Test
    fun leavingTheSplashOpensNoScreenAfterIt() {
        val controller = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // Tearing the splash down right after setup must leave no started screen behind, so
        // whatever would open the next screen has to stop with the lifecycle.
        controller.pause().stop().destroy()
        assertNull(Host.next(controller.get(), 10))
    }
}
