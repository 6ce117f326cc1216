package co.ke.eazybooks.customer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part that a phone does and Robolectric leaves to the caller: letting time pass on the
 * main looper, opening the activity that a screen starts, reading and tapping what is on screen.
 */
object Host {

    /** Lets up to [seconds] pass, in the looper's clock and in real time (network and timers run on other threads), until [done]. */
    fun runUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(seconds * 10) {
            looper.idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(30)
        }
        looper.idle()
        return done()
    }

    /** Opens the activity that [from] started last, as Android would; null when it started none. */
    fun next(from: Activity, seconds: Int = 10): Activity? {
        var intent: Intent? = null
        runUntil(seconds) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        val started = intent ?: return null
        val type = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** Hands the result that [started] set back to [from], which started it for a result, as Android does once [started] finishes. */
    fun returnResult(from: Activity, started: Activity) {
        val request = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).callOnActivityResult(request.requestCode, shadowOf(started).resultCode, shadowOf(started).resultIntent)
    }

    /** The texts of the shown views of [activity]'s window, top to bottom. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts of the shown views in [root], top to bottom. */
    fun texts(root: View): List<String> =
        views(root).filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /** Taps the shown view whose text (or else description) is [text], or picks the list or spinner item so named; false when there is none. */
    fun tap(activity: Activity, text: String): Boolean {
        val shown = views(activity.window.decorView)
        val named = shown.filterIsInstance<TextView>().filter { it.text.toString().trim() == text }
        // A button before a title of the same text.
        val view = named.firstOrNull { it.isClickable } ?: named.firstOrNull()
            ?: shown.firstOrNull { it.contentDescription?.toString() == text }
        if (view == null) {
            for (list in shown.filterIsInstance<AdapterView<*>>()) {
                val position = (0 until (list.adapter?.count ?: 0)).firstOrNull { list.getItemAtPosition(it)?.toString() == text } ?: continue
                // A spinner with a hint row (MaterialSpinner) counts that row in its selection but not in its items.
                for (selection in position..position + 1) {
                    list.setSelection(selection)
                    runUntil(1) { false }
                    if (list.selectedItem?.toString() == text) return true
                }
            }
            return false
        }
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        return true
    }

    private fun views(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }
}
