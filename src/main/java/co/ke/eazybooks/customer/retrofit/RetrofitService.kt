/*
 * Declares the HTTP calls the app makes, which Retrofit turns into a proxy over whichever base URL
 * RetrofitFactory gave it. Each method returns at once with a Deferred from the coroutine call
 * adapter. Awaiting it yields a Response for any HTTP status, so callers check isSuccessful and
 * the body themselves, while network and conversion failures come out as exceptions from await.
 * Requests take four shapes: form posts, GETs with ids in path segments, paged GETs with a page
 * query, and posts of a caller-built RequestBody. All paths except geoCodeAsync's leading-slash
 * path are relative and resolve under the base URL's path.
 */
package co.ke.eazybooks.customer.retrofit

import co.ke.eazybooks.customer.serializers.BannerSerializer
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.serializers.BooksResponse
import co.ke.eazybooks.customer.serializers.CommonPostResponseSerializer
import co.ke.eazybooks.customer.serializers.CommonResponse2
import co.ke.eazybooks.customer.serializers.CouponSerializer
import co.ke.eazybooks.customer.serializers.CoveringRate
import co.ke.eazybooks.customer.serializers.DeliveryRate
import co.ke.eazybooks.customer.serializers.DeliveryZone
import co.ke.eazybooks.customer.serializers.DirectionsResponseSerializer
import co.ke.eazybooks.customer.serializers.GeoCodingResponseSerializer
import co.ke.eazybooks.customer.serializers.GradeSerializer
import co.ke.eazybooks.customer.serializers.MenuItemSerializer
import co.ke.eazybooks.customer.serializers.OrderDetailsSerializer
import co.ke.eazybooks.customer.serializers.OrderResponseSerializer
import co.ke.eazybooks.customer.serializers.OrderSerializer
import co.ke.eazybooks.customer.serializers.PaymentResponseSerializer
import co.ke.eazybooks.customer.serializers.SchoolLocationSerializer
import co.ke.eazybooks.customer.serializers.SchoolSerializer
import co.ke.eazybooks.customer.serializers.SearchResponse
import co.ke.eazybooks.customer.serializers.SignInResponseSerializer
import co.ke.eazybooks.customer.serializers.StationeryCategorySerializer
import co.ke.eazybooks.customer.serializers.SubjectSerializer
import co.ke.eazybooks.customer.serializers.SupplyPartnerSerializer
import co.ke.eazybooks.customer.serializers.Tax
import co.ke.eazybooks.customer.serializers.VendorMenuDetailsSerializer
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitService {

    @FormUrlEncoded
    @POST("loginCustomer")
    fun signInAsync(
        @Field("username") username: String,
        @Field("password") password: String
    ): Deferred<Response<SignInResponseSerializer>>

    @FormUrlEncoded
    @POST("resetPassword")
    fun resetPasswordAsync(
        @Field("phone_number") phoneNo: String,
        @Field("password") password: String
    ): Deferred<Response<CommonPostResponseSerializer>>

    @FormUrlEncoded
    @POST("createCustomer")
    fun signUpAsync(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("phone_number") phoneNo: String,
        @Field("password") password: String
    ): Deferred<Response<CommonPostResponseSerializer>>

    @FormUrlEncoded
    @POST("sendVerificationCodeWithoutEmail")
    fun sendVerificationCodeWithoutEmailAsync(
        @Field("phone_number") phoneNo: String
    ): Deferred<Response<CommonPostResponseSerializer>>

    @FormUrlEncoded
    @POST("sendVerificationCodeMobile")
    fun sendVerificationCodeAsync(
        @Field("email") email: String,
        @Field("phone_number") phoneNo: String
    ): Deferred<Response<CommonPostResponseSerializer>>

    /**
     * Non-string fields are written in their string form, so userId 42 is sent as user_id=42.
     */
    @FormUrlEncoded
    @POST("registerTokens")
    fun updateTokenAsync(
        @Field("token") token: String,
        @Field("user_id") userId: Int
    ): Deferred<Response<CommonPostResponseSerializer>>

    @GET("getLocations")
    fun getLocationsAsync(): Deferred<Response<List<SchoolLocationSerializer>>>

    /**
     * Int path values replace the braced name directly, so locationId 5 requests
     * getDeliveryZones/5.
     */
    @GET("getDeliveryZones/{LOCATION_ID}")
    fun getDeliveryZonesAsync(
        @Path("LOCATION_ID") locationId: Int
    ): Deferred<Response<List<DeliveryZone>>>

    @GET("getDeliveryScheduleRates")
    fun getDeliveryRatesAsync(): Deferred<Response<List<DeliveryRate>>>

    /**
     * An overload of the getDeliveryZonesAsync above: calling it with no argument selects this
     * one, which uses a different path, deliveryZones.
     */
    @GET("deliveryZones")
    fun getDeliveryZonesAsync(): Deferred<Response<List<DeliveryZone>>>

    @GET("getCoveringRate")
    fun getCoveringRatesAsync(): Deferred<Response<CoveringRate>>

    @GET("getSchoolsByLocation/{LOCATION_ID}")
    fun getSchoolsByLocationAsync(
        @Path("LOCATION_ID") locationId: Int
    ): Deferred<Response<List<SchoolSerializer>>>

    @GET("getCatalogueCategories")
    fun getCategoriesAsync(): Deferred<Response<List<GradeSerializer>>>

    @GET("getSchoolCategories/{SCHOOL_ID}")
    fun getSchoolCategoriesAsync(
        @Path("SCHOOL_ID") schoolId: Int
    ): Deferred<Response<List<GradeSerializer>>>

    @GET("getSubjects")
    fun getSubjectsAsync(): Deferred<Response<List<SubjectSerializer>>>

    @GET("getSchoolsBookList/{SCHOOL_ID}")
    fun getBookListAsync(
        @Path("SCHOOL_ID") schoolId: Int
    ): Deferred<Response<List<BookSerializer>>>

    @GET("getSchoolsStationeryList/{SCHOOL_ID}")
    fun getStationaryListAsync(
        @Path("SCHOOL_ID") schoolId: Int
    ): Deferred<Response<List<BookSerializer>>>

    @GET("fetchCustomerOrders/{USER_ID}")
    fun fetchOrdersAsync(
        @Path("USER_ID") userId: Int
    ): Deferred<Response<List<OrderSerializer>>>

    /**
     * The four values fill the path segments in order, so 2, 4, 9 and "neutral" give
     * filterBookListByGradeAndSubject/2/4/9/neutral, and approved, being a String, is
     * percent-encoded like any text.
     */
    @GET("filterBookListByGradeAndSubject/{SCHOOL_ID}/{CATEGORY_ID}/{SUBJECT_ID}/{APPROVED}")
    fun filterBookListAsync(
        @Path("SCHOOL_ID") schoolId: Int,
        @Path("CATEGORY_ID") gradeId: Int,
        @Path("SUBJECT_ID") subjectId: Int,
        @Path("APPROVED") approved: String,
    ): Deferred<Response<List<BookSerializer>>>

    @GET("getStationeryCategories")
    fun getGeneralStationaryCategoriesAsync(): Deferred<Response<List<StationeryCategorySerializer>>>

    /**
     * Paged endpoints add page as a query, so page 3 gives getCatalogue?page=3, and they return
     * one BooksResponse object instead of a bare list.
     */
    @GET("getCatalogue")
    fun getBooksAsync(
        @Query("page") page: Int
    ): Deferred<Response<BooksResponse>>

    @GET("getStationery")
    fun getStationeryAsync(
        @Query("page") page: Int
    ): Deferred<Response<BooksResponse>>

    /**
     * The search text goes into a path segment, where Retrofit percent-encodes it, so "math book"
     * with page 1 becomes searchCatalogue/math%20book?page=1.
     */
    @GET("searchCatalogue/{QUERY}")
    fun searchGeneralBooksAsync(
        @Path("QUERY") query: String,
        @Query("page") page: Int
    ): Deferred<Response<BooksResponse>>

    @GET("searchStationery/{QUERY}")
    fun searchGeneralStationeryAsync(
        @Path("QUERY") query: String,
        @Query("page") page: Int
    ): Deferred<Response<BooksResponse>>

    /**
     * approved defaults to "neutral" through Kotlin's default argument. Because page comes after
     * it, a caller who leaves out approved must name page, so filterGeneralBooksAsync(3, 7, page =
     * 2) requests filterCatalogueByGradeAndSubject/3/7/neutral?page=2.
     */
    @GET("filterCatalogueByGradeAndSubject/{GRADE_ID}/{SUBJECT_ID}/{APPROVED}")
    fun filterGeneralBooksAsync(
        @Path("GRADE_ID") gradeId: Int,
        @Path("SUBJECT_ID") subjectId: Int,
        @Path("APPROVED") approved: String = "neutral",
        @Query("page") page: Int
    ): Deferred<Response<BooksResponse>>

    @GET("filterStationeryByCategory/{CATEGORY_ID}")
    fun filterGeneralStationeryAsync(
        @Path("CATEGORY_ID") categoryId: Int,
        @Query("page") page: Int
    ): Deferred<Response<BooksResponse>>

    @GET("searchBySchoolOrGradeOrBook/{SEARCH_TERM}")
    fun searchBooksAndSchoolsAsync(
        @Path("SEARCH_TERM") searchTerm: String
    ): Deferred<Response<SearchResponse>>

    /**
     * orderAmount is a Float and is sent in its string form, so 1500f goes out as
     * order_amount=1500.0.
     */
    @FormUrlEncoded
    @POST("checkCouponCodeValidity")
    fun validateCouponAsync(
        @Field("vendor_id") vendorId: Int,
        @Field("code") code: String,
        @Field("order_amount") orderAmount: Float,
        @Field("user_id") userId: Int
    ): Deferred<Response<CouponSerializer>>

    @GET("getActiveBanners")
    fun getBannersAsync(): Deferred<Response<List<BannerSerializer>>>

    /**
     * The leading slash makes this path absolute, so it replaces any path in the base URL and
     * keeps only the scheme and host.
     */
    @GET("/maps/api/geocode/json")
    fun geoCodeAsync(
        @Query("address") address: String,
        @Query("key") apiKey: String,
        @Query("region") region: String,
    ): Deferred<Response<GeoCodingResponseSerializer>>

    @FormUrlEncoded
    @POST("addSubscriber")
    fun subscribeCustomerAsync(
        @Field("location_id") locationId: Int,
        @Field("name") name: String,
        @Field("email_address") email: String
    ): Deferred<Response<CommonPostResponseSerializer>>

    @GET("getSchoolStationeryCategories/{SCHOOL_ID}")
    fun getStationaryCategoriesAsync(
        @Path("SCHOOL_ID") schoolId: Int
    ): Deferred<Response<List<StationeryCategorySerializer>>>

    /**
     * A RequestBody is sent exactly as built, with its own content type and no converter, so the
     * caller assembles the whole order payload.
     */
    @POST("saveOrder")
    fun placeOrderAsync(
        @Body params: RequestBody
    ): Deferred<Response<OrderResponseSerializer>>

    @GET("partners")
    fun getSupplyPartnersAsync(): Deferred<Response<List<SupplyPartnerSerializer>>>

    @GET("getTaxes")
    fun getTaxesAsync(): Deferred<Response<List<Tax>>>

    /**
     * All three ids are path segments in this order, unlike the paged general stationery filter,
     * and the result is a bare list with no paging.
     */
    @GET("filterStationeryListByCategory/{SCHOOL_ID}/{CATEGORY_ID}/{GRADE_ID}")
    fun filterStationaryAsync(
        @Path("SCHOOL_ID") schoolId: Int,
        @Path("CATEGORY_ID") categoryId: Int,
        @Path("GRADE_ID") gradeId: Int
    ): Deferred<Response<List<BookSerializer>>>

    /**
     * Unlike geoCodeAsync, this path is relative, so it resolves under the base URL's path, and
     * every argument becomes a percent-encoded query value.
     */
    @GET("directions/json")
    fun getDirectionsAsync(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("waypoints") waypoints: String,
        @Query("key") apiKey: String,
        @Query("region") region: String,
    ): Deferred<Response<DirectionsResponseSerializer>>

    @GET("getVendorMenuDetails/{VENDOR_ID}")
    fun getSchoolDetailsAsync(
        @Path("VENDOR_ID") vendorId: Int
    ): Deferred<Response<VendorMenuDetailsSerializer>>

    @GET("getVendorMenuItem/{ITEM_ID}")
    fun getBookItemAsync(
        @Path("ITEM_ID") itemId: Int
    ): Deferred<Response<MenuItemSerializer>>

    /**
     * Only the order id is posted, and the reply uses the same CommonPostResponseSerializer shape
     * as the other simple form posts.
     */
    @FormUrlEncoded
    @POST("cancelOrder")
    fun cancelOrderAsync(
        @Field("order_id") orderId: Int
    ): Deferred<Response<CommonPostResponseSerializer>>

    @GET("fetchCustomerOrderDetails/{ORDER_ID}")
    fun fetchOrderDetailsAsync(
        @Path("ORDER_ID") orderId: Int
    ): Deferred<Response<OrderDetailsSerializer>>

    /**
     * Both payment calls take a caller-built RequestBody, as placeOrderAsync does, and differ only
     * in path and reply type.
     */
    @POST("initiateMpesaPayment")
    fun initiateTransactionAsync(
        @Body params: RequestBody
    ): Deferred<Response<CommonResponse2>>

    @POST("checkPayment")
    fun checkPaymentAsync(
        @Body params: RequestBody
    ): Deferred<Response<PaymentResponseSerializer>>

}
