/*
 * Shows a card payment page in a WebView for one checkout and closes itself when a matching
 * payment event arrives. onCreate reads checkoutId and amount from the intent, builds the session
 * URL with the stored user id and loads it. The activity registers with EventBus in onStart and
 * unregisters only in onDestroy, so it can still be finished while stopped.
 */
package co.ke.eazybooks.customer.activities

import android.os.Bundle
import android.transition.Slide
import android.util.Log
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.databinding.ActivityCardPaymentBinding
import co.ke.eazybooks.customer.events.PaymentEvent
import co.ke.eazybooks.customer.utils.makeGone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardPaymentActivity : AppCompatActivity() {

    private var checkoutId = 0
    private lateinit var binding: ActivityCardPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.enterTransition = Slide()
        window.exitTransition = Slide()
        binding = ActivityCardPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to 0, and that 0 is then put into the URL.
        checkoutId = intent.getIntExtra("checkoutId", 0)
        val amount = intent.getFloatExtra("amount", 0F)

        binding.content.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.content.progress.makeGone()
            }
        }

        val webSettings: WebSettings = binding.content.webView.settings
        webSettings.javaScriptEnabled = true

        // For example, checkoutId 12, userId 7 and amount 250F give the path segments
        // "/12/7/250.0", since the Float is rendered with a decimal.
        val url = "https://payments.example/api/createCardSession/$checkoutId/${AppPreferences.userId}/$amount"
        Log.e("TAG", "url: $url")
        binding.content.webView.loadUrl(url)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber is registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentReceived(event: PaymentEvent) {
        // Events for any other checkout are ignored, so only the payment started here closes this
        // screen.
        if (checkoutId == event.checkoutId) {
            finish()
        }
    }
}
