/*
 * Shows a splash screen in full screen: the logo zooms in, the app name is typed out one character
 * at a time, and once typing should be done a timer leaves for onboarding on a first run or for
 * the location screen otherwise.
 */
package co.ke.eazybooks.customer.activities.startup

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.LocationActivity
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.views.TypeWriter
import java.util.Timer
import java.util.TimerTask

class LauncherActivity : AppCompatActivity() {
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        supportActionBar?.hide()
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        animateLogo()

        val text = getString(R.string.app_name)
        val delay: Long = 500
        var additionalDelay = delay
        // Typing starts after 500 ms and takes 100 ms per character, so this value marks when it
        // ends; a 10-character name gives 500 + 1000 = 1500 ms.
        additionalDelay += text.length * 100.toLong()

        val typeWriter = findViewById<TypeWriter>(R.id.textView1)
        typeWriter.setCharacterDelay(100)

        Handler().postDelayed({
            findViewById<TypeWriter>(R.id.textView1).animateText(text)
        }, delay)

        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so navigation is posted back to the UI
                // thread.
                runOnUiThread {
                    proceed()
                }
            }
        }

        // Waits a further 500 ms after typing ends; the 10-character example fires at 2000 ms.
        timer.schedule(timerTask, additionalDelay + delay)
    }

    // Leaving the splash (Back, or a rotation that recreates it) cancels its navigation.
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    private fun animateLogo() {
        val zoomIn = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in)
        findViewById<ImageView>(R.id.splashSchoolLogo).startAnimation(zoomIn)
    }

    private fun proceed() {
        if (AppPreferences.firstRun) {
            val intent = Intent(this, OnBoardingActivity::class.java)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            val intent = Intent(this, LocationActivity::class.java)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
