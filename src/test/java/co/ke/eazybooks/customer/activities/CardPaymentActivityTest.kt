/*
 * Opens CardPaymentActivity for a signed-in customer with the checkout id and amount that checkout
 * sends for card, then checks the page it loads and when it closes. The page path carries the
 * checkout id and the amount as the float 1120.0. The screen listens on the default EventBus and
 * finishes only for a PaymentEvent carrying its own checkout id.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.webkit.WebView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.events.PaymentEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardPaymentActivityTest {

    @Test
    fun thePaymentPageOfTheCheckoutIsShownUntilItsPaymentArrives() {
        CartSteps.signIn()
        // The intent checkout sends when card is chosen.
        val intent = Intent(RuntimeEnvironment.getApplication(), CardPaymentActivity::class.java)
            .putExtra("checkoutId", 12345678).putExtra("amount", 1120f)
        val screen = Robolectric.buildActivity(CardPaymentActivity::class.java, intent).setup().get()

        val page = shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("https://payments.example/api/createCardSession/12345678/1/1120.0", page)
        // Another checkout's id, which must leave the screen open.
        EventBus.getDefault().post(PaymentEvent(87654321))
        assertFalse(screen.isFinishing)
        EventBus.getDefault().post(PaymentEvent(12345678))
        assertTrue(screen.isFinishing)
    }
}
