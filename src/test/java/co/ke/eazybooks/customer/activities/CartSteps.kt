package co.ke.eazybooks.customer.activities

import android.app.Dialog
import androidx.lifecycle.Observer
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.repos.CartRepo
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the cart tests share: the stored cart, a signed-in customer, the dialog and warning shown. */
object CartSteps {

    /** Book 2 of the backend's data, two copies at 520, a book (category 1). */
    fun book() = Cart(2, "English Made Easy 1", null, null, 520, 2, 520, null, 0, 1, "Grade 1")

    /** Stationery 102 of the backend's data, one at 80. */
    fun stationery() = Cart(102, "Exercise book 96 pages", null, null, 80, 1, 80, null, 0, null, null)

    /** The cart's rows once [done] holds for them. */
    fun stored(done: (List<Cart>) -> Boolean = { true }): List<Cart> {
        var rows: List<Cart>? = null
        val live = CartRepo().getAllItems()
        val observer = Observer<List<Cart>> { rows = it }
        live.observeForever(observer)
        try {
            assertTrue("cart rows: $rows", Host.runUntil(10) { rows?.let(done) == true })
        } finally {
            live.removeObserver(observer)
        }
        return rows!!
    }

    fun put(vararg items: Cart) {
        items.forEach { CartRepo().addItem(it) }
        stored { it.size == items.size }
    }

    /** The customer of the backend's data, signed in as SignInActivity leaves it. */
    fun signIn() {
        AppPreferences.loggedIn = true
        AppPreferences.userId = 1
        AppPreferences.fullName = "Jane Wanjiru"
        AppPreferences.email = "jane@example.com"
        AppPreferences.phoneNo = "0712345678"
    }

    /** Points the app at a server that answers every request with [code] and [body], as a proxy in front of the shop may. */
    fun answerAll(code: Int, body: String): HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange -> exchange.sendResponseHeaders(code, body.length.toLong()); exchange.responseBody.use { it.write(body.toByteArray()) } }
        start()
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:${address.port}/api/")
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The texts of the last warning or success toast. */
    fun toast(): List<String> = ShadowToast.getLatestToast()?.view?.let { Host.texts(it) } ?: emptyList()
}
