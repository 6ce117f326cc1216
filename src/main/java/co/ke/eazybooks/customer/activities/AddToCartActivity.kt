/*
 * Shows one catalogue item, a book or another item, with a chosen quantity and price option, and
 * saves it to the cart. onCreate fills the views from intent extras and watches the cart entry
 * with the same id. If that entry exists, it restores the stored unit price and option and
 * switches to update mode. getDetails then fetches the item from the server and either sets a
 * single price or builds the option rows through setupMultiplePricing. The add button reads the
 * shared fields price, pricePerUnit, priceId and quantity to build a Cart, then adds it or updates
 * it through CartRepo.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.repos.CartRepo
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.PriceSerializer
import co.ke.eazybooks.customer.utils.actionBarSize
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.dpToPx
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import co.ke.eazybooks.customer.utils.titleCase
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import java.io.IOException
import kotlinx.android.synthetic.main.activity_add_to_cart.*
import kotlinx.android.synthetic.main.network_error_dialog.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddToCartActivity : AppCompatActivity() {

    private lateinit var cartViewModel: CartViewModel
    /**
     * Unit price used for the button total, which is price * quantity. It starts from the "price"
     * extra and is replaced by the selected option's price.
     */
    private var price: Int = 0
    private var pricePerUnit: Int = 0
    /**
     * Null means no price option is selected, which is the case for single-priced items; otherwise
     * it holds the selected option's id.
     */
    private var priceId: Int? = null
    private var id: Int = 0
    private var name: String = ""
    private var schoolId: Int = 0
    private var locationId: Int = 0
    private var schoolName: String = ""
    /**
     * Set only when an image URI extra was given; the scroll listener shows the close card only
     * while this is true.
     */
    private var imageVisible = false
    /**
     * True once the observer finds this id already in the cart. It switches the button label and
     * the repository call, and in setupMultiplePricing it changes which option is preselected.
     */
    private var shouldUpdate = false
    private var fromSearch = false
    private var quantity: Int = 1
    private var prices: ArrayList<PriceSerializer> = ArrayList()
    /**
     * Every checkbox added here is unchecked when another row's overlay is tapped, so only the
     * tapped box stays checked.
     */
    private var priceViews: ArrayList<CheckBox> = ArrayList()

    private lateinit var alertDialogBuilder: AlertDialog.Builder
    /**
     * Not cancelable; it is shown only for an IOException, and its retry button dismisses it and
     * calls getDetails again.
     */
    private lateinit var alertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_to_cart)

        val imgUri = intent.getStringExtra("imageUri")
        schoolId = intent.getIntExtra("schoolId", 0)
        val isBook = intent.getBooleanExtra("isBook", false)
        locationId = intent.getIntExtra("locationId", 0)
        if (imgUri != null) {
            imageView.makeVisible()
            Glide.with(this).load(imgUri).apply(
                RequestOptions().error(R.drawable.ic_thumbnail)
            ).placeholder(R.drawable.ic_thumbnail).into(imageView)
            cvClose.makeVisible()
            imageVisible = true
        }
        cartViewModel = ViewModelProvider(
            this,
            CartViewModelFactory(application)
        ).get(CartViewModel::class.java)
        btnContainer.z = 20F
        price = intent.getIntExtra("price", 0)
        id = intent.getIntExtra("id", 0)
        // The "name" and "description" extras must be present, since a missing one makes the
        // non-null assertion throw.
        name = intent.getStringExtra("name")!!
        quantity = intent.getIntExtra("quantity", 1)
        fromSearch = intent.getBooleanExtra("fromSearch", false)
        val publisher = intent.getStringExtra("publisher")
        val description = intent.getStringExtra("description")!!
        val schools = intent.getStringExtra("usage")
        intent.getStringExtra("approved")
        intent.getStringExtra("priority")
        val grade = intent.getStringExtra("grade")
        val recommended = intent.getStringExtra("recommended")

        tvSchoolName.text = name
        tvName.text = name
        tvDescription.text = description
        // The recommended count appears only for items that are not books and have a non-blank
        // value.
        if (!isBook && !recommended.isNullOrBlank()) {
            tvRecommended.makeVisible()
            tvRecommendedLabel.makeVisible()
            tvRecommended.text = getString(R.string.stationery_pieces, recommended)
        } else {
            tvRecommended.makeGone()
            tvRecommendedLabel.makeGone()
        }
        if (grade != null && isBook) {
            tvName.text = getString(R.string.book_grade, name, grade)
        }
        if (isBook) {
            tvPublisher.makeVisible()
            tvPublisherLabel.makeVisible()
            tvPublisher.text = publisher
            tvSchools.text = getString(R.string.schools_num, schools)
        } else {
            tvEssential.makeGone()
            icTickEssential.makeGone()
            tvApproved.makeGone()
            icTickApproved.makeGone()
            tvPublisher.makeGone()
            tvSchools.makeGone()
            tvSchoolsLabel.makeGone()
            tvPublisherLabel.makeGone()
        }
        // Defaults until the cart observer or the server response replaces them: the unit price is
        // the extra's price and no option is selected.
        pricePerUnit = price
        priceId = null
        priceLayoutContainer.makeGone()
        // Both this callback and the getDetails response write the pricing fields, so whichever
        // runs later decides what is shown.
        cartViewModel.getItem(id).observe(this, {
            if (it != null) {
                pricePerUnit = it.initialPricePerUnit
                priceId = it.priceOptionId
                shouldUpdate = true
            }
            setupInitialPricing()
            setupPricing()
        })
        alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
        val view = layoutInflater.inflate(R.layout.network_error_dialog, null)
        alertDialogBuilder.setView(view)
        alertDialog = alertDialogBuilder.create()
        view.tvRetry.setOnClickListener {
            alertDialog.dismiss()
            getDetails()
        }
        getDetails()

        // The cast requires the app bar's layout params to carry an AppBarLayout.Behavior; any
        // other behavior throws here.
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior

        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                //Disable manual dragging of the toolbar
                return false
            }
        })
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Fade the toolbar in and the close button out as the app bar collapses

            val halfScreen: Float = (verticalOffset * -1 + actionBarSize(this)).toFloat()

            val opacityFactor = halfScreen / appBarLayout.height

            if (opacityFactor > 0.5f && opacityFactor <= 0.6f) {
                toolbar.alpha = opacityFactor * 0.3f
                toolbar.makeVisible()
            } else if (opacityFactor > 0.6f && opacityFactor <= 0.8f) {
                toolbar.alpha = opacityFactor * 0.4f
                toolbar.makeVisible()
            } else if (opacityFactor > 0.8f) {
                toolbar.alpha = opacityFactor
                toolbar.makeVisible()
            } else {
                toolbar.makeGone()
                toolbar.alpha = 0f
            }
            // An offset of 0 gives 1.0, which falls to the final branch with full opacity. With a
            // 30px margin and a 50px card, an offset of -20 gives 0.75, so the alpha is 0.375; at
            // -40 the value is 0.5 and the card is hidden.
            val opacityFactorImage: Float = 1.0f - (verticalOffset.toFloat() / (dpToPx(10, this) + cvClose.height)) * -1.0f
            if (opacityFactorImage < 1.0f && opacityFactorImage > 0.7f) {
                cvClose.alpha = opacityFactorImage / 2
                if (imageVisible)
                    cvClose.makeVisible()
            } else if (opacityFactorImage > 0.0f && opacityFactorImage <= 0.7f) {
                cvClose.alpha = 0f
                cvClose.makeGone()
            } else if (opacityFactorImage <= 0.0f) {
                cvClose.alpha = 0f
                cvClose.makeGone()
            } else {
                cvClose.alpha = 1f
                if (imageVisible)
                    cvClose.makeVisible()
            }

        })
        ivClose.setOnClickListener {
            finishAfterTransition()
        }
        ivCloseCollapsing.setOnClickListener {
            finishAfterTransition()
        }
        ivRemove.setOnClickListener {
            // Quantity never drops below 1.
            if (quantity > 1) {
                quantity -= 1
                setupPricing()
            }
        }
        ivAdd.setOnClickListener {
            quantity += 1
            setupPricing()
        }
        btnAddToCart.setOnClickListener {
            // Quantity is read back from tvQuantity, which setupPricing keeps in step with the
            // quantity field.
            val noOfUnits = tvQuantity.text.toString().toInt()
            // Books are stored with category 1, and other items with null.
            val category = if (isBook) 1 else null
            val cart =
                Cart(
                    id,
                    name,
                    null,
                    null,
                    price,
                    noOfUnits,
                    pricePerUnit,
                    priceId,
                    0,
                    category,
                    grade
                )
            // A new CartRepo is created for each save; shouldUpdate decides between replacing the
            // existing entry and adding a new one.
            if (shouldUpdate) CartRepo().updateItem(cart) else CartRepo().addItem(cart)
            // When the item was opened from search, the books list is opened with the same
            // locationId before this screen closes.
            if (fromSearch) {
                val booksIntent = Intent(this, BooksActivity::class.java)
                booksIntent.putExtra("locationId", locationId)
                startActivity(booksIntent)
            }
            finish()
        }
    }

    /**
     * The shimmer takes the place of the button container, so the item cannot be added while
     * details are loading.
     */
    private fun showProgress() {
        shimmer.makeVisible()
        btnContainer.makeGone()
    }

    private fun hideProgress() {
        shimmer.makeGone()
        btnContainer.makeVisible()
    }

    /**
     * Rebuilds the option rows. When adding, the first option is checked and becomes the price.
     * When updating, each option whose price equals the restored pricePerUnit is checked; with
     * stored 350 and options 200 and 350, the second row is checked and its id becomes priceId. If
     * nothing matches, no row is checked.
     */
    private fun setupMultiplePricing(pricingOptions: List<PriceSerializer>) {
        priceLayout.removeAllViews()
        prices.clear()
        for ((index, value) in pricingOptions.withIndex()) {
            prices.add(value)
            val view = layoutInflater.inflate(R.layout.price_item, null)
            val checkbox: CheckBox = view.findViewById(R.id.checkbox)
            val overlay: View = view.findViewById(R.id.overlay)
            val variationName: TextView = view.findViewById(R.id.tvVariationName)
            val variationPrice: TextView = view.findViewById(R.id.tvPrice)
            // Each option must carry both a price and a name, since both are non-null asserted.
            variationPrice.text = currencyFormat(value.variationPrice!!)
            if (index == 0) {
                if (!shouldUpdate) {
                    checkbox.isChecked = true
                    tvPrice.text = currencyFormat(value.variationPrice!!)
                    pricePerUnit = value.variationPrice!!
                    this.price = pricePerUnit
                    setupInitialPricing()
                    setupPricing()
                    priceId = value.id
                } else if (shouldUpdate) {
                    if (pricePerUnit == value.variationPrice) {
                        checkbox.isChecked = true
                        tvPrice.text = currencyFormat(value.variationPrice!!)
                        pricePerUnit = value.variationPrice!!
                        this.price = pricePerUnit
                        setupInitialPricing()
                        setupPricing()
                        priceId = value.id
                    }
                }
            } else {
                if (shouldUpdate) {
                    if (pricePerUnit == value.variationPrice) {
                        checkbox.isChecked = true
                        tvPrice.text = currencyFormat(value.variationPrice!!)
                        pricePerUnit = value.variationPrice!!
                        this.price = pricePerUnit
                        setupInitialPricing()
                        setupPricing()
                        priceId = value.id
                    }
                }
            }
            variationName.text = titleCase(value.variationName!!)
            // Tapping an already checked row does nothing. Otherwise the old unit price is swapped
            // for the new one inside price; for example, price 200 and pricePerUnit 200 with a tap
            // on 350 give 200 - 200 + 350 = 350.
            overlay.setOnClickListener {
                if (!checkbox.isChecked) {
                    for (p in priceViews) {
                        p.isChecked = false
                    }
                    checkbox.isChecked = true
                    this@AddToCartActivity.price -= pricePerUnit
                    pricePerUnit = value.variationPrice!!
                    this@AddToCartActivity.price += pricePerUnit
                    setupInitialPricing()
                    setupPricing()
                    priceId = value.id
                }
            }
            priceViews.add(checkbox)
            priceLayout.addView(view)
        }
    }

    // Updates the pricing
    private fun setupPricing() {
        // The button shows the total for the current quantity, such as price 350 times quantity 3
        // giving 1050 formatted as currency, in either the update or the add wording.
        when {
            shouldUpdate -> {
                btnAddToCart.text =
                    getString(R.string.update_to_cart_text, currencyFormat(price * quantity))
            }
            else -> {
                btnAddToCart.text =
                    getString(R.string.add_to_cart_text, currencyFormat(price * quantity))
            }
        }
        tvQuantity.text = quantity.toString()
    }

    // Updates the pricing
    private fun setupInitialPricing() {
        // Shows only the unit price, not the total for the quantity.
        tvPrice.text = currencyFormat(pricePerUnit)
    }

    /**
     * Shows the shimmer, then fetches the item on the main dispatcher; await suspends without
     * blocking the UI thread. A 200 response fills the views and the pricing. Any other code shows
     * the "message" field of the JSON error body. Thrown errors are logged, and only an
     * IOException opens the retry dialog.
     */
    private fun getDetails() {
        showProgress()
        val menuItemService = RetrofitFactory.makeRetrofitService()
        GlobalScope.launch(Dispatchers.Main) {
            val calldetails = menuItemService.getBookItemAsync(id)
            try {
                val response = calldetails.await()
                val menuItem = response.body()
                // Awaiting the same Deferred again returns the same response and does not send a
                // new request.
                val code = calldetails.await().code()
                val errorResponse = calldetails.await().errorBody()
                if (code == 200) {
                    hideProgress()
                    menuItem?.let {
                        if (it.imgUrl != null) {
                            imageView.makeVisible()
                            cvClose.makeVisible()
                        } else {
                            cvClose.makeGone()
                        }
                        tvName.text = it.foodName
                        tvDescription.text = it.foodDescription
                        // An empty option list means a single price taken from
                        // pricingOptions.price, with no option id and the options section hidden.
                        // Otherwise the rows are built from the list.
                        if (it.pricingOptions?.prices?.isEmpty() == true) {
                            pricePerUnit = it.pricingOptions?.price!!
                            this@AddToCartActivity.price = pricePerUnit
                            priceId = null
                            priceLayoutContainer.makeGone()
                            setupInitialPricing()
                            setupPricing()
                        } else {
                            priceLayoutContainer.makeVisible()
                            setupMultiplePricing(it.pricingOptions?.prices!!)
                        }

                    }
                } else {
                    // If server sends back an error, notify the user
                    hideProgress()
                    if (errorResponse != null) {
                        // A body without a "message" key makes getString throw, which the catch
                        // below only logs.
                        val jObjError = JSONObject(errorResponse.string())
                        val message = jObjError.getString("message")
                        showWarning(this@AddToCartActivity, message)
                    }
                }
            } catch (e: Throwable) {
                Log.d("TAG", "error: " + e.localizedMessage)
                if (e is IOException)
                    alertDialog.show()
            }
        }
    }
}
