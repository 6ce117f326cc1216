package co.ke.eazybooks.customer

import android.app.Activity
import android.widget.EditText
import android.widget.Toast
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app's start here (README): starts the backend replacement, points the app at it and opens the
 * manifest's launcher activity under Robolectric, the app's host. Each screen that the app shows is
 * printed with its visible texts (and a dialog that shows); when a screen waits for the user, the
 * next text of the system property `taps` (comma-separated) is tapped, or picked in a list or
 * spinner, or typed as "field=text". A screen that closes goes back to the one that opened it. Not
 * part of `mvn test`.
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
            // The screens underneath, with the request code of the one each started for a result.
            val below = ArrayDeque<Pair<Activity, Int?>>()
            while (true) {
                val next = Host.next(screen, 8)
                show(screen)
                if (next != null) {
                    val request = shadowOf(screen).nextStartedActivityForResult?.takeIf { it.intent.filterEquals(next.intent) }
                    if (!screen.isFinishing) below.addLast(screen to request?.requestCode)
                    screen = next
                    continue
                }
                // A closed screen gives way to the one underneath, handing back its result if asked for one.
                if (screen.isFinishing && below.isNotEmpty()) {
                    val (back, request) = below.removeLast()
                    if (request != null) shadowOf(back).callOnActivityResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
                    screen = back
                    continue
                }
                val tap = taps.removeFirstOrNull() ?: break
                // "field=text" types the text into the field of that id (as in the layouts) instead.
                val field = tap.substringBefore("=", "")
                if (field.isNotEmpty()) {
                    println("> type \"${tap.substringAfter("=")}\" into $field")
                    screen.findViewById<EditText>(screen.resources.getIdentifier(field, "id", screen.packageName))?.setText(tap.substringAfter("=")) ?: break
                    continue
                }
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
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) println("   [dialog] " + Host.texts(dialog.window!!.decorView).joinToString(" | "))
        val toast = ShadowToast.getLatestToast()
        if (toast != null && toast !== lastToast) {
            lastToast = toast
            println("   [toast] " + (toast.view?.let { Host.texts(it) } ?: listOf(ShadowToast.getTextOfLatestToast())).joinToString(" "))
        }
    }
}
