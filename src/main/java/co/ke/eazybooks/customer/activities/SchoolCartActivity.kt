/*
 * Lists the stored cart items, keeps a running total, and lets the user change an item's quantity
 * in a bottom dialog or delete it before going on to checkout. In onCreate, a LiveData observer
 * from CartViewModel rebuilds the list, total and item count whenever the stored cart changes.
 * Edits and deletes go through CartRepo, and the observer then shows the result. onClickCallback
 * loads one item into a single reusable dialog and stores its price and the item for the dialog's
 * buttons, so it must run before those buttons are used. Removing an item lowers the school
 * entry's item count by one and deletes that entry when the count reaches zero.
 */
package co.ke.eazybooks.customer.activities

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.startup.SignInActivity
import co.ke.eazybooks.customer.adapters.CartItemsAdapter
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.callbacks.CartItemClickCallback
import co.ke.eazybooks.customer.callbacks.OnDeleteCartItemCallback
import co.ke.eazybooks.customer.data.NewEvent
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.data.entities.CartSchool
import co.ke.eazybooks.customer.repos.CartRepo
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.fullWidth
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.observeOnce
import co.ke.eazybooks.customer.utils.setGravity
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel
import com.google.android.material.button.MaterialButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SchoolCartActivity : AppCompatActivity(), CartItemClickCallback, OnDeleteCartItemCallback {
    private var schoolId = 0
    private var locationId = 0
    /**
     * Counts cart items whose category is non-null. It is recomputed on each cart emission and
     * sent to checkout.
     */
    private var bookItems = 0
    /**
     * Sum of quantity times pricePerUnit over all items. For example, 2 × 150 plus 1 × 300 gives
     * 600.
     */
    private var total = 0
    /**
     * Unit price of the item open in the dialog. The add and remove buttons multiply it by the new
     * quantity.
     */
    private var price = 0
    /**
     * Set only by onClickCallback. The update button reads it, so the dialog must be opened
     * through that callback first.
     */
    private lateinit var currentItem: Cart
    private lateinit var cartViewModel: CartViewModel
    private lateinit var myApplication: Application
    private lateinit var cartItemsAdapter: CartItemsAdapter
    private lateinit var editItemDialogBuilder: AlertDialog.Builder
    private lateinit var editItemDialog: AlertDialog
    /**
     * Inflated once and reused for every item. onClickCallback rewrites its texts each time it
     * opens.
     */
    private lateinit var dialogViewEditItem: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_cart)
        myApplication = application
        cartViewModel =
            ViewModelProvider(
                this,
                CartViewModelFactory(myApplication)
            ).get(CartViewModel::class.java)

        val layoutManager = LinearLayoutManager(this)

        cartItemsAdapter = CartItemsAdapter(this, this, this, this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager = layoutManager
            adapter = cartItemsAdapter
        }

        // Both IDs stay 0 when the launching intent has no such extra.
        schoolId = intent.getIntExtra("schoolId", schoolId)
        locationId = intent.getIntExtra("locationId", locationId)

        cartViewModel.getAllItems().observe(this, { items ->
            if (items.isNotEmpty()) {
                findViewById<CardView>(R.id.cvBottom).makeVisible()
                findViewById<ConstraintLayout>(R.id.container).makeVisible()
                findViewById<TextView>(R.id.tvNoItem).makeGone()
                cartItemsAdapter.swapData(items)
                // The fields outlive each emission, so they are reset before summing. Otherwise
                // totals from earlier emissions would pile up.
                total = 0
                bookItems = 0
                items.forEach {
                    total += it.quantity * it.pricePerUnit
                    // Only items with a non-null category add to bookItems. Every item adds to
                    // total.
                    it.category?.let { bookItems += 1 }
                }
                // Subtotal and total show the same figure, because nothing is added on top here.
                findViewById<TextView>(R.id.tvSubTotal).text = currencyFormat(total)
                findViewById<TextView>(R.id.tvTotal).text = currencyFormat(total)
            } else {
                findViewById<CardView>(R.id.cvBottom).makeGone()
                findViewById<ConstraintLayout>(R.id.container).makeGone()
                findViewById<TextView>(R.id.tvNoItem).makeVisible()
            }
        })

        findViewById<CardView>(R.id.cvBottom).elevation = 20f
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        // The dialog is built once, is cancelable, and sits at the bottom of the screen.
        editItemDialogBuilder = AlertDialog.Builder(this)
        editItemDialogBuilder.setCancelable(true)
        dialogViewEditItem =
            layoutInflater.inflate(
                R.layout.dialog_update_cart_item,
                null
            )
        editItemDialogBuilder.setView(dialogViewEditItem)
        editItemDialog = editItemDialogBuilder.create()
        editItemDialog.setGravity(Gravity.BOTTOM)

        dialogViewEditItem.findViewById<ImageView>(R.id.ivRemove).setOnClickListener {
            // The quantity label itself holds the dialog's working quantity, so it is parsed back
            // from text on every tap.
            val quantity = dialogViewEditItem.findViewById<TextView>(R.id.tvQuantity).text.toString().toInt()
            // At 3 with price 150, the label becomes 2 and the price shows 300. At 1 it drops to
            // 0, the button turns into a remove action in the error colour, and tapping again
            // keeps it at 0.
            if (quantity > 1) {
                dialogViewEditItem.findViewById<TextView>(R.id.tvQuantity).text = (quantity - 1).toString()
                dialogViewEditItem.findViewById<TextView>(R.id.tvPrice).text =
                    getString(R.string.item_price, currencyFormat((quantity - 1) * price))
            } else {
                dialogViewEditItem.findViewById<TextView>(R.id.tvQuantity).text = "0"
                dialogViewEditItem.findViewById<TextView>(R.id.tvUpdate).text = getString(R.string.remove_item)
                dialogViewEditItem.findViewById<TextView>(R.id.tvUpdate).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorError
                    )
                )
                dialogViewEditItem.findViewById<TextView>(R.id.tvPrice).text =
                    getString(R.string.item_price, currencyFormat(0))
            }
        }
        dialogViewEditItem.findViewById<ImageView>(R.id.ivAdd).setOnClickListener {
            val quantity = dialogViewEditItem.findViewById<TextView>(R.id.tvQuantity).text.toString().toInt()
            // Leaving zero turns the remove action back into the normal update button.
            if (quantity == 0) {
                dialogViewEditItem.findViewById<TextView>(R.id.tvUpdate).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                dialogViewEditItem.findViewById<TextView>(R.id.tvUpdate).text = getString(R.string.update)
            }
            // At 2 with price 150, the label becomes 3 and the price shows 450.
            dialogViewEditItem.findViewById<TextView>(R.id.tvQuantity).text = (quantity + 1).toString()
            dialogViewEditItem.findViewById<TextView>(R.id.tvPrice).text =
                getString(R.string.item_price, currencyFormat((quantity + 1) * price))
        }

        dialogViewEditItem.findViewById<TextView>(R.id.tvUpdate).setOnClickListener {
            val quantity = dialogViewEditItem.findViewById<TextView>(R.id.tvQuantity).text.toString().toInt()
            // A quantity of zero means the item is deleted rather than updated.
            if (quantity == 0) {
                val cartRepo = CartRepo()
                cartRepo.deleteItem(currentItem)
                // Reads the school entry once and stores it with one fewer item. A count of 1
                // becomes 0 and deletes the school entry, while 3 becomes 2 and updates it.
                cartViewModel.getSchool(schoolId).observeOnce(this, { school ->
                    if (school != null) {
                        school.name.let {
                            val cartSchool =
                                CartSchool(schoolId, it, school.itemCount - 1)
                            if (cartSchool.itemCount == 0)
                                CartRepo().deleteSchool(cartSchool)
                            else
                                CartRepo().updateSchool(cartSchool)
                        }
                    }
                })

                dialogViewEditItem.findViewById<TextView>(R.id.tvUpdate).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                dialogViewEditItem.findViewById<TextView>(R.id.tvUpdate).text = getString(R.string.update)
            } else {
                // Any quantity above zero overwrites the stored entry through updateItem.
                currentItem.quantity = quantity
                CartRepo().updateItem(currentItem)
            }
            // The dialog closes in both branches. The list refreshes through the cart observer,
            // not here.
            editItemDialog.dismiss()
        }

        findViewById<MaterialButton>(R.id.btnCheckout).setOnClickListener {
            Log.e("TAG", "locationID: ${locationId}")
            // Checkout needs a signed-in user. Otherwise the sign-in screen opens instead.
            if (AppPreferences.loggedIn) {
                Intent(this, CheckoutActivity::class.java).apply {
                    // Sends the total and item count from the most recent cart emission.
                    putExtra("total", total)
                    putExtra("schoolId", schoolId)
                    putExtra("locationId", locationId)
                    putExtra("bookItems", bookItems)
                    startActivity(this)
                }
            } else {
                startActivity(Intent(this, SignInActivity::class.java))
            }
        }
    }

    /**
     * Resets the update button first, because the shared dialog may still show the remove state
     * from an earlier item.
     */
    override fun onClickCallback(item: Cart) {
        dialogViewEditItem.findViewById<TextView>(R.id.tvUpdate)
            .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        dialogViewEditItem.findViewById<TextView>(R.id.tvUpdate).text = getString(R.string.update)

        price = item.pricePerUnit
        currentItem = item
        dialogViewEditItem.findViewById<TextView>(R.id.tvName).text = item.name
        dialogViewEditItem.findViewById<TextView>(R.id.tvQuantity).text = item.quantity.toString()
        dialogViewEditItem.findViewById<TextView>(R.id.tvPrice).text =
            getString(R.string.item_price, currencyFormat(item.quantity * item.pricePerUnit))

        editItemDialog.show()
        editItemDialog.fullWidth()
    }

    /**
     * Deletes right away, with no confirmation. The school count is then adjusted the same way as
     * in the dialog's zero-quantity path.
     */
    override fun onDeleteCallback(item: Cart) {
        val cartRepo = CartRepo()
        cartRepo.deleteItem(item)
        cartViewModel.getSchool(schoolId).observeOnce(this, { school ->
            if (school != null) {
                school.name.let {
                    val cartSchool =
                        CartSchool(schoolId, it, school.itemCount - 1)
                    if (cartSchool.itemCount == 0)
                        CartRepo().deleteSchool(cartSchool)
                    else
                        CartRepo().updateSchool(cartSchool)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen. EventBus rejects a second registration of
        // the same subscriber, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering only in onDestroy keeps the activity receiving events while other screens are
     * in front.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewOrder(newEvent: NewEvent) {
        if (newEvent.type == 1)
            finish()
    }
}
