/*
 * Shows one order, fetched by the id passed in the intent, and lets the user cancel it. onCreate
 * builds a retry dialog and a cancel confirmation dialog, sets up the books and stationery lists,
 * and then starts getDetails. getDetails fills the text views, the status stepper through
 * setupStatus, and a computed total. The confirmation's OK button runs cancelOrder, and a
 * successful cancel hides the bottom card and sets resultOk. Both exit paths read resultOk to
 * report RESULT_OK. getDetails toggles the shimmer, while cancelOrder swaps the cancel button for
 * a spinner.
 */
package co.ke.eazybooks.customer.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.OrderItemsAdapter
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.utils.DividerItemDecorator
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showSuccess
import co.ke.eazybooks.customer.utils.showWarning
import co.ke.eazybooks.customer.utils.titleCase

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class SingleOrderActivity : AppCompatActivity() {

    /**
     * Used only in onCreate to build alertDialog. It is kept as a field but not read again.
     */
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var cancelDialogBuilder: AlertDialog.Builder
    /**
     * Read from the "orderId" extra. It is 0 when the extra is missing, and that 0 is passed
     * unchanged to both the details and the cancel requests.
     */
    var orderId:Int = 0
    /**
     * Starts false and is set true only after a cancel succeeds. The back arrow and onBackPressed
     * turn it into RESULT_OK before finishing.
     */
    var resultOk:Boolean = false
    /**
     * Retry dialog for failed detail loads. It is built non-cancelable, so only its Retry text
     * closes it.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Confirmation shown by the cancel button. It can be dismissed by back or an outside tap,
     * which does nothing further.
     */
    private lateinit var cancelDialog: AlertDialog
    /**
     * Both adapters are filled by getDetails through swapData. booksAdapter is constructed with
     * true, stationeryAdapter with the default argument.
     */
    lateinit var stationeryAdapter: OrderItemsAdapter
    lateinit var booksAdapter: OrderItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or the lookups find nothing.
        setContentView(R.layout.activity_single_order)

        orderId = intent.getIntExtra("orderId",0)

        alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
        // Inflated with no parent because the view is handed to the dialog. The Retry listener is
        // attached to this same view below.
        val networkErrorView = layoutInflater.inflate(R.layout.network_error_dialog,null)
        alertDialogBuilder.setView(networkErrorView)
        // Both dialogs are created here, before getDetails runs. A failure then always finds the
        // lateinit alertDialog set.
        alertDialog = alertDialogBuilder.create()

        cancelDialogBuilder = AlertDialog.Builder(this)
        cancelDialogBuilder.setCancelable(true)
        val cancelView = layoutInflater.inflate(R.layout.cancel_order_dialog,null)
        cancelDialogBuilder.setView(cancelView)

        cancelDialog = cancelDialogBuilder.create()

        // Dismiss first so a second failure can show the same dialog again.
        networkErrorView.findViewById<TextView>(R.id.tvRetry).setOnClickListener {
            alertDialog.dismiss()
            getDetails()
        }

        // Dismisses only; the order is left untouched.
        cancelView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            cancelDialog.dismiss()
        }

        // The dialog is closed before the request starts, so the spinner from showCancelProgress
        // is visible.
        cancelView.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            cancelDialog.dismiss()
            cancelOrder()
        }

        val cvBottom = findViewById<CardView>(R.id.cvBottom)
        // Raises the bottom card's z so it draws above sibling views with a lower z.
        cvBottom.z = 20f

        // A one-entry ColorStateList that maps the enabled state to colorError2. It is applied as
        // the cancel button's background tint.
        val colorStates = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(ContextCompat.getColor(this, R.color.colorError2))
        val colorStateList = ColorStateList(colorStates, colors)
        val btnCancel = findViewById<MaterialButton>(R.id.btnCancel)
        btnCancel.backgroundTintList = colorStateList

        // The books list uses a separate adapter and layout manager from stationery. A
        // RecyclerView needs its own LayoutManager instance.
        booksAdapter = OrderItemsAdapter(true)
        val bookLayoutManager = LinearLayoutManager(this)

        stationeryAdapter = OrderItemsAdapter()
        val stationeryLayoutManager = LinearLayoutManager(this)


        // Both lists get the same divider drawable through DividerItemDecorator.
        findViewById<RecyclerView>(R.id.recyclerViewBooks).apply {
            adapter = booksAdapter
            layoutManager = bookLayoutManager
            addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        this@SingleOrderActivity, R.drawable.divider
                    )
                )
            )
        }

        findViewById<RecyclerView>(R.id.recyclerStationery).apply {
            adapter = stationeryAdapter
            layoutManager = stationeryLayoutManager
            addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        this@SingleOrderActivity, R.drawable.divider
                    )
                )
            )
        }
        // Behaves the same as onBackPressed: it reports RESULT_OK only after a successful cancel,
        // then finishes.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            if(resultOk){
                setResult(RESULT_OK)
            }
            finish()
        }

        findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            cancelDialog.show()
        }

        // The request runs in a coroutine launched on Dispatchers.Main, which posts its body. The
        // rest of onCreate, including tvAcc, is set before the response is handled.
        getDetails()

        findViewById<TextView>(R.id.tvAcc).text = AppPreferences.phoneNo
    }

    /**
     * finish is called directly instead of the superclass handler, so the result set just before
     * it is the one the caller receives.
     */
    override fun onBackPressed() {
        if(resultOk){
            setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * Paints a three-step stepper (confirmed, dispatched, delivered) from the order status,
     * matched case-insensitively. Every branch sets all three steps, so a later call fully
     * overwrites an earlier one. Examples: "Pending" leaves all steps gray; "POSTED" greens only
     * the first step; "delivered" greens all three. Any other value, including the empty string
     * getDetails passes for a null status, shows the declined label and icon in the error color,
     * with the last two steps gray.
     */
    fun setupStatus(status : String){
        when {
            // In the pending state the first step keeps the "confirmed" label but is drawn gray,
            // the same as the two later steps.
            status.equals("pending",true) -> {
                findViewById<TextView>(R.id.tvConfirmedStatus).setText(R.string.confirmed)
                findViewById<ImageView>(R.id.ivConfirmed).setBackgroundResource(R.drawable.circular_bg_gray)
                findViewById<View>(R.id.confirmedStroke).setBackgroundResource(R.drawable.gray_stroke_right_curved)
                findViewById<TextView>(R.id.tvConfirmedStatus).setTextColor(ContextCompat.getColor(this,R.color.defaultTextColor))
                findViewById<ImageView>(R.id.ivConfirmed).setColorFilter(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<ImageView>(R.id.ivConfirmed).setImageResource(R.drawable.order_confirmed)

                findViewById<ImageView>(R.id.ivDispatched).setBackgroundResource(R.drawable.circular_bg_gray)
                findViewById<View>(R.id.dispatchedStroke).setBackgroundResource(R.drawable.gray_stroke)
                findViewById<TextView>(R.id.tvDispatchedStatus).setTextColor(ContextCompat.getColor(this,R.color.defaultTextColor))
                findViewById<ImageView>(R.id.ivDispatched).setColorFilter(ContextCompat.getColor(this,R.color.colorBlack))

                findViewById<ImageView>(R.id.ivDelivered).setBackgroundResource(R.drawable.circular_bg_gray)
                findViewById<View>(R.id.deliveryStroke).setBackgroundResource(R.drawable.gray_stroke_right_curved)
                findViewById<TextView>(R.id.tvDeliveredStatus).setTextColor(ContextCompat.getColor(this,R.color.defaultTextColor))
                findViewById<ImageView>(R.id.ivDelivered).setColorFilter(ContextCompat.getColor(this,R.color.colorBlack))

            }
            status.equals("posted",true) -> {
                findViewById<TextView>(R.id.tvConfirmedStatus).setText(R.string.confirmed)
                findViewById<ImageView>(R.id.ivConfirmed).setBackgroundResource(R.drawable.circular_bg_green)
                findViewById<View>(R.id.confirmedStroke).setBackgroundResource(R.drawable.green_stroke)
                findViewById<TextView>(R.id.tvConfirmedStatus).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<ImageView>(R.id.ivConfirmed).setColorFilter(ContextCompat.getColor(this,R.color.colorWhite))
                findViewById<ImageView>(R.id.ivConfirmed).setImageResource(R.drawable.order_confirmed)

                findViewById<ImageView>(R.id.ivDispatched).setBackgroundResource(R.drawable.circular_bg_gray)
                findViewById<View>(R.id.dispatchedStroke).setBackgroundResource(R.drawable.gray_stroke)
                findViewById<TextView>(R.id.tvDispatchedStatus).setTextColor(ContextCompat.getColor(this,R.color.defaultTextColor))
                findViewById<ImageView>(R.id.ivDispatched).setColorFilter(ContextCompat.getColor(this,R.color.colorBlack))

                findViewById<ImageView>(R.id.ivDelivered).setBackgroundResource(R.drawable.circular_bg_gray)
                findViewById<View>(R.id.deliveryStroke).setBackgroundResource(R.drawable.gray_stroke_right_curved)
                findViewById<TextView>(R.id.tvDeliveredStatus).setTextColor(ContextCompat.getColor(this,R.color.defaultTextColor))
                findViewById<ImageView>(R.id.ivDelivered).setColorFilter(ContextCompat.getColor(this,R.color.colorBlack))
            }
            status.equals("delivered",true) -> {
                findViewById<TextView>(R.id.tvConfirmedStatus).setText(R.string.confirmed)
                findViewById<ImageView>(R.id.ivConfirmed).setBackgroundResource(R.drawable.circular_bg_green)
                findViewById<View>(R.id.confirmedStroke).setBackgroundResource(R.drawable.green_stroke)
                findViewById<TextView>(R.id.tvConfirmedStatus).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<ImageView>(R.id.ivConfirmed).setColorFilter(ContextCompat.getColor(this,R.color.colorWhite))
                findViewById<ImageView>(R.id.ivConfirmed).setImageResource(R.drawable.order_confirmed)

                findViewById<ImageView>(R.id.ivDispatched).setBackgroundResource(R.drawable.circular_bg_green)
                findViewById<View>(R.id.dispatchedStroke).setBackgroundResource(R.drawable.green_stroke)
                findViewById<TextView>(R.id.tvDispatchedStatus).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<ImageView>(R.id.ivDispatched).setColorFilter(ContextCompat.getColor(this,R.color.colorWhite))

                findViewById<ImageView>(R.id.ivDelivered).setBackgroundResource(R.drawable.circular_bg_green)
                findViewById<View>(R.id.deliveryStroke).setBackgroundResource(R.drawable.green_stroke_right_curved)
                findViewById<TextView>(R.id.tvDeliveredStatus).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<ImageView>(R.id.ivDelivered).setColorFilter(ContextCompat.getColor(this,R.color.colorWhite))
            }
            else ->{
                findViewById<TextView>(R.id.tvConfirmedStatus).setText(R.string.declined)
                findViewById<ImageView>(R.id.ivConfirmed).setBackgroundResource(R.drawable.circular_bg_error)
                findViewById<View>(R.id.confirmedStroke).setBackgroundResource(R.drawable.error_stroke)
                findViewById<TextView>(R.id.tvConfirmedStatus).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<ImageView>(R.id.ivConfirmed).setColorFilter(ContextCompat.getColor(this,R.color.colorWhite))
                findViewById<ImageView>(R.id.ivConfirmed).setImageResource(R.drawable.order_canceled)

                findViewById<ImageView>(R.id.ivDispatched).setBackgroundResource(R.drawable.circular_bg_gray)
                findViewById<View>(R.id.dispatchedStroke).setBackgroundResource(R.drawable.gray_stroke)
                findViewById<TextView>(R.id.tvDispatchedStatus).setTextColor(ContextCompat.getColor(this,R.color.defaultTextColor))
                findViewById<ImageView>(R.id.ivDispatched).setColorFilter(ContextCompat.getColor(this,R.color.colorBlack))

                findViewById<ImageView>(R.id.ivDelivered).setBackgroundResource(R.drawable.circular_bg_gray)
                findViewById<View>(R.id.deliveryStroke).setBackgroundResource(R.drawable.gray_stroke_right_curved)
                findViewById<TextView>(R.id.tvDeliveredStatus).setTextColor(ContextCompat.getColor(this,R.color.defaultTextColor))
                findViewById<ImageView>(R.id.ivDelivered).setColorFilter(ContextCompat.getColor(this,R.color.colorBlack))
            }
        }
    }

    /**
     * Shows the shimmer, then requests the order. It is called again from the retry dialog, so
     * every view it sets must be safe to set more than once.
     */
    private fun getDetails(){
        showProgress()
        // A new Retrofit service is made on each call; nothing is cached between calls.
        val retrofitService = RetrofitFactory.makeRetrofitService()

        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // await suspends until the request finishes. A transport failure throws here and
                // goes to the catch, which shows the retry dialog.
                val response = retrofitService.fetchOrderDetailsAsync(orderId).await()
                val body = response.body()
                val code = response.code()
                val error = response.errorBody()
                // Only exactly 200 counts as success. Another 2xx code goes to the else branch,
                // where Retrofit gives a null errorBody, so only the shimmer is hidden.
                if(code == 200){
                    hideProgress()
                    // With a 200 but an empty body, the shimmer is hidden and every view keeps its
                    // layout value.
                    if(body==null) return@launch
                    findViewById<TextView>(R.id.tvOrderNo).text = body.orderNo
                    findViewById<TextView>(R.id.tvDate).text = body.dateTime
                    // A null status becomes "", which setupStatus shows as declined.
                    setupStatus(body.status ?:"")
                    findViewById<TextView>(R.id.tvSchool).text = body.restaurantName
                    findViewById<TextView>(R.id.tvConvenience).text = body.deliveryConvenienceName
                    findViewById<TextView>(R.id.tvConvenienceFee).text = currencyFormat(body.deliveryConvenienceFee)
                    findViewById<TextView>(R.id.tvZoneCharges).text = currencyFormat(body.deliveryFee)
                    findViewById<TextView>(R.id.tvDeliveryZone).text = body.deliveryRateName
                    findViewById<TextView>(R.id.tvDeliveryAddress).text = body.deliveryAddress
                    findViewById<TextView>(R.id.tvDeliveryArea).text = body.deliveryArea

                    // There is no else branch here, unlike the student and class fields. On a
                    // blank name these views keep their current visibility.
                    if(!body.schoolName.isNullOrBlank()){
                        findViewById<TextView>(R.id.tvSchoolNameLabel).makeVisible()
                        findViewById<TextView>(R.id.tvSchoolName).makeVisible()
                        findViewById<TextView>(R.id.tvSchoolName).text = body.schoolName
                    }

                    // Shown only for a positive amount. Zero or a negative value leaves the views
                    // as they are.
                    if(body.coveringAmount > 0){
                        findViewById<TextView>(R.id.tvCoveringAmount).makeVisible()
                        findViewById<TextView>(R.id.tvCoveringAmountLabel).makeVisible()
                        findViewById<TextView>(R.id.tvCoveringAmount).text = currencyFormat(body.coveringAmount)
                    }

                    if(!body.studentName.isNullOrBlank()){
                        findViewById<TextView>(R.id.tvStudentName).makeVisible()
                        findViewById<TextView>(R.id.tvStudentNameLabel).makeVisible()
                        findViewById<TextView>(R.id.tvStudentName).text = titleCase(body.studentName!!)
                    }else{
                        findViewById<TextView>(R.id.tvStudentName).makeGone()
                        findViewById<TextView>(R.id.tvStudentNameLabel).makeGone()
                    }

                    if(!body.className.isNullOrBlank()){
                        findViewById<TextView>(R.id.tvClassName).makeVisible()
                        findViewById<TextView>(R.id.tvClassNameLabel).makeVisible()
                        findViewById<TextView>(R.id.tvClassName).text = titleCase(body.className!!)
                    }else{
                        findViewById<TextView>(R.id.tvClassName).makeGone()
                        findViewById<TextView>(R.id.tvClassNameLabel).makeGone()
                    }

                    // Only null hides the comment. An empty string still shows the label with
                    // empty text.
                    if(body.declineComments ==null){
                        findViewById<TextView>(R.id.tvDeclinedComment).makeGone()
                        findViewById<TextView>(R.id.tvDeclinedCommentsLabel).makeGone()
                    }else{
                        findViewById<TextView>(R.id.tvDeclinedComment).makeVisible()
                        findViewById<TextView>(R.id.tvDeclinedCommentsLabel).makeVisible()
                        findViewById<TextView>(R.id.tvDeclinedComment).text = body.declineComments
                    }

                    if(body.instructions != null){
                        findViewById<TextView>(R.id.tvInstructions).makeVisible()
                        findViewById<TextView>(R.id.tvInstructionsLabel).makeVisible()
                        // Trimmed for display, so whitespace-only instructions show the label
                        // above an empty value.
                        findViewById<TextView>(R.id.tvInstructions).text = body.instructions?.trim()
                    }else{
                        findViewById<TextView>(R.id.tvInstructions).makeGone()
                        findViewById<TextView>(R.id.tvInstructionsLabel).makeGone()
                    }

                    // Both lists are swapped before their sections are shown or hidden. An empty
                    // list still reaches the adapter.
                    booksAdapter.swapData(body.booklist)
                    stationeryAdapter.swapData(body.stationery)

                    // Prices of items with zero quantity are left out of the total
                    var cannotCover = 0

                    // Example: stationery priced 100 with qty 0 and 50 with qty 2, plus a book
                    // priced 200 with qty 0, gives cannotCover = 100 + 200 = 300.
                    if(body.stationery.isEmpty()){
                        findViewById<ConstraintLayout>(R.id.clStationery).makeGone()
                    }
                    else{
                        findViewById<ConstraintLayout>(R.id.clStationery).makeVisible()
                        cannotCover += body.stationery.filter { it.qty == 0}.map { it.price }.sum()
                    }

                    if(body.booklist.isEmpty()){
                        findViewById<ConstraintLayout>(R.id.clBooks).makeGone()
                    }
                    else {
                        findViewById<ConstraintLayout>(R.id.clBooks).makeVisible()
                        cannotCover += body.booklist.filter { it.qty == 0 }.map { it.price }.sum()
                    }

                    // Example: total 1000, discount 100, and cannotCover 300 show 600. With a
                    // discount of 0 the total is 1000 - 300 = 700, and the discount views are left
                    // as they were.
                    if(body.discount > 0){
                        findViewById<TextView>(R.id.tvDiscountLabel).makeVisible()
                        findViewById<TextView>(R.id.tvDiscount).makeVisible()
                        findViewById<TextView>(R.id.tvDiscount).text = currencyFormat(body.discount)
                        findViewById<TextView>(R.id.tvTotal).text = currencyFormat(body.total - body.discount - cannotCover)

                    }else{
                        findViewById<TextView>(R.id.tvTotal).text = currencyFormat(body.total - cannotCover)
                    }
                }
                else{
                    // Any non-200 code hides the shimmer before the server's message is shown.
                    hideProgress()
                    error?.let {
                        // The error body can be read once. Text that is not JSON, or JSON without
                        // "message", throws JSONException, which the catch below answers with the
                        // retry dialog.
                        val newJsonObj = JSONObject(error.string())
                        val message = newJsonObj.getString("message")
                        showWarning(message)
                    }
                }
            } catch (t: Throwable) {
                // Any failure but the screen closing opens the retry dialog. The shimmer is not
                // hidden here, so it stays up behind the dialog.
                Log.d("TAG","error: ${t.message}")
                if(t !is CancellationException){
                    this@SingleOrderActivity.alertDialog.show()
                }
            }
        }
    }

    /**
     * Replaces the cancel button with a spinner, then asks the server to cancel orderId. A
     * successful cancel hides the whole bottom card, so the order cannot be cancelled twice from
     * this screen.
     */
    private fun cancelOrder(){
        showCancelProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()

        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val response = retrofitService.cancelOrderAsync(orderId).await()
                val body = response.body()
                val code = response.code()
                val error = response.errorBody()
                // The HTTP code and the body's own statusCode are both checked. A 200 response
                // whose body has another statusCode shows that body's message as a warning.
                if(code == 200){
                    hideCancelProgress()
                    if(body?.statusCode == 200){
                        // Hiding the card removes the restored cancel button as well as the
                        // spinner.
                        findViewById<CardView>(R.id.cvBottom).makeGone()
                        showSuccess(getString(R.string.order_cancelled))
                        // Set last, after the views change. Leaving now returns RESULT_OK to the
                        // caller.
                        resultOk = true
                    }else{
                        // If the body or its message is null this throws. The catch below shows
                        // the network error, and the spinner is already hidden.
                        showWarning(body?.message!!)
                    }
                }
                else{
                    // The button comes back before the server's message is shown, so the user can
                    // try again.
                    hideCancelProgress()
                    error?.let {
                        // The error body can be read once. Text that is not JSON, or JSON without
                        // "message", throws JSONException, which the catch below answers with the
                        // network error.
                        val newJsonObj = JSONObject(error.string())
                        val message = newJsonObj.getString("message")
                        showWarning(message)
                    }
                }
            } catch (t: Throwable) {
                // The cancel button is restored for any error. Any failure but the screen closing
                // gets the shared network error instead of this screen's retry dialog.
                hideCancelProgress()
                Log.d("TAG","error: ${t.message}")
                if(t !is CancellationException){
                    showNetworkError()
                }
            }
        }
    }

    /**
     * Paired with hideProgress. Only getDetails uses them.
     */
    private fun showProgress(){
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeVisible()
    }

    /**
     * Called on either HTTP result, but not from the catch in getDetails.
     */
    fun hideProgress(){
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeGone()
    }

    /**
     * Paired with hideCancelProgress; the button and spinner are never visible together.
     */
    private fun showCancelProgress(){
        findViewById<MaterialButton>(R.id.btnCancel).makeGone()
        findViewById<ProgressBar>(R.id.progress).makeVisible()
    }

    /**
     * Called on every path in cancelOrder, including the catch.
     */
    fun hideCancelProgress(){
        findViewById<MaterialButton>(R.id.btnCancel).makeVisible()
        findViewById<ProgressBar>(R.id.progress).makeGone()
    }
}
