/*
 * Runs the checkout screen. It starts from the cart subtotal passed in the launching intent, loads
 * the cart rows from CartViewModel, and keeps a running float total that delivery zone charges and
 * the optional covering charge are added to and taken from. The delivery radio buttons switch
 * between a door step form, with a zone picked in DeliveryZonesActivity, and a school picked in
 * SchoolsActivity; both come back through onActivityResult. The order button validates the form,
 * then either opens a phone dialog that starts a phone payment or hands checkoutId and total to
 * CardPaymentActivity. Payment, status checks, coupons, rates and taxes go through Retrofit
 * services on lifecycleScope coroutines, while two main-thread handlers drive status polling and a
 * 45-tick countdown in the success dialog.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.app.Application
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.events.PaymentEvent
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.DeliveryRate
import co.ke.eazybooks.customer.serializers.Tax
import co.ke.eazybooks.customer.utils.changeBackgroundColor
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.createJsonRequestBody
import co.ke.eazybooks.customer.utils.hideError
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.observeOnce
import co.ke.eazybooks.customer.utils.showError
import co.ke.eazybooks.customer.utils.showRequiredError
import co.ke.eazybooks.customer.utils.showWarning
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel

import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dmax.dialog.SpotsDialog

import java.util.TimeZone

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps all checkout state in plain fields of the activity. total is a running sum rather than a
 * value recomputed from subTotal, so every change to it must subtract the part it replaces before
 * adding the new part.
 */
class CheckoutActivity : AppCompatActivity() {

    /**
     * Last zone charge chosen for door step delivery. It is kept while school delivery is
     * selected, so switching back can re-apply it through calculateCharges.
     */
    var zoneCharges = 0
    val items = ArrayList<Cart>()
    lateinit var alertDialog: AlertDialog
    lateinit var progressDialog: android.app.AlertDialog
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    var couponApplied = false
    private lateinit var phoneDialog: AlertDialog
    lateinit var successDialog: AlertDialog
    lateinit var orderTv: TextView
    private lateinit var errorDialog: AlertDialog
    private var bookItems = 0
    private lateinit var cartViewModel: CartViewModel
    private var timePickerDialog: TimePickerDialog? = null
    var schoolId = 0
    private var locationId = 0
    private var zoneId = 0
    private var subTotal = 0
    /**
     * Shown in tvDeliveryFee only until calculateCharges runs at the end of onCreate and writes
     * the rate plus zone fee there.
     */
    private val deliveryFee = 350
    /**
     * Starts at subTotal and is changed only by calculateCharges and the covering Yes/No overlays;
     * it is sent as the payment amount.
     */
    var total = 0f
    var orderId = 0
    val checkboxes = ArrayList<CheckBox>()
    var checkedBox: CheckBox? = null
    var checkedRate: DeliveryRate? = null
    val rates = ArrayList<DeliveryRate>()
    /**
     * Reset to 0 each time the cart rows arrive. It is added to total only when Yes is ticked.
     */
    var coveringCharges = 0
    var coveringRate = 0f
    var taxes = ArrayList<Tax>()
    private lateinit var successDialogView: View
    private lateinit var errorDialogView: View
    private lateinit var phoneDialogView: View
    /**
     * Zone charge currently included in total, as opposed to zoneCharges, which is only
     * remembered; it is 0 while school delivery is selected.
     */
    var currentZoneCharges = 0
    /**
     * Set only by the order dialog's view link, so that the dialog's dismiss listener can tell
     * that tap apart from any other dismissal.
     */
    private var dismissedByClick = false
    private var deliverySchoolId = 0
    private var deliverySchoolName = ""
    private lateinit var myApplication: Application
    var transId = ""
    /**
     * Drawn once per activity instance, from 8 to 9 digits. The same id goes to payment
     * initiation, status checks and card payment, including retries.
     */
    private var checkoutId = (10000000..999999999).random()
    /**
     * Holds the number in 254 form, set by the phone dialog and read by initiatePayment and
     * checkPayment.
     */
    private var phoneNo = ""
    private var checkPaymentCoroutine: Job? = null
    private var timeElapsed = 0
    /**
     * Number of one-second countdown ticks before the success dialog unlocks Retry and Dismiss.
     */
    private var maxTimeElapsed = 45

    /**
     * Both handlers use the main looper, so their runnables can touch dialog views directly;
     * onDestroy clears both.
     */
    val paymentStatusHandler = Handler(Looper.getMainLooper())
    lateinit var paymentStatusRunnable: Runnable

    val countDownHandler = Handler(Looper.getMainLooper())
    lateinit var countDownRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)

        // Missing extras read as 0. A bookItems of 0 hides the covering section below.
        subTotal = intent.getIntExtra("total", 0)
        schoolId = intent.getIntExtra("schoolId", 0)
        locationId = intent.getIntExtra("locationId", 0)
        bookItems = intent.getIntExtra("bookItems", 0)

        total = subTotal.toFloat()
        if (bookItems == 0){
            val clChargesCovering = findViewById<ConstraintLayout>(R.id.clCovering)
            clChargesCovering.makeGone()
        }
        findViewById<TextView>(R.id.tvTotal).text = currencyFormat(total)
        findViewById<TextView>(R.id.tvSubTotal).text = currencyFormat(subTotal)
        findViewById<TextView>(R.id.tvDeliveryFee).text = currencyFormat(deliveryFee)

        myApplication = application
        val factory = CartViewModelFactory(myApplication)
        // The factory is needed because CartViewModel is built from the Application.
        cartViewModel = ViewModelProvider(this, factory)[CartViewModel::class.java]
        getTaxes()
        setupDialogs()
        // Copies the cart rows into items, which placeOder later serialises. The count label shows
        // the number of rows, not the sum of quantities.
        observeOnce(cartViewModel.allItems, this) {
            coveringCharges = 0
            for (item: Cart in it) {
                items.add(item)
            }
            findViewById<TextView>(R.id.tvNum).text = it.size.toString()
            // The covering charge is worked out from these items, so the rate is fetched once they are in.
            getCoveringRates()
        }

        // A blank code only shows a warning, with no network call; a non-blank one goes to
        // validateCoupon, which swaps the button for a spinner.
        findViewById<MaterialButton>(R.id.btnCoupon).setOnClickListener {
            val code = findViewById<TextInputEditText>(R.id.etCoupon).text.toString()
            if (code.isBlank()) {
                showWarning(this, getString(R.string.coupon_required))
            }else{
                validateCoupon(code)
            }
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener{
            finish()
        }

        // Shows the door step address and zone sections or the school section. Either way
        // calculateCharges is then called with the remembered zoneCharges, which adds the zone fee
        // back into total for door step and removes it for school.
        findViewById<RadioGroup>(R.id.radioGroupDelivery).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioDoorStep -> {
                    val clDeliver = findViewById<ConstraintLayout>(R.id.clDeliver)
                    clDeliver.makeVisible()
                    val clSchool = findViewById<ConstraintLayout>(R.id.clSchool)
                    clSchool.makeGone()
                    val clZone = findViewById<ConstraintLayout>(R.id.clZone)
                    clZone.makeVisible()
                }
                else -> {
                    val clDeliver = findViewById<ConstraintLayout>(R.id.clDeliver)
                    clDeliver.makeGone()
                    val clSchool = findViewById<ConstraintLayout>(R.id.clSchool)
                    clSchool.makeVisible()
                    val clZone = findViewById<ConstraintLayout>(R.id.clZone)
                    clZone.makeGone()
                }
            }
            calculateCharges(zoneCharges)
        }

        // Checks run in order and stop at the first failure: zone, address, area and phone length
        // for door step, then school name for school delivery. A blank phone passes; only a
        // non-blank phone that is not 10 characters is rejected.
        findViewById<MaterialButton>(R.id.btnOrder).setOnClickListener {
            val address = findViewById<TextInputEditText>(R.id.etAddress).text.toString()
            val phone = findViewById<TextInputEditText>(R.id.etPhone).text.toString()
            val studentName = findViewById<TextInputEditText>(R.id.etStudentName).text.toString()
            val area = findViewById<TextInputEditText>(R.id.etArea).text.toString()

            if (zoneId == 0 && findViewById<RadioButton>(R.id.radioDoorStep).isChecked) showWarning(
                this,
                getString(R.string.please_select_zone)
            )
            else if (address.isBlank() && findViewById<RadioButton>(R.id.radioDoorStep).isChecked) showWarning(
                this,
                getString(R.string.fill_address)
            )
            else if (area.isBlank() && findViewById<RadioButton>(R.id.radioDoorStep).isChecked) showWarning(
                this,
                getString(R.string.fill_area)
            )
            else if (phone.isNotBlank() && phone.length != 10 && findViewById<RadioButton>(R.id.radioDoorStep).isChecked) showWarning(
                this,
                getString(R.string.invalid_phone)
            )
            else if (deliverySchoolName.isBlank() && findViewById<RadioButton>(R.id.radioScool).isChecked) showWarning(
                this,
                getString(R.string.please_select_school)
            )
            else {
                // The radioMpesa choice collects a phone number first and starts payment from the
                // dialog; any other choice goes straight to card payment with the current total.
                if (findViewById<RadioButton>(R.id.radioMpesa).isChecked) {
                    phoneDialog.show()
                } else {
                    showCardPayment()
                }
            }
        }

        // Returning early when Yes is already ticked stops repeated taps from adding
        // coveringCharges more than once. For example, a total of 1300 with covering 150 becomes
        // 1450 on the first tap and stays there.
        findViewById<View>(R.id.yesOverlay).setOnClickListener {
            if (findViewById<CheckBox>(R.id.checkboxYes).isChecked) return@setOnClickListener

            findViewById<CheckBox>(R.id.checkboxYes).isChecked = true
            findViewById<CheckBox>(R.id.checkboxNo).isChecked = false

            val clInstructions = findViewById<ConstraintLayout>(R.id.clInstructions)
            clInstructions.makeVisible()

            val clCoverCharges = findViewById<ConstraintLayout>(R.id.clCoverCharges)
            clCoverCharges.makeVisible()

            total += coveringCharges
            findViewById<TextView>(R.id.tvTotal).text = currencyFormat(total)
            findViewById<TextView>(R.id.tvCoverCharges).text = currencyFormat(coveringCharges)
        }

        // The same guard applies to No. Moving from Yes back to No subtracts the covering again,
        // so 1450 returns to 1300.
        findViewById<View>(R.id.noOverlay).setOnClickListener {
            if (findViewById<CheckBox>(R.id.checkboxNo).isChecked) return@setOnClickListener

            findViewById<CheckBox>(R.id.checkboxNo).isChecked = true
            findViewById<CheckBox>(R.id.checkboxYes).isChecked = false

            val clInstructions = findViewById<ConstraintLayout>(R.id.clInstructions)
            clInstructions.makeGone()

            val clCoverCharges = findViewById<ConstraintLayout>(R.id.clCoverCharges)
            clCoverCharges.makeGone()

            total -= coveringCharges
            findViewById<TextView>(R.id.tvTotal).text = currencyFormat(total)
        }

        // Request code 1001 is matched in onActivityResult to read the chosen zone id, name,
        // location and charges.
        findViewById<TextView>(R.id.tvSelectZone).setOnClickListener {
            val intent = Intent(this, DeliveryZonesActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivityForResult(intent, 1001)
        }

        findViewById<TextView>(R.id.tvChangeZone).setOnClickListener {
            val intent = Intent(this, DeliveryZonesActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivityForResult(intent, 1001)
        }

        // Both the select and change links open the same picker, under request code 1003.
        findViewById<TextView>(R.id.tvSelectSchool).setOnClickListener {
            showSchoolSelection()
        }

        findViewById<TextView>(R.id.tvChangeSchool).setOnClickListener {
            showSchoolSelection()
        }

        // Runs once with zoneCharges still 0. This brings the zone, fee and total labels into step
        // with the initial radio selection.
        calculateCharges(zoneCharges)

        paymentStatusRunnable = Runnable {
            checkPayment()
        }

        // Each tick raises timeElapsed. Below maxTimeElapsed it shows the remaining count and
        // reposts itself after 1000 ms, so the label reads 44 after the first tick and 1 after the
        // 44th. The 45th tick stops reposting and unlocks both buttons.
        countDownRunnable = Runnable {
            timeElapsed++

            if (timeElapsed < maxTimeElapsed) {
                successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).text =
                    getString(R.string.retry_d, (maxTimeElapsed - timeElapsed))
                countDownHandler.postDelayed(countDownRunnable, 1.seconds.inWholeMilliseconds)
            } else {
                successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).isEnabled = true
                successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).text =
                    getString(R.string.retry)

                successDialogView.findViewById<MaterialButton>(R.id.btnSuccessDismiss)
                    .makeVisible()
                successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).makeVisible()
            }
        }
    }

    /**
     * The fromCheckout flag and locationId are passed to SchoolsActivity; the reply is read under
     * 1003.
     */
    private fun showSchoolSelection() {
        val intent = Intent(this, SchoolsActivity::class.java)
        intent.putExtra("fromCheckout", true)
        intent.putExtra("locationId", locationId)
        startActivityForResult(intent, 1003)
    }

    /**
     * total is put as a Float extra, so the receiving screen has to read it as a float.
     */
    private fun showCardPayment() {
        val intent = Intent(this, CardPaymentActivity::class.java)
        intent.putExtra("checkoutId", checkoutId)
        intent.putExtra("amount", total)
        startActivity(intent)
    }

    /**
     * EventBus calls this on the main thread for each PaymentEvent posted while the activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentReceived(event: PaymentEvent) {
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus rejects a second
        // registration of the same subscriber. Registration is undone once the payment is
        // confirmed, or in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Clearing both handlers stops a pending status check or countdown tick from touching dialog
     * views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        paymentStatusHandler.removeCallbacksAndMessages(null);
        countDownHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds every dialog once; the rest of the activity only shows and dismisses them. It must
     * run before the order button, showSuccessDialog or showErrorDialog is used, because their
     * dialogs and views are lateinit.
     */
    private fun setupDialogs() {

        // Not cancelable, so it stays up until the request code that showed it dismisses it.
        progressDialog = SpotsDialog.Builder().setContext(this).setTheme(R.style.SpotsDialogTheme).setCancelable(false).build()
        alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setCancelable(true)
        val view = this.layoutInflater.inflate(R.layout.order_dialog, null)
        orderTv = view.findViewById(R.id.textView)
        alertDialogBuilder.setView(view)
        alertDialog = alertDialogBuilder.create()
        // Any dismissal that did not come from the view link sends the user to OrdersActivity and
        // closes checkout.
        alertDialog.setOnDismissListener {
            if (!dismissedByClick) {
                val intent = Intent(this, OrdersActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        // The flag is set before dismiss, so when the dismiss listener fires it skips its
        // OrdersActivity redirect and only SingleOrderActivity opens.
        view.findViewById<TextView>(R.id.tvView).setOnClickListener {
            dismissedByClick = true
            alertDialog.dismiss()
            val intent = Intent(this, SingleOrderActivity::class.java)
            intent.putExtra("orderId", orderId)
            startActivity(intent)
            finish()
        }

        // Not cancelable, so it can only be left through its two buttons. showSuccessDialog keeps
        // both locked until the countdown's last tick.
        val successDialogBuilder = AlertDialog.Builder(this)
        successDialogBuilder.setCancelable(false)
        successDialogView = this.layoutInflater.inflate(R.layout.dialog_success, null)
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccessDismiss).makeGone()
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).makeVisible()
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).isEnabled =
            false
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccessDismiss).text =
            getString(R.string.dismiss)
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).text =
            getString(R.string.retry)
        successDialogBuilder.setView(successDialogView)
        successDialog = successDialogBuilder.create()
        successDialog.dismiss()
        // Cancelling the check coroutine and removing queued status checks stops polling once the
        // user leaves the dialog. No countdown tick is pending here, because the buttons only
        // become usable after the final tick.
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccessDismiss).setOnClickListener {
            successDialog.dismiss()
            checkPaymentCoroutine?.cancel()
            paymentStatusHandler.removeCallbacksAndMessages(null)
        }
        // Retry stops the current polling the same way, then calls initiatePayment, which resets
        // timeElapsed and sends a new request with the same checkoutId.
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).setOnClickListener {
            successDialog.dismiss()
            checkPaymentCoroutine?.cancel()
            paymentStatusHandler.removeCallbacksAndMessages(null)
            initiatePayment()
        }

        val errorDialogBuilder = AlertDialog.Builder(this)
        errorDialogBuilder.setCancelable(true)
        errorDialogView = this.layoutInflater.inflate(R.layout.dialog_error, null)
        val btnDismissError = errorDialogView.findViewById<MaterialButton>(R.id.btnErrorDismiss)
        // The dismiss button is tinted with the warning colour instead of its layout colour.
        changeBackgroundColor(btnDismissError, ContextCompat.getColor(this, R.color.colorWarning))
        errorDialogBuilder.setView(errorDialogView)
        errorDialog = errorDialogBuilder.create()
        errorDialog.dismiss()
        errorDialogView.findViewById<MaterialButton>(R.id.btnErrorDismiss).setOnClickListener {
            errorDialog.dismiss()
        }

        val phoneDialogBuilder = AlertDialog.Builder(this)
        phoneDialogBuilder.setCancelable(true)
        phoneDialogView = this.layoutInflater.inflate(R.layout.dialog_phone, null)
        phoneDialogBuilder.setView(phoneDialogView)
        phoneDialog = phoneDialogBuilder.create()
        phoneDialog.dismiss()
        // Convert a stored international number back to the local 0XXXXXXXXX form
        var reversePhoneNo = AppPreferences.phoneNo ?: ""
        // A stored value longer than 10 characters keeps its last 9 characters and gains a leading
        // 0. A 12-character 254 number thus becomes 10 characters, which matches the dialog's
        // length check.
        if (reversePhoneNo.length > 10) {
            reversePhoneNo = reversePhoneNo.substring(reversePhoneNo.length - 9)
            reversePhoneNo = "0$reversePhoneNo"
        }
        phoneDialogView.findViewById<TextInputEditText>(R.id.etPhone).setText(reversePhoneNo)
        // Validates while the user types. Because the watcher fires only on edits, the prefilled
        // number is checked again when Initiate is tapped.
        phoneDialogView.findViewById<TextInputEditText>(R.id.etPhone)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrBlank()) phoneDialogView.findViewById<TextInputLayout>(R.id.ilPhone)
                        .showRequiredError()
                    else if (s.toString().length != 10) phoneDialogView.findViewById<TextInputLayout>(
                        R.id.ilPhone
                    ).showError(getString(R.string.invalid_phone))
                    else phoneDialogView.findViewById<TextInputLayout>(R.id.ilPhone).hideError()
                }
            })
        phoneDialogView.findViewById<TextView>(R.id.tvInitiate).setOnClickListener {
            val phone = phoneDialogView.findViewById<TextInputEditText>(R.id.etPhone).text.toString()
            if (phone.isBlank()) phoneDialogView.findViewById<TextInputLayout>(R.id.ilPhone).showRequiredError()
            else if (phone.length != 10) phoneDialogView.findViewById<TextInputLayout>(R.id.ilPhone).showError(getString(R.string.invalid_phone))
            else {
                phoneDialog.dismiss()
                // Drops the leading 0 and prefixes 254, so 0 followed by nine digits becomes 254
                // followed by the same nine digits, 12 characters in all.
                phoneNo = phone.substring(1, phone.length)
                phoneNo = "254$phoneNo"
                initiatePayment()
            }
        }
    }

    /**
     * Puts the dialog back into its locked state each time: Retry disabled and showing the full
     * 45, Dismiss hidden. The countdown runnable then unlocks both.
     */
    fun showSuccessDialog(title: String, message: String) {
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).isEnabled = false
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccessDismiss).makeGone()
        successDialogView.findViewById<MaterialButton>(R.id.btnSuccess).text =
            getString(R.string.retry_d, maxTimeElapsed)
        successDialogView.findViewById<TextView>(R.id.tvSuccessTitle).text = title
        successDialogView.findViewById<TextView>(R.id.tvSuccessMessage).text = message
        successDialog.show()
    }

    /**
     * Reuses the single error dialog built in setupDialogs, replacing its title and message each
     * time.
     */
    private fun showErrorDialog(title: String, message: String) {
        errorDialogView.findViewById<TextView>(R.id.tvErrorTitle).text = title
        errorDialogView.findViewById<TextView>(R.id.tvErrorMessage).text = message
        errorDialog.show()
    }

    /**
     * Only RESULT_OK replies are handled. For those, data is taken as non-null by the !! below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // locationId is updated on every reply, but the zone name and charges are only
                    // applied when a different zone id comes back.
                    val id = data!!.getIntExtra("id", 0)
                    locationId = data.getIntExtra("locationId", 0)
                    val charges = data.getIntExtra("charges", 0)

                    if (id != zoneId) {
                        zoneId = id

                        findViewById<TextView>(R.id.tvZoneName).text = data.getStringExtra("name")

                        calculateCharges(charges)
                    }
                }

                1003 -> {
                    // A missing school name becomes an empty string, which the order button's
                    // check then rejects.
                    deliverySchoolId = data!!.getIntExtra("schoolId", 0)
                    deliverySchoolName = data.getStringExtra("schoolName") ?: ""

                    findViewById<TextView>(R.id.tvSchoolName).makeVisible()
                    findViewById<TextView>(R.id.tvChangeSchool).makeVisible()
                    findViewById<TextView>(R.id.tvSelectSchool).makeGone()
                    findViewById<TextView>(R.id.tvSchoolName).text = deliverySchoolName
                }
            }
        }
    }

    /**
     * Replaces the zone part of total. With total 1000, picking a 200 zone gives 1200. Changing to
     * a 300 zone gives 1200 − 200 + 300 = 1300. Switching to school gives 1000, while zoneCharges
     * keeps 300 for switching back.
     */
    private fun calculateCharges(charges: Int) {
        // These labels are only shown here; this method never hides them again.
        if (zoneId != 0 && findViewById<RadioButton>(R.id.radioDoorStep).isChecked) {
            findViewById<TextView>(R.id.tvSelectZone).makeGone()
            findViewById<TextView>(R.id.tvChangeZone).makeVisible()
            findViewById<TextView>(R.id.tvZoneName).makeVisible()
            findViewById<TextView>(R.id.tvZoneCharges).makeVisible()
        }

        // School delivery shows a zone fee of 0 even though zoneCharges keeps its value.
        val zoneChargesInt = if (findViewById<RadioButton>(R.id.radioDoorStep).isChecked) charges else 0
        findViewById<TextView>(R.id.tvZoneCharges).text = currencyFormat(zoneChargesInt)
        // A missing rate counts as 0. The fee label shows the rate's charges plus the zone charge,
        // but only the zone charge is folded into total here.
        val rateCharges = if (checkedRate == null) 0f else checkedRate!!.charges
        findViewById<TextView>(R.id.tvDeliveryFee).text =
            currencyFormat(rateCharges + zoneChargesInt)

        // Replace the previously applied zone charges in the total
        if (findViewById<RadioButton>(R.id.radioDoorStep).isChecked) {
            total -= currentZoneCharges
            total += charges
            currentZoneCharges = charges
            zoneCharges = charges
        } else {
            total -= currentZoneCharges
            currentZoneCharges = 0
        }

        findViewById<TextView>(R.id.tvTotal).text =
            currencyFormat(total)
    }

    /**
     * Serialises the cart rows, the form fields, the delivery choice, the covering choice and any
     * applied coupon into one JSON body. The request is then run on the IO dispatcher.
     */
    @Throws(JSONException::class)
    fun placeOder() {
        progressDialog.show()
        // Uses the default zone's raw offset, which leaves daylight saving out, so the schedule
        // time is the device's standard local time.
        val timeZone = DateTimeZone.forOffsetMillis(TimeZone.getDefault().rawOffset)
        val dateTime = DateTime(timeZone)
        val jsonItems = JSONArray()

        for (item: Cart in items) {
            val jsonObject = JSONObject()
            // A row with no price option is sent with price_id 0.
            val priceOptionId = item.priceOptionId ?: 0
            jsonObject.put("catalogue_item_id", item.id)
            jsonObject.put("price_id", priceOptionId)
            jsonObject.put("price", item.pricePerUnit)
            jsonObject.put("qty", item.quantity)
            jsonItems.put(jsonObject)
        }

        val comments = findViewById<TextInputEditText>(R.id.etRemarks).text.toString()
        // School delivery sends the school picked for it; door step sends the one typed for the
        // cover labels.
        val schoolName = if (findViewById<RadioButton>(R.id.radioScool).isChecked) deliverySchoolName
            else findViewById<TextInputEditText>(R.id.etSchool).text.toString()
        val deliveryLocation = findViewById<TextInputEditText>(R.id.etAddress).text.toString()
        // This is the delivery phone from the order form, which shadows the payment phoneNo field
        // set by the phone dialog.
        val phoneNo = findViewById<TextInputEditText>(R.id.etPhone).text.toString()
        val deliveryContactPerson = findViewById<TextInputEditText>(R.id.etName).text.toString()
        val studentName = findViewById<TextInputEditText>(R.id.etStudentName).text.toString()
        val area = findViewById<TextInputEditText>(R.id.etArea).text.toString()
        val studentClass = findViewById<TextInputEditText>(R.id.etClass).text.toString()
        val deliveryMode =
            if (findViewById<RadioButton>(R.id.radioDoorStep).isChecked) "Doorstep" else "School"
        // Only door step orders send the chosen zone; school orders send 0.
        val deliveryZoneId = if (findViewById<RadioButton>(R.id.radioDoorStep).isChecked) zoneId else 0
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
        val covering = if (findViewById<CheckBox>(R.id.checkboxYes).isChecked) "yes" else "no"
        var code = ""
        // The coupon code is sent only after validation has set couponApplied. Otherwise an empty
        // code goes out even if the field has text.
        if (couponApplied) {
            code = findViewById<TextInputEditText>(R.id.etCoupon).text.toString()
        }

        // The chosen rate id, or 0 when none is chosen, is sent under both deliveryRateId and
        // delivery_schedule_id. Coordinates are always 0.0.
        val requestBody = createJsonRequestBody(
            "vendor_id" to schoolId,
            "customer_id" to AppPreferences.userId,
            "comments" to comments,
            "deliveryMode" to deliveryMode,
            "deliveryLocation" to deliveryLocation,
            "items" to jsonItems,
            "deliveryPhoneNumber" to phoneNo,
            "deliveryContactPerson" to deliveryContactPerson,
            "deliveryLatt" to 0.0,
            "deliveryLong" to 0.0,
            "table_num" to "",
            "code" to code,
            "student_name" to studentName,
            "class_name" to studentClass,
            "delivery_area" to area,
            "scheduleDate" to dateTime.toString(formatter),
            "deliveryRateId" to (checkedRate?.id ?: 0),
            "covering_option" to covering,
            "school_name" to schoolName,
            "delivery_zone_id" to deliveryZoneId,
            "delivery_schedule_id" to (checkedRate?.id ?: 0),
            "location_id" to locationId,
            "trans_id" to transId
        )

        val retrofitService = RetrofitFactory.makeRetrofitService()

        lifecycleScope.launch(IO) {
            placeOrderRequest(retrofitService, requestBody)
        }
    }

    /**
     * Resets timeElapsed so each attempt gets a fresh countdown. It sends the 254-form phone, the
     * user id, the float total and the fixed checkoutId through the Gson-based service on IO.
     */
    private fun initiatePayment() {
        timeElapsed = 0
        progressDialog.show()
        val requestBody = createJsonRequestBody(
            "phone_number" to phoneNo,
            "user_id" to AppPreferences.userId,
            "amount" to total,
            "checkoutId" to checkoutId,
        )
        val retrofitService = RetrofitFactory.makeRetrofitServiceGson()

        lifecycleScope.launch(IO) {
            initiatePaymentRequest(retrofitService, requestBody)
        }
    }

    /**
     * Builds the status query from the same phone and checkoutId used to start the payment, then
     * hands it to the two-argument checkPayment on IO. paymentStatusRunnable calls this.
     */
    private fun checkPayment() {
        val requestBody = createJsonRequestBody(
            "phoneNumber" to phoneNo,
            "checkoutId" to checkoutId
        )
        val retrofitService = RetrofitFactory.makeRetrofitServiceGson()

        lifecycleScope.launch(IO) {
            checkPayment(retrofitService, requestBody)
        }
    }

    /**
     * Swaps the order button for a spinner so it cannot be tapped again while a request is
     * running; hideProgress reverses this.
     */
    private fun showProgress() {
        findViewById<ProgressBar>(R.id.progress).makeVisible()
        findViewById<MaterialButton>(R.id.btnOrder).makeGone()
    }

    private fun hideProgress() {
        findViewById<ProgressBar>(R.id.progress).makeGone()
        findViewById<MaterialButton>(R.id.btnOrder).makeVisible()
    }

    /**
     * The refresh icon is hidden while loading. showScheduleNetErr brings it back on failure,
     * while hideScheduleProgress leaves it hidden.
     */
    private fun showScheduleProgress() {
        findViewById<ImageView>(R.id.ivRefresh).makeGone()
        findViewById<CircularProgressView>(R.id.scheduleProgress).makeVisible()
    }

    fun hideScheduleProgress() {
        findViewById<CircularProgressView>(R.id.scheduleProgress).makeGone()
    }

    fun showScheduleNetErr() {
        findViewById<ImageView>(R.id.ivRefresh).makeVisible()
        findViewById<CircularProgressView>(R.id.scheduleProgress).makeGone()
    }

    /**
     * Same pattern as the schedule indicator, applied to the tax section's spinner and refresh
     * icon.
     */
    private fun showTaxProgress() {
        findViewById<ImageView>(R.id.ivRefreshTax).makeGone()
        findViewById<CircularProgressView>(R.id.taxProgress).makeVisible()
    }

    fun hideTaxProgress() {
        findViewById<CircularProgressView>(R.id.taxProgress).makeGone()
    }

    fun showTaxNetErr() {
        findViewById<ImageView>(R.id.ivRefreshTax).makeVisible()
        findViewById<CircularProgressView>(R.id.taxProgress).makeGone()
    }

    /**
     * Runs on the main dispatcher and passes the activity along, so the request code can update
     * views and call hideCouponProgress directly.
     */
    private fun validateCoupon(code: String) {
        showCouponProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Main) {
            validateCouponRequest(retrofitService, this@CheckoutActivity, code)
        }
    }

    private fun showCouponProgress() {
        findViewById<MaterialButton>(R.id.btnCoupon).makeGone()
        findViewById<CircularProgressView>(R.id.progressCoupon).makeVisible()
    }

    fun hideCouponProgress() {
        findViewById<MaterialButton>(R.id.btnCoupon).makeVisible()
        findViewById<CircularProgressView>(R.id.progressCoupon).makeGone()
    }

    /**
     * Shows the schedule spinner first; fetchDeliveryRates is expected to call
     * hideScheduleProgress or showScheduleNetErr when done.
     */
    fun getDeliveryRates() {
        showScheduleProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Main) {
            fetchDeliveryRates(retrofitService)
        }
    }

    /**
     * Called from the cart observer once items is filled, since the covering charge depends on the
     * cart rows.
     */
    private fun getCoveringRates() {
        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Main) {
            getCoveringRates(retrofitService)
        }
    }

    /**
     * Shows both the tax and the schedule spinners before fetching taxes, so both sections read as
     * loading from the start.
     */
    private fun getTaxes() {
        showTaxProgress()
        showScheduleProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Main) {
            fetchTaxes(retrofitService)
        }
    }
}
