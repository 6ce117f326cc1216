/*
 * Shows the cart grouped by school and lets the user open one school's cart. onCreate connects a
 * CartViewModel, built through CartViewModelFactory, to a RecyclerView. The LiveData observer
 * switches between the list container and the "no item" text, and feeds each non-empty list to
 * CartSchoolsAdapter. A tap on a row comes back through onItemClicked, which opens
 * SchoolCartActivity for that school. The activity subscribes to EventBus from onStart until
 * onDestroy, so it can close itself when a NewEvent of type 1 is posted.
 */
package co.ke.eazybooks.customer.activities

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.CartSchoolsAdapter
import co.ke.eazybooks.customer.callbacks.CartSchoolClickCallback
import co.ke.eazybooks.customer.data.NewEvent
import co.ke.eazybooks.customer.data.entities.CartSchool
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CartActivity : AppCompatActivity(), CartSchoolClickCallback {
    private lateinit var cartViewModel: CartViewModel
    private lateinit var cartSchoolsAdapter: CartSchoolsAdapter
    private lateinit var myApplication: Application

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)

        myApplication = application
        val viewModelProvider: ViewModelProvider =
                ViewModelProvider(this, CartViewModelFactory(myApplication))
        cartViewModel = viewModelProvider.get(CartViewModel::class.java)

        val linearLayoutManager = LinearLayoutManager(this)
        // The activity is passed for all three constructor arguments; as the
        // CartSchoolClickCallback it receives row taps in onItemClicked.
        cartSchoolsAdapter = CartSchoolsAdapter(this, this, this)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = cartSchoolsAdapter

        // The observer fires with the current list and again on each change. An empty list hides
        // the container without calling swapData, so the adapter keeps its previous rows, but they
        // are not visible.
        cartViewModel.getSchools().observe(this, Observer<List<CartSchool>> {
            // update UI
            if (it.isNotEmpty()) {
                makeVisible(findViewById<ConstraintLayout>(R.id.container))
                makeGone(findViewById<TextView>(R.id.tvNoItem))
                cartSchoolsAdapter.swapData(it)
            } else {
                makeGone(findViewById<ConstraintLayout>(R.id.container))
                makeVisible(findViewById<TextView>(R.id.tvNoItem))
            }
        })

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    /**
     * The school is passed by id, name and locationId under the keys "schoolId", "name" and
     * "locationId".
     */
    override fun onItemClicked(item: CartSchool) {
        val intent = Intent(this, SchoolCartActivity::class.java)
        intent.putExtra("schoolId", item.id)
        intent.putExtra("name", item.name)
        intent.putExtra("locationId", item.locationId)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground while unregistering happens only in
        // onDestroy, so this check stops the second register call, which EventBus rejects for an
        // already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Events are delivered on the main thread, so finish() is called from the UI thread; any type
     * other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewOrder(event: NewEvent) {
        if (event.type == 1) {
            finish()
        }
    }
}
