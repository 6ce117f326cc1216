package co.ke.eazybooks.customer

import android.app.Activity
import android.widget.Toast
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The app's start here (README): starts the backend replacement, points the app at it and opens the
 * manifest's launcher activity under Robolectric, the app's host. Each screen that the app shows is
 * printed with its visible texts; when a screen waits for the user, the next text of the system
 * property `taps` (comma-separated) is tapped, or picked in a list or spinner. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = BackendServer.start()
        try {
            val taps = System.getProperty("taps", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
            val context = RuntimeEnvironment.getApplication()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val type = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            var screen: Activity = Robolectric.buildActivity(type, launch).setup().get()
            while (true) {
                val next = Host.next(screen, 8)
                show(screen)
                if (next != null) {
                    screen = next
                    continue
                }
                val tap = taps.removeFirstOrNull() ?: break
                println("> tap \"$tap\"")
                if (!Host.tap(screen, tap)) {
                    println("  (nothing shown is called \"$tap\")")
                    break
                }
            }
        } finally {
            backend.stop()
        }
    }

    private var lastToast: Toast? = null

    private fun show(screen: Activity) {
        println("== ${screen.javaClass.simpleName}")
        Host.texts(screen).forEach { println("   $it") }
        val toast = ShadowToast.getLatestToast()
        if (toast != null && toast !== lastToast) {
            lastToast = toast
            println("   [toast] " + (toast.view?.let { Host.texts(it) } ?: listOf(ShadowToast.getTextOfLatestToast())).joinToString(" "))
        }
    }
}
