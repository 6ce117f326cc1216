/*
 * Runs CheckoutActivity as SchoolCartActivity opens it, against a BackendServer started in
 * openCheckout and stopped after each test, with a stored cart that sums to 1,120. Setup waits for
 * the tax row, the three delivery rates and a covering charge, so each test starts from a loaded
 * screen. Tests click the delivery, covering and rate controls and read the total. They pick a
 * school or zone through pick(), which builds the started screen from its intent and hands its
 * result back, and they drive the M-Pesa flow through startMpesaPayment(). A payment is marked
 * paid by changing the backend's checkouts list directly, and orders are read back through
 * RetrofitFactory.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Checkout as the cart opens it for a signed-in customer, with a book (2 × 520) and a piece of
 * stationery (80) in the cart: 1,120 before delivery.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {

    private lateinit var backend: BackendServer
    /**
     * Kept so the paid-order test can check that the school cart was finished too.
     */
    private lateinit var cart: SchoolCartActivity
    private lateinit var checkout: CheckoutActivity

    @Before
    fun openCheckout() {
        backend = BackendServer.start()
        CartSteps.signIn()
        // Two rows: 2 × 520 for the book plus 80 for the stationery makes the 1,120 the cart
        // shows.
        CartSteps.put(CartSteps.book(), CartSteps.stationery())
        val intent = Intent(RuntimeEnvironment.getApplication(), SchoolCartActivity::class.java).putExtra("locationId", 1)
        cart = Robolectric.buildActivity(SchoolCartActivity::class.java, intent).setup().get()
        assertTrue(Host.runUntil { text(cart, R.id.tvTotal) == "KES 1,120" })
        cart.findViewById<View>(R.id.btnCheckout).performClick()
        // Checkout is reached through the cart's button rather than built directly, so it receives
        // the intent the cart sends.
        checkout = Host.next(cart) as CheckoutActivity
        // Taxes, then the delivery rates, and the covering rate once the cart rows are read.
        assertTrue(Host.runUntil {
            rates().childCount == 3 && checkout.findViewById<LinearLayout>(R.id.taxLayout).childCount == 1 && checkout.coveringCharges > 0
        })
    }

    @After
    fun stop() = backend.stop()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun total() = text(checkout, R.id.tvTotal)

    private fun rates() = checkout.findViewById<LinearLayout>(R.id.scheduleLayout)

    private fun click(id: Int) = checkout.findViewById<View>(id).performClick()

    /** Opens [type] as checkout does for [request], picks [name] in its list and hands the result back. */
    private fun pick(request: Int, type: Class<out Activity>, name: String) {
        checkout.findViewById<View>(request).performClick()
        // The started intent is used both to build the picker and, in receiveResult, to match the
        // result to checkout's pending request.
        val started = shadowOf(checkout).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        assertTrue(Host.runUntil { Host.texts(screen).contains(name) })
        Host.tap(screen, name)
        // Tapping the name must finish the picker; its result code and data then go to checkout as
        // Android would deliver them.
        assertTrue(screen.isFinishing)
        shadowOf(checkout).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** School delivery to Riverside Academy, then M-Pesa from the stored phone number. */
    private fun startMpesaPayment() {
        click(R.id.radioScool)
        pick(R.id.tvSelectSchool, SchoolsActivity::class.java, "Riverside Academy")
        click(R.id.btnOrder)
        val phone = CartSteps.dialog()
        // The phone dialog is prefilled with the number signIn stored.
        assertEquals("0712345678", phone.findViewById<EditText>(R.id.etPhone).text.toString())
        phone.findViewById<View>(R.id.tvInitiate).performClick()
        // Initiating the payment swaps the phone dialog for one asking to complete the payment and
        // creates exactly one checkout on the backend.
        assertTrue(Host.runUntil { checkout.successDialog.isShowing })
        assertEquals("Complete the payment", checkout.successDialog.findViewById<TextView>(R.id.tvSuccessTitle)!!.text.toString())
        assertEquals(1, backend.checkouts.size)
    }

    private fun paymentButton() = checkout.successDialog.findViewById<TextView>(R.id.btnSuccess)!!

    /**
     * Reads user 1's orders straight from the backend, blocking until the reply, to see whether
     * checkout placed one.
     */
    private fun orders() = runBlocking { RetrofitFactory.makeRetrofitService().fetchOrdersAsync(1).await().body()!! }

    @Test
    fun checkoutShowsTheOrderTaxesAndRatesAndAsksForTheRequiredFields() {
        assertEquals("KES 1,120", text(checkout, R.id.tvSubTotal))
        assertEquals("2", text(checkout, R.id.tvNum))
        val tax = checkout.findViewById<LinearLayout>(R.id.taxLayout).getChildAt(0)
        // VAT at 16% of 1,120 is 179.2, shown as 179; the total stays 1,120, so the tax is shown
        // but not added.
        assertEquals(listOf("VAT", "KES 179 (16%)"), listOf(R.id.tvTaxName, R.id.tvTaxValue).map { tax.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("Standard, 3 to 5 days", "Next day", "Same day"), rates().children.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }.toList())
        // Standard starts checked and adds nothing to 1,120.
        assertEquals(listOf(true, false, false), rates().children.map { it.findViewById<CheckBox>(R.id.checkbox).isChecked }.toList())
        assertEquals("KES 1,120", total())

        // Ordering checks the fields in turn: first a delivery zone, then, with school delivery, a
        // school; only with both filled does the M-Pesa dialog open.
        click(R.id.btnOrder)
        assertEquals(listOf("Please select a delivery zone"), CartSteps.toast())
        click(R.id.radioScool)
        click(R.id.btnOrder)
        assertEquals(listOf("Please select a school"), CartSteps.toast())
        pick(R.id.tvSelectSchool, SchoolsActivity::class.java, "Riverside Academy")
        assertEquals("Riverside Academy", text(checkout, R.id.tvSchoolName))
        click(R.id.btnOrder)
        assertEquals("Pay with M-Pesa", CartSteps.dialog().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theTotalFollowsTheRateTheZoneTheCoveringAndTheDeliveryMode() {
        // Next day adds 250: 1,120 + 250 = 1,370.
        rates().getChildAt(1).findViewById<View>(R.id.overLay).performClick()
        assertEquals("KES 1,370", total())
        // Karen adds its 300 zone charge, and the fee shows rate plus zone, 250 + 300 = 550, so
        // the total is 1,670.
        pick(R.id.tvSelectZone, DeliveryZonesActivity::class.java, "Karen")
        assertEquals(listOf("Karen", "KES 300", "KES 550"), listOf(R.id.tvZoneName, R.id.tvZoneCharges, R.id.tvDeliveryFee).map { text(checkout, it) })
        assertEquals("KES 1,670", total())
        // A tenth of the book's unit price.
        click(R.id.yesOverlay)
        // With covering on, 1,670 + 52 = 1,722.
        assertEquals("KES 52", text(checkout, R.id.tvCoverCharges))
        assertEquals("KES 1,722", total())

        // School delivery drops the 300 zone charge, giving 1,722 − 300 = 1,422, and the fee is
        // only the rate's 250.
        click(R.id.radioScool)
        assertEquals("KES 1,422", total())
        assertEquals("KES 250", text(checkout, R.id.tvDeliveryFee))
        // No zone charge for school delivery, whichever rate is taken.
        rates().getChildAt(2).findViewById<View>(R.id.overLay).performClick()
        // Same day costs 500: 1,120 + 52 + 500 = 1,672.
        assertEquals(listOf("KES 500", "KES 1,672"), listOf(text(checkout, R.id.tvDeliveryFee), total()))
        rates().getChildAt(1).findViewById<View>(R.id.overLay).performClick()
        // Back on next day with door-step delivery, the zone charge returns: 1,120 + 250 + 300 +
        // 52 = 1,722.
        click(R.id.radioDoorStep)
        assertEquals("KES 1,722", total())
        click(R.id.noOverlay)
        // Without covering and on Standard, only the zone charge remains: 1,120 + 300 = 1,420.
        rates().getChildAt(0).findViewById<View>(R.id.overLay).performClick()
        assertEquals("KES 1,420", total())
    }

    @Test
    fun aCouponIsRefusedOrTakenOffTheTotal() {
        val coupon = checkout.findViewById<EditText>(R.id.etCoupon)
        coupon.setText("NOPE")
        click(R.id.btnCoupon)
        // An unknown code leaves the total as it was and keeps the field editable for another try.
        assertTrue(Host.runUntil { CartSteps.toast() == listOf("The coupon code NOPE is not valid") })
        assertEquals("KES 1,120", total())
        assertTrue(coupon.isEnabled)

        coupon.setText("WELCOME200")
        click(R.id.btnCoupon)
        // WELCOME200 takes 200 off, so 1,120 − 200 = 920, and the field is disabled once the
        // coupon is taken.
        assertTrue(Host.runUntil { total() == "KES 920" })
        assertFalse(coupon.isEnabled)
    }

    @Test
    fun anUnpaidPaymentKeepsBeingCheckedWithACountdownAndPlacesNoOrder() {
        startMpesaPayment()
        // After this wait the status check is still scheduled and the button shows a countdown of
        // about 20 seconds.
        Host.runUntil(25) { false }
        assertTrue(checkout.paymentStatusHandler.hasCallbacks(checkout.paymentStatusRunnable))
        assertFalse(paymentButton().isEnabled)
        assertTrue(paymentButton().text.toString(), Regex("Retry in (19|20|21) s").matches(paymentButton().text))

        // When the countdown ends the button reads Retry, yet the checks go on; the cart keeps
        // both rows and no order exists, since nothing was paid.
        assertTrue(Host.runUntil(25) { paymentButton().isEnabled })
        assertEquals("Retry", paymentButton().text.toString())
        assertTrue(checkout.paymentStatusHandler.hasCallbacks(checkout.paymentStatusRunnable))
        assertEquals(2, CartSteps.stored().size)
        assertEquals(0, orders().size)

        // Retry asks for the payment again and locks the button for a new countdown.
        paymentButton().performClick()
        assertTrue(Host.runUntil { checkout.successDialog.isShowing && !paymentButton().isEnabled })
        // Retrying reuses the same checkout on the backend rather than creating a second one.
        assertEquals(1, backend.checkouts.size)
    }

    @Test
    fun aPaidPaymentPlacesTheOrderEmptiesTheCartAndClosesTheCartScreens() {
        // A CartActivity is opened too, so the test can see a paid order finish it along with the
        // school cart.
        val cartActivity = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        rates().getChildAt(1).findViewById<View>(R.id.overLay).performClick()
        click(R.id.yesOverlay)
        startMpesaPayment()
        // Before payment the periodic check finds nothing paid, so no order dialog shows.
        Host.runUntil(3) { false }
        assertFalse(checkout.alertDialog.isShowing)

        // Giving the backend's only checkout a transaction id lets the next status check see it as
        // paid and place the order.
        backend.checkouts.single().transactionId = "QK7ABC1234"
        assertTrue(Host.runUntil(15) { checkout.alertDialog.isShowing })
        // Once the order is placed, checkout no longer listens for payment events.
        assertFalse(EventBus.getDefault().isRegistered(checkout))
        assertEquals("Your order number is ORD00001", checkout.orderTv.text.toString())
        CartSteps.stored { it.isEmpty() }
        assertTrue(cart.isFinishing)
        assertTrue(cartActivity.isFinishing)
        val details = runBlocking { RetrofitFactory.makeRetrofitService().fetchOrderDetailsAsync(1).await().body()!! }
        // The placed order keeps the choices made here: school delivery, the school picked, the
        // Next day rate and the covering of 52.
        assertEquals(listOf<Any>("School", "Riverside Academy", "Next day", 52f), listOf(details.deliveryMode!!, details.schoolName!!, details.deliveryConvenienceName, details.coveringAmount))

        // Viewing the order opens SingleOrderActivity for order 1 and closes checkout.
        checkout.alertDialog.findViewById<View>(R.id.tvView)!!.performClick()
        val next = shadowOf(checkout).nextStartedActivity
        assertEquals(SingleOrderActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("orderId", 0))
        assertTrue(checkout.isFinishing)
    }

    @Test
    fun aFailedPaymentCheckIsRepeatedUntilThePaidOrderIsPlaced() {
        startMpesaPayment()
        val server = CartSteps.answerAll(502, "Bad Gateway")
        // Status checks first meet a 502 with a non-JSON body, then a refused connection on port
        // 1; neither may stop the checking.
        Host.runUntil(12) { false }
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:1/api/")
        Host.runUntil(12) { false }
        server.stop(0)
        System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        // Once the backend answers again and the checkout is paid, the order must still be placed
        // within the wait.
        backend.checkouts.single().transactionId = "QK7ABC1234"
        assertTrue(Host.runUntil(15) { checkout.alertDialog.isShowing })
    }

    @Test
    fun anOrderReplyThatCannotBeReadShowsTheNetworkError() {
        for ((code, body) in listOf(200 to "{}", 502 to "Bad Gateway")) {
            val server = CartSteps.answerAll(code, body)
            // Clears the previous toast so a message left by the first round cannot satisfy the
            // second.
            ShadowToast.reset()
            // Places the order directly, skipping payment, so only the handling of the reply is
            // tested: a 200 with an empty JSON object and a 502 both give the same message.
            checkout.placeOder()
            assertTrue(Host.runUntil { CartSteps.toast() == listOf("No internet connection") })
            server.stop(0)
        }
    }

    @Test
    fun withoutTheNetworkTheTaxAndRateSpinnersGiveWayToTheirRefreshIcons() {
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:1/api/")
        // A second checkout built from the first one's intent, with every request refused, must
        // show refresh icons instead of spinners for both tax and rates.
        val screen = Robolectric.buildActivity(CheckoutActivity::class.java, checkout.intent).setup().get()
        assertTrue(Host.runUntil { screen.findViewById<View>(R.id.ivRefreshTax).visibility == View.VISIBLE })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.taxProgress, R.id.scheduleProgress, R.id.ivRefresh).map { screen.findViewById<View>(it).visibility })
    }
}
