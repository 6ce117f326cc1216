/*
 * Stands in for the shop's backend, the REST server behind RetrofitFactory's base URL
 * (https://backend.example/api/), which can't be had. It serves the endpoints of
 * retrofit/RetrofitService.kt that the app calls, on 127.0.0.1, from the data in
 * stubs/backend/data/shop.json (a test resource), in the process of whoever starts it.
 * M-Pesa is not rebuilt: a checkout stays unpaid until test code sets its transactionId (checkouts).
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date

/**
 * One running backend with its own copy of the data. [start] binds a free port on 127.0.0.1 and
 * points the app at it through the system property [URL_PROPERTY], which RetrofitFactory reads.
 */
class BackendServer private constructor(private val shop: Shop) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL to hand to the app, e.g. http://127.0.0.1:41234/api/ */
    val url: String get() = "http://127.0.0.1:${server.address.port}/api/"

    /** Stops the server and unsets the app's setting if it still points here. */
    fun stop() {
        server.stop(0)
        if (System.getProperty(URL_PROPERTY) == url) System.clearProperty(URL_PROPERTY)
    }

    /**
     * The M-Pesa checkouts started through initiateMpesaPayment, oldest first. Each stays unpaid
     * until test code sets its transactionId, which checkPayment then answers.
     */
    val checkouts: List<Checkout> get() = synchronized(this) { shop.checkouts.toList() }

    @Synchronized
    private fun answer(request: Request): Any = shop.route(request)

    private fun handle(exchange: HttpExchange) {
        val (code, body) = try {
            200 to answer(Request(exchange))
        } catch (f: Failure) {
            f.code to mapOf("message" to f.message)
        } catch (e: Exception) {
            500 to mapOf("message" to (e.message ?: e.toString()))
        }
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The system property RetrofitFactory reads for its base URL. */
        const val URL_PROPERTY = "backend.url"
        internal val gson = GsonBuilder().disableHtmlEscaping().create()

        /** Starts a backend with fresh data and sets [URL_PROPERTY] to its [url]. */
        @JvmStatic
        fun start(): BackendServer {
            val text = BackendServer::class.java.getResource("/shop.json")!!.readText()
            val backend = BackendServer(Shop(gson.fromJson(text, ShopData::class.java)))
            backend.server.createContext("/") { backend.handle(it) }
            backend.server.start()
            System.setProperty(URL_PROPERTY, backend.url)
            return backend
        }
    }
}

/** A refusal, answered with [code] and {"message": ...}. */
internal class Failure(val code: Int, message: String) : Exception(message)

internal fun fail(code: Int, message: String): Nothing = throw Failure(code, message)

/** One HTTP request: the path after /api/, the query and the form or JSON body. */
internal class Request(exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: List<String>
    private val query: Map<String, String>
    private val form: Map<String, String>
    private val json: JsonObject?

    init {
        val segments = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        if (segments.firstOrNull() != "api" || segments.size < 2) fail(404, "No such endpoint")
        path = segments.drop(1)
        query = decodeForm(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        form = if (type.contains("x-www-form-urlencoded")) decodeForm(body) else emptyMap()
        json = if (type.contains("json") && body.isNotBlank())
            try { BackendServer.gson.fromJson(body, JsonObject::class.java) } catch (e: Exception) { fail(400, "Malformed JSON body") }
        else null
    }

    val name get() = path[0]

    /** The path values after the endpoint's name; any other count than [count] is no endpoint. */
    fun args(count: Int): List<String> = if (path.size == count + 1) path.drop(1) else fail(404, "No such endpoint")

    fun intArg(index: Int, count: Int): Int = args(count)[index].toIntOrNull() ?: fail(400, "Not a number: ${args(count)[index]}")

    fun page(): Int = (query["page"] ?: "1").toIntOrNull()?.takeIf { it >= 1 } ?: fail(400, "Invalid page")

    /** A form field, or a JSON body member, as text. */
    fun text(field: String): String = form[field]
        ?: json?.get(field)?.takeIf { it.isJsonPrimitive }?.asString
        ?: fail(400, "$field is required")

    /** A field the app may leave out, as "" when it does. */
    fun optional(field: String): String = if (form.containsKey(field) || json?.has(field) == true) text(field) else ""

    fun int(field: String): Int = text(field).toIntOrNull() ?: fail(400, "$field must be a whole number")

    fun float(field: String): Float = text(field).toFloatOrNull() ?: fail(400, "$field must be a number")

    fun array(field: String): JsonArray = json?.get(field)?.takeIf { it.isJsonArray }?.asJsonArray ?: fail(400, "$field is required")

    private fun decodeForm(text: String?): Map<String, String> = (text ?: "").split("&").filter { it.isNotEmpty() }
        .associate { pair ->
            val parts = pair.split("=", limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
}

/** The shop: its catalogue from the data file, and the customers, orders and payments it keeps. */
internal class Shop(private val data: ShopData) {
    private val customers = data.customers.toMutableList()
    private val subscribers = mutableListOf<Subscriber>()
    private val orders = mutableListOf<Order>()
    val checkouts = mutableListOf<Checkout>()

    fun route(r: Request): Any = when ("${r.method} ${r.name}") {
        // Customers
        "POST createCustomer" -> createCustomer(r.text("name"), r.text("email"), r.text("phone_number"), r.text("password"))
        "POST loginCustomer" -> login(r.text("username"), r.text("password"))
        "POST sendVerificationCodeWithoutEmail" -> customer(r.text("phone_number")).let { sendCode() }
        "POST sendVerificationCodeMobile" -> {
            checkFree(r.text("email"), r.text("phone_number"))
            sendCode()
        }
        "POST resetPassword" -> {
            val password = r.text("password")
            if (password.isBlank()) fail(400, "Enter a password")
            customer(r.text("phone_number")).password = password
            ok("Your password has been reset")
        }
        "POST registerTokens" -> {
            val userId = r.int("user_id")
            (customers.find { it.id == userId } ?: fail(404, "Unknown customer")).token = r.text("token")
            ok("Token saved")
        }
        "POST addSubscriber" -> subscribe(r.int("location_id"), r.text("name"), r.text("email_address"))

        // Catalogue
        "GET getLocations" -> data.locations.also { r.args(0) }
        "GET getSchoolsByLocation" -> r.intArg(0, 1).let { id -> data.schools.filter { it.locationId == id }.map(::schoolJson) }
        "GET getCatalogueCategories" -> data.grades.also { r.args(0) }
        "GET getSchoolCategories" -> school(r.intArg(0, 1)).lists.map { it.gradeId }.distinct()
            .mapNotNull { id -> data.grades.find { it.id == id } }
        "GET getSubjects" -> data.subjects.also { r.args(0) }
        "GET getStationeryCategories" -> data.stationeryCategories.also { r.args(0) }
        "GET getSchoolStationeryCategories" -> school(r.intArg(0, 1)).lists.flatMap { it.stationery }
            .mapNotNull { line -> data.stationery.find { it.id == line.id }?.categoryId }.distinct()
            .mapNotNull { id -> data.stationeryCategories.find { it.id == id } }
        "GET getSchoolsBookList" -> schoolBooks(school(r.intArg(0, 1)), 0, 0, "all")
        "GET filterBookListByGradeAndSubject" -> schoolBooks(school(r.intArg(0, 4)), r.intArg(1, 4), r.intArg(2, 4), r.args(4)[3])
        "GET getSchoolsStationeryList" -> schoolStationery(school(r.intArg(0, 1)), 0, 0)
        "GET filterStationeryListByCategory" -> schoolStationery(school(r.intArg(0, 3)), r.intArg(1, 3), r.intArg(2, 3))
        "GET getCatalogue" -> page(data.books.also { r.args(0) }, r.page())
        "GET getStationery" -> page(data.stationery.also { r.args(0) }, r.page())
        "GET searchCatalogue" -> page(data.books.filter { matches(it, r.args(1)[0]) }, r.page())
        "GET searchStationery" -> page(data.stationery.filter { matches(it, r.args(1)[0]) }, r.page())
        "GET filterCatalogueByGradeAndSubject" -> {
            val approved = approval(r.args(3)[2])
            page(data.books.filter { inGrade(it, r.intArg(0, 3)) && inSubject(it, r.intArg(1, 3)) && approved(it) }, r.page())
        }
        "GET filterStationeryByCategory" -> r.intArg(0, 1).let { id -> page(data.stationery.filter { id == 0 || it.categoryId == id }, r.page()) }
        "GET searchBySchoolOrGradeOrBook" -> {
            val term = r.args(1)[0].trim()
            mapOf(
                "schools" to if (term.isEmpty()) emptyList() else data.schools.filter { it.name.contains(term, true) }.map(::schoolJson),
                "books" to data.books.filter { matches(it, term) }.map { bookJson(it) }
            )
        }
        "GET getVendorMenuItem" -> menuItem(r.intArg(0, 1))
        "GET getActiveBanners" -> data.banners.filter { it.active }.map { mapOf("bannerURL" to it.bannerURL, "redirectURL" to it.redirectURL) }
            .also { r.args(0) }
        "GET partners" -> data.partners.also { r.args(0) }

        // Checkout and orders
        "GET getTaxes" -> data.taxes.also { r.args(0) }
        "GET getDeliveryScheduleRates" -> data.deliveryRates.also { r.args(0) }
        "GET deliveryZones" -> data.deliveryZones.also { r.args(0) }
        "GET getDeliveryZones" -> r.intArg(0, 1).let { id -> data.deliveryZones.filter { it.locationId == id } }
        "GET getCoveringRate" -> mapOf("rate" to data.coveringRate).also { r.args(0) }
        "POST checkCouponCodeValidity" -> couponDiscount(r.text("code"), r.float("order_amount"))
            .let { mapOf("statusCode" to 200, "message" to "Coupon applied", "amount" to it) }
        "POST saveOrder" -> saveOrder(r)
        "GET fetchCustomerOrders" -> r.intArg(0, 1).let { id -> orders.filter { it.customerId == id }.reversed().map(::orderJson) }
        "GET fetchCustomerOrderDetails" -> orderDetails(order(r.intArg(0, 1)))
        "POST cancelOrder" -> {
            val order = order(r.int("order_id"))
            if (order.status != "pending") fail(409, "This order is ${order.status} and can no longer be cancelled")
            order.status = "cancelled"
            ok("Your order has been cancelled")
        }

        // M-Pesa, read through the Gson instance: CommonResponse2 reads "status_code"
        "POST initiateMpesaPayment" -> {
            val phone = r.text("phone_number")
            if (!Regex("2547\\d{8}|2541\\d{8}").matches(phone)) fail(400, "Enter a valid M-Pesa phone number")
            val amount = r.float("amount")
            if (amount <= 0f) fail(400, "Nothing to pay")
            val userId = r.int("user_id")
            if (customers.none { it.id == userId }) fail(404, "Unknown customer")
            val id = r.int("checkoutId")
            checkouts.removeAll { it.id == id }
            checkouts.add(Checkout(id, phone))
            mapOf("status_code" to 200, "message" to "Enter your M-Pesa PIN on $phone to pay KES ${amount.toInt()}")
        }
        "POST checkPayment" -> {
            val id = r.int("checkoutId")
            val phone = r.text("phoneNumber")
            val checkout = checkouts.find { it.id == id && it.phone == phone } ?: fail(404, "No payment was started for this checkout")
            val transactionId = checkout.transactionId
            if (transactionId == null) mapOf("statusCode" to 202, "message" to "The payment has not been received yet")
            else mapOf("statusCode" to 200, "message" to "Payment received", "transactionId" to transactionId)
        }
        else -> fail(404, "No such endpoint")
    }

    private fun ok(message: String) = mapOf("statusCode" to 200, "message" to message)

    // Customers

    private fun customer(phone: String) = customers.find { it.phoneNumber == phone.trim() }
        ?: fail(404, "No account has the phone number $phone")

    private fun checkFree(email: String, phone: String) {
        if (customers.any { it.phoneNumber == phone.trim() }) fail(409, "The phone number $phone is already registered")
        if (email.isNotBlank() && customers.any { it.email.equals(email.trim(), true) }) fail(409, "The email $email is already registered")
    }

    private fun createCustomer(name: String, email: String, phone: String, password: String): Any {
        if (name.isBlank() || phone.isBlank() || password.isBlank()) fail(400, "Name, phone number and password are required")
        checkFree(email, phone)
        customers.add(Customer().also {
            it.id = (customers.maxOfOrNull { c -> c.id } ?: 0) + 1
            it.name = name.trim(); it.email = email.trim(); it.phoneNumber = phone.trim(); it.password = password
        })
        return ok("Your account has been created")
    }

    private fun login(username: String, password: String): Any {
        val customer = customers.find {
            (it.phoneNumber == username.trim() || it.email.equals(username.trim(), true)) && it.password == password
        } ?: fail(401, "Wrong username or password")
        return mapOf(
            "statusCode" to 200, "message" to "Welcome ${customer.name}", "userId" to customer.id,
            "fullName" to customer.name, "email" to customer.email, "phoneNo" to customer.phoneNumber
        )
    }

    /** No SMS goes out: the code goes back in "message", and the app compares what is typed with it. */
    private fun sendCode() = ok((1000..9999).random().toString())

    private fun subscribe(locationId: Int, name: String, email: String): Any {
        if (name.isBlank() || !email.contains("@")) fail(400, "Enter your name and a valid email address")
        if (subscribers.any { it.locationId == locationId && it.email.equals(email.trim(), true) })
            fail(409, "$email is already subscribed")
        subscribers.add(Subscriber(locationId, name.trim(), email.trim()))
        return ok("Thank you, we will let you know")
    }

    // Catalogue

    private fun school(id: Int) = data.schools.find { it.id == id } ?: fail(404, "Unknown school")

    private fun schoolJson(s: School) = mapOf("id" to s.id, "name" to s.name, "logoUrl" to s.logoUrl)

    private fun isBook(item: Item) = data.books.any { it.id == item.id }

    private fun gradeName(id: Int) = data.grades.find { it.id == id }?.menuName

    private fun inGrade(item: Item, gradeId: Int) = gradeId == 0 || item.gradeId == gradeId

    private fun inSubject(item: Item, subjectId: Int) = subjectId == 0 || item.subjectId == subjectId

    /** "all" (the app's default) and "neutral" (the interface's) filter nothing. */
    private fun approval(value: String): (Item) -> Boolean = when (value) {
        "all", "neutral" -> { _ -> true }
        "approved" -> { it -> it.approved }
        "not approved" -> { it -> !it.approved }
        else -> fail(400, "Unknown approval filter: $value")
    }

    private fun matches(item: Item, term: String) = term.isNotBlank() && listOf(item.name, item.publisher ?: "", gradeName(item.gradeId) ?: "")
        .any { it.contains(term.trim(), true) }

    /** The number of schools whose lists carry the item, which the app shows as its usage. */
    private fun usage(item: Item) = data.schools.count { s -> s.lists.any { l -> item.id in l.books || l.stationery.any { it.id == item.id } } }

    private fun bookJson(item: Item, recommended: Int? = null): Map<String, Any?> = mapOf(
        "id" to item.id, "name" to item.name, "description" to item.description, "price" to item.price,
        "imgUrl" to item.imgUrl, "publisher" to item.publisher, "priority" to item.priority,
        "usage" to usage(item).toString(), "recommended" to recommended?.toString(),
        "grade" to if (isBook(item)) gradeName(item.gradeId) else null,
        "approvedByKICD" to if (isBook(item)) (if (item.approved) "approved" else "not approved") else null
    )

    private fun schoolBooks(school: School, gradeId: Int, subjectId: Int, approved: String): List<Any> {
        val approval = approval(approved)
        return school.lists.filter { gradeId == 0 || it.gradeId == gradeId }.flatMap { it.books }.distinct()
            .mapNotNull { id -> data.books.find { it.id == id } }
            .filter { inSubject(it, subjectId) && approval(it) }.map { bookJson(it) }
    }

    /** Recommended is the number of pieces the school's list asks for. */
    private fun schoolStationery(school: School, categoryId: Int, gradeId: Int): List<Any> =
        school.lists.filter { gradeId == 0 || it.gradeId == gradeId }.flatMap { it.stationery }.distinctBy { it.id }
            .mapNotNull { line -> data.stationery.find { it.id == line.id }?.let { it to line.pieces } }
            .filter { categoryId == 0 || it.first.categoryId == categoryId }
            .map { bookJson(it.first, it.second) }

    /** A page of 10; an empty result is page 0 of 0, which the app reads as "nothing found". */
    private fun page(items: List<Item>, page: Int): Any {
        val lastPage = (items.size + PAGE_SIZE - 1) / PAGE_SIZE
        return mapOf(
            "data" to items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { bookJson(it) },
            "pagination" to mapOf("currentPage" to if (items.isEmpty()) 0 else page, "lastPage" to lastPage, "totalItems" to items.size)
        )
    }

    private fun catalogueItem(id: Int) = data.books.find { it.id == id } ?: data.stationery.find { it.id == id }

    /** An item with no price options answers an empty "prices" list: one price. */
    private fun menuItem(id: Int): Any {
        val item = catalogueItem(id) ?: fail(404, "Unknown item")
        return mapOf(
            "id" to item.id, "foodName" to item.name, "foodDescription" to item.description, "publisher" to item.publisher,
            "imgUrl" to item.imgUrl, "price" to item.price, "foodCategoryId" to if (isBook(item)) item.gradeId else item.categoryId,
            "minQty" to 1,
            "pricingOptions" to mapOf(
                "price" to item.price, "pricingtype" to if (item.prices.isEmpty()) "single" else "multiple", "prices" to item.prices
            )
        )
    }

    // Checkout and orders

    private fun couponDiscount(code: String, amount: Float): Int {
        val coupon = data.coupons.find { it.code.equals(code.trim(), true) } ?: fail(404, "The coupon code $code is not valid")
        val today = LocalDate.now().toString()
        if (today < coupon.validFrom) fail(400, "The coupon $code is not valid yet")
        if (today > coupon.validTo) fail(400, "The coupon $code has expired")
        if (amount < coupon.minOrderAmount) fail(400, "The coupon $code needs an order of at least KES ${coupon.minOrderAmount}")
        return coupon.amount
    }

    private fun saveOrder(r: Request): Any {
        val customerId = r.int("customer_id")
        if (customers.none { it.id == customerId }) fail(404, "Unknown customer")
        val lines = r.array("items").map { element ->
            val line = element.asJsonObject
            val id = line.get("catalogue_item_id")?.asInt ?: fail(400, "catalogue_item_id is required")
            val item = catalogueItem(id) ?: fail(400, "Unknown item $id")
            val priceId = line.get("price_id")?.asInt ?: 0
            val option = if (priceId == 0) null else item.prices.find { it.id == priceId } ?: fail(400, "Unknown price option $priceId")
            val qty = line.get("qty")?.asInt ?: 0
            if (qty < 1) fail(400, "Quantity of ${item.name} must be at least 1")
            OrderLine(item, isBook(item), option?.variationName, option?.variationPrice ?: item.price, qty)
        }
        if (lines.isEmpty()) fail(400, "The order has no items")
        val doorstep = r.text("deliveryMode") == "Doorstep"
        val zone = if (!doorstep) null else r.int("delivery_zone_id").let { id -> data.deliveryZones.find { it.id == id } }
            ?: fail(400, "Choose a delivery zone")
        val rate = r.optional("deliveryRateId").toIntOrNull().let { id -> data.deliveryRates.find { it.id == id } }
        val code = r.optional("code")
        val subTotal = lines.sumOf { it.price * it.qty }
        val covering = if (r.optional("covering_option") != "yes") 0
        else lines.filter { it.isBook }.sumOf { (it.price * data.coveringRate / 100).toInt() }
        // The coupon is checked against the whole amount, as the app checked it before paying.
        val shipping = (zone?.charges ?: 0f) + (rate?.charges ?: 0f)
        val discount = if (code.isBlank()) 0 else couponDiscount(code, subTotal + shipping + covering)
        val vendorId = r.int("vendor_id")
        val order = Order(
            id = orders.size + 1, customerId = customerId, lines = lines, dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
            vendorName = data.schools.find { it.id == vendorId }?.name, schoolName = r.optional("school_name"),
            deliveryMode = if (doorstep) "Doorstep" else "School", zone = zone, rate = rate, covering = covering.toFloat(),
            discount = discount.toFloat(), subTotal = subTotal.toFloat(),
            address = r.optional("deliveryLocation"), area = r.optional("delivery_area"), instructions = r.optional("comments").ifBlank { null },
            studentName = r.optional("student_name"), className = r.optional("class_name"), transactionId = r.optional("trans_id")
        )
        orders.add(order)
        return mapOf("statusCode" to 200, "message" to "Your order has been received", "orderId" to order.id, "orderNum" to order.orderNo)
    }

    private fun order(id: Int) = orders.find { it.id == id } ?: fail(404, "Unknown order")

    /** orderTotal is what the items cost after the coupon; the app adds shipping and covering. */
    private fun orderJson(o: Order) = mapOf(
        "id" to o.id, "orderNo" to o.orderNo, "dateTime" to o.dateTime, "orderStatus" to o.status,
        "orderTotal" to o.subTotal - o.discount, "shippingCost" to o.shipping, "coveringAmount" to o.covering
    )

    /** total is before the coupon, which the app subtracts itself. */
    private fun orderDetails(o: Order): Any {
        fun lines(books: Boolean) = o.lines.filter { it.isBook == books }.map {
            mapOf("name" to it.item.name, "variationName" to it.variationName, "price" to it.price, "qty" to it.qty)
        }
        return mapOf(
            "orderNo" to o.orderNo, "dateTime" to o.dateTime, "status" to o.status, "cancellable" to (o.status == "pending"),
            "restaurantName" to o.vendorName, "schoolName" to o.schoolName, "deliveryMode" to o.deliveryMode,
            "deliveryZone" to o.zone?.title, "deliveryRateName" to (o.zone?.title ?: ""), "deliveryFee" to (o.zone?.charges ?: 0f),
            "deliveryConvenienceName" to (o.rate?.name ?: ""), "deliveryConvenienceFee" to (o.rate?.charges ?: 0f),
            "shippingCost" to o.shipping, "coveringAmount" to o.covering, "discount" to o.discount, "total" to o.subTotal + o.shipping + o.covering,
            "deliveryAddress" to o.address, "deliveryArea" to o.area, "instructions" to o.instructions,
            "studentName" to o.studentName, "className" to o.className,
            "booklist" to lines(true), "stationery" to lines(false)
        )
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}

internal class OrderLine(val item: Item, val isBook: Boolean, val variationName: String?, val price: Int, val qty: Int)

internal class Order(
    val id: Int, val customerId: Int, val lines: List<OrderLine>, val dateTime: String, val vendorName: String?,
    val schoolName: String, val deliveryMode: String, val zone: DeliveryZone?, val rate: DeliveryRate?,
    val covering: Float, val discount: Float, val subTotal: Float, val address: String, val area: String,
    val instructions: String?, val studentName: String, val className: String, val transactionId: String
) {
    val orderNo = "ORD%05d".format(id)
    val shipping = (zone?.charges ?: 0f) + (rate?.charges ?: 0f)
    var status = "pending"
}

class Checkout internal constructor(val id: Int, val phone: String) {
    @Volatile
    var transactionId: String? = null
}

internal class Subscriber(val locationId: Int, val name: String, val email: String)

// The data file's shape (stubs/backend/data/shop.json), read with Gson. The classes that are sent
// back as they are carry the key names the app reads.

internal class ShopData {
    var locations = listOf<Location>()
    var grades = listOf<Grade>()
    var subjects = listOf<Subject>()
    var schools = listOf<School>()
    var books = listOf<Item>()
    var stationeryCategories = listOf<Grade>()
    var stationery = listOf<Item>()
    var banners = listOf<Banner>()
    var partners = listOf<Partner>()
    var deliveryZones = listOf<DeliveryZone>()
    var deliveryRates = listOf<DeliveryRate>()
    var taxes = listOf<Tax>()
    var coveringRate = 0f
    var coupons = listOf<Coupon>()
    var customers = listOf<Customer>()
}

internal class Location { var id = 0; var locationName = "" }
internal class Grade { var id = 0; var menuName = "" }
internal class Subject { var id = 0; var subjectName = "" }
internal class School { var id = 0; var name = ""; var logoUrl: String? = null; var locationId = 0; var lists = listOf<SchoolList>() }
internal class SchoolList { var gradeId = 0; var books = listOf<Int>(); var stationery = listOf<ListLine>() }
internal class ListLine { var id = 0; var pieces = 1 }
internal class Price { var id = 0; var variationName = ""; var variationPrice = 0 }
internal class Banner { var id = 0; var bannerURL = ""; var redirectURL: String? = null; var active = false }
internal class Partner { var name = ""; var logoUrl: String? = null }
internal class DeliveryZone { var id = 0; var locationId = 0; var title = ""; var charges = 0f }
internal class DeliveryRate { var id = 0; var name = ""; var charges = 0f }
internal class Tax { var name = ""; var value = 0 }
internal class Coupon { var code = ""; var amount = 0; var minOrderAmount = 0; var validFrom = ""; var validTo = "" }
internal class Customer { var id = 0; var name = ""; var email = ""; var phoneNumber = ""; var password = ""; var token: String? = null }

internal class Item {
    var id = 0
    var name = ""
    var description = ""
    var gradeId = 0
    var subjectId = 0
    var categoryId = 0
    var approved = false
    var publisher: String? = null
    var imgUrl: String? = null
    var price = 0
    var priority = ""
    var prices = listOf<Price>()
}
