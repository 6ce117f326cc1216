/*
 * Tests the order list and one order's details against a BackendServer. Setup signs in and places
 * one order through the Retrofit service, so every test starts with order ORD00001. openOrder
 * builds the list, taps its first row and takes the details screen from the started activity. The
 * tests then check the shown figures, a confirmed cancel, a refused cancel and a details load cut
 * off by closing the screen. The expected total works out as 2 × 780 + 3 × 45 + 250 − 200 = 1,560
 * + 135 + 250 − 200 = 1,745.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.utils.createJsonRequestBody
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.ServerSocket
import java.time.LocalDate

/**
 * The customer's orders (OrdersActivity, as the account page opens it) and one order's details
 * (SingleOrderActivity, as a tap on a row opens it). Each test first places an order: two
 * hardcover copies of book 1 at 780, three exercise books at 45, next-day delivery at 250 and the
 * coupon WELCOME200.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        // Sign-in comes before the order is placed because the screens below read the signed-in
        // customer's orders.
        CartSteps.signIn()
        // Item 1 carries price_id 2, the hardcover edition at 780. Item 101 has no price_id and
        // costs 45 each.
        val items = JSONArray()
            .put(JSONObject().put("catalogue_item_id", 1).put("price_id", 2).put("qty", 2))
            .put(JSONObject().put("catalogue_item_id", 101).put("qty", 3))
        // deliveryRateId 2 is the next-day rate of 250, and WELCOME200 takes 200 off. Both figures
        // must reappear on the details screen.
        val body = createJsonRequestBody(
            "customer_id" to 1, "vendor_id" to 1, "deliveryMode" to "School", "deliveryRateId" to 2,
            "code" to "WELCOME200", "items" to items
        )
        // If placing the order returns anything other than 200, setup fails before any screen is
        // built.
        assertEquals(200, runBlocking { RetrofitFactory.makeRetrofitService().placeOrderAsync(body).await().code() })
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Rows are laid out only after the list loads, so this waits for a visible list with at
        // least one child before collecting them.
        assertTrue(Host.runUntil { list.isShown && list.childCount > 0 })
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun openOrder(): Pair<OrdersActivity, SingleOrderActivity> {
        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        // The first row is the only order, so a tap on it opens ORD00001.
        rows(orders.findViewById(R.id.recyclerView))[0].performClick()
        return orders to Host.next(orders) as SingleOrderActivity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theOrdersShowTheirTotalDateAndStatusAndATapShowsTheDetails() {
        val (orders, details) = openOrder()
        val row = orders.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // The four views must show the order number, the status, today's date and the formatted
        // 1,745 total, in that order.
        assertEquals(
            listOf("ORD00001", "Pending", LocalDate.now().toString(), "KES 1,745"),
            listOf(R.id.tvOrderNo, R.id.tvStatus, R.id.tvDate, R.id.tvTotal).map { row.findViewById<TextView>(it).text.toString() }
        )

        assertTrue(Host.runUntil { text(details, R.id.tvOrderNo) == "ORD00001" })
        // Sorting the row's texts makes the comparison independent of how the views are arranged.
        assertEquals(listOf("Hardcover", "KES 780", "Mathematics Activities 1", "Qty 2"),
            Host.texts(rows(details.findViewById(R.id.recyclerViewBooks))[0]).sorted())
        assertEquals(listOf("Exercise book 48 pages", "KES 45", "Qty 3"),
            Host.texts(rows(details.findViewById(R.id.recyclerStationery))[0]).sorted())
        assertEquals(
            listOf("Hillcrest Primary School", "Next day", "KES 250", "KES 200", "KES 1,745", "0712345678"),
            listOf(R.id.tvSchool, R.id.tvConvenience, R.id.tvConvenienceFee, R.id.tvDiscount, R.id.tvTotal, R.id.tvAcc).map { text(details, it) }
        )
    }

    @Test
    fun aConfirmedCancelHidesTheButtonAndTheListReloads() {
        val (orders, details) = openOrder()
        assertTrue(Host.runUntil { text(details, R.id.tvOrderNo) == "ORD00001" })

        details.findViewById<View>(R.id.btnCancel).performClick()
        // tvOk confirms the cancel prompt; the cancel request is sent only after this
        // confirmation.
        CartSteps.dialog().findViewById<View>(R.id.tvOk).performClick()
        assertTrue(Host.runUntil { CartSteps.toast().contains("Your order has been cancelled") })
        // After a successful cancel, the bottom bar that holds the cancel button is hidden.
        assertEquals(View.GONE, details.findViewById<View>(R.id.cvBottom).visibility)

        details.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(details.isFinishing)
        // Android hands the result back to the list, which asked for it.
        shadowOf(orders).receiveResult(details.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        // The list reloads when the result comes back, so the first row's status changes from
        // Pending to Cancelled.
        assertTrue(Host.runUntil { list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.tvStatus).text == "Cancelled" })
    }

    @Test
    fun anOrderThatCanNoLongerBeCancelledIsRefused() {
        // Cancelling through the service first leaves the order already cancelled, so the screen's
        // own cancel must be refused.
        RetrofitFactory.makeRetrofitService().let { runBlocking { it.cancelOrderAsync(1).await() } }
        val (_, details) = openOrder()
        assertTrue(Host.runUntil { text(details, R.id.tvOrderNo) == "ORD00001" })

        details.findViewById<View>(R.id.btnCancel).performClick()
        CartSteps.dialog().findViewById<View>(R.id.tvOk).performClick()
        assertTrue(Host.runUntil { CartSteps.toast().contains("This order is cancelled and can no longer be cancelled") })
        // A refused cancel leaves both the bottom bar and the cancel button visible.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.cvBottom).visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.btnCancel).visibility)
    }

    @Test
    fun anOrderClosedBeforeItsDetailsLoadShowsNoRetryDialog() {
        // A server that takes the call and never answers; once it goes, the call fails as with no network.
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // The details request goes to the silent socket and stays pending until the socket closes.
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:${silent.localPort}/api/")
        val intent = Intent(RuntimeEnvironment.getApplication(), SingleOrderActivity::class.java).putExtra("orderId", 1)
        // The screen is destroyed while its details request is still pending.
        Robolectric.buildActivity(SingleOrderActivity::class.java, intent).setup().pause().stop().destroy()
        // Closing the socket makes the pending call fail only after the screen is gone.
        silent.close()
        // A condition that never holds makes runUntil wait its full bound, giving the failure time
        // to reach the destroyed screen.
        Host.runUntil(2) { false }
        // A screen that is already destroyed must not raise a retry dialog for its failed load.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
