/*
 * Builds a home screen that shows an auto-advancing banner slider and short rows of schools, books
 * and stationery for the chosen location, with links to full lists, the cart, the account screen
 * and search. onCreate wires every listener and dialog, then starts four independent fetches; each
 * fetch shows its own shimmer and launches a coroutine in lifecycleScope on the main dispatcher.
 * The four fetched flags are shared with the network-error dialog, whose retry button re-runs only
 * the fetches whose flag is still false. The slider is driven by a Handler runnable that onResume
 * posts and that onPause and onDestroy cancel. A subscribe dialog checks a name and email before
 * submitting them behind a non-cancelable progress dialog.
 */
package co.ke.eazybooks.customer.activities

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.filter.SearchActivity
import co.ke.eazybooks.customer.activities.startup.SignInActivity
import co.ke.eazybooks.customer.adapters.ContentSliderAdapter
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.network_requests.sendToken
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.BannerSerializer
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.serializers.SchoolSerializer
import co.ke.eazybooks.customer.utils.changeBackground
import co.ke.eazybooks.customer.utils.dpToPx
import co.ke.eazybooks.customer.utils.isEmailValid
import co.ke.eazybooks.customer.utils.limitStringLength
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.setTint
import co.ke.eazybooks.customer.utils.showError
import co.ke.eazybooks.customer.utils.showRequiredError
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dmax.dialog.SpotsDialog

import kotlinx.android.synthetic.main.activity_overview.*
import kotlinx.android.synthetic.main.dialog_subscribe.view.*
import kotlinx.android.synthetic.main.network_error_dialog.view.*

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OverviewActivity : AppCompatActivity() {

    /**
     * Delay in milliseconds between slider advances, so 8000L is one page every eight seconds.
     */
    internal val sliderDuration = 8000L
    /**
     * Banner list handed to ContentSliderAdapter and read by the slider runnable to decide when to
     * wrap back to the first page.
     */
    internal val banners = arrayListOf<BannerSerializer>()

    /**
     * The retry listener reads these four flags; while one is false, pressing retry fetches that
     * section again, so a retry never refetches sections already marked done.
     */
    internal var bannersFetched = false
    internal var schoolsFetched = false
    internal var booksFetched = false
    internal var stationeryFetched = false

    private lateinit var cartViewModel: CartViewModel

    internal lateinit var contentSliderAdapter: ContentSliderAdapter

    internal lateinit var netErrDialog: AlertDialog

    internal lateinit var progressDialog: android.app.AlertDialog

    /**
     * Both are created in onCreate; onResume, onPause and onDestroy use them, which the activity
     * lifecycle allows because onCreate runs first.
     */
    internal lateinit var runnable: Runnable
    internal lateinit var handler: Handler

    private lateinit var subscribeDialog: AlertDialog

    /**
     * Falls back to 0 when the launching intent has no locationId extra, and is replaced when
     * MainActivity returns a different location.
     */
    internal var locationId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overview)

        locationId = intent.getIntExtra("locationId", 0)
        // The location string extra is required: starting this screen without it throws at the !!
        // assertion.
        val location = intent.getStringExtra("location")!!
        tvLocation.text = limitStringLength(location, 15)

        setupViews()

        val netErrDialogBuilder = AlertDialog.Builder(this)
        netErrDialogBuilder.setCancelable(false)
        val netErrorView: View = layoutInflater.inflate(R.layout.network_error_dialog, null)
        netErrDialogBuilder.setView(netErrorView)
        netErrDialog = netErrDialogBuilder.create()

        // Dismisses the dialog first, then repeats each unfinished fetch; each call shows its
        // section's shimmer again before loading.
        netErrorView.tvRetry.setOnClickListener{
            netErrDialog.dismiss()
            if (!bannersFetched){
                getBanners()
            }
            if (!schoolsFetched){
                getSchools()
            }
            if (!booksFetched){
                getBooks()
            }
            if (!stationeryFetched){
                getStationery()
            }
        }

        cartViewModel = ViewModelProvider(
            this,
            CartViewModelFactory(application)
        )
            .get(CartViewModel::class.java)

        ivCart.setOnClickListener {
            navToCart()
        }

        // The cart badge follows the live item count for as long as this activity's lifecycle is
        // active; a count of 3 shows "3", and a count of 0 hides the badge.
        cartViewModel.itemsCount().observe(this){
            if (it > 0){
                makeVisible(tvCartCount)
                tvCartCount.text = it.toString()
            } else{
                makeGone(tvCartCount)
            }
        }

        accountView.setOnClickListener {
            navToAccount()
        }

        // Opens MainActivity in filter mode with request code 1001; onActivityResult reads the
        // chosen location from its result.
        clToolbar.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("filter", true)
            startActivityForResult(intent, 1001)
        }

        // The device token is sent only when the user is logged in and a non-blank token is
        // stored.
        if (AppPreferences.loggedIn){
            if (!AppPreferences.deviceToken.isNullOrBlank()){
                sendToken()
            }
        }

        // Each list icon and its duplicate open the same screen; the lambdas read locationId when
        // clicked, so they pass the location chosen most recently.
        icSchoolsAll.setOnClickListener {
            val intent = Intent(this, SchoolsActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivity(intent)
        }

        icSchoolsAll2.setOnClickListener {
            val intent = Intent(this, SchoolsActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivity(intent)
        }

        icBooksAll.setOnClickListener {
            val intent = Intent(this, BooksActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivity(intent)
        }

        icBooksAll2.setOnClickListener {
            val intent = Intent(this, BooksActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivity(intent)
        }

        icStationeryAll.setOnClickListener {
            val intent = Intent(this, StationeryActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivity(intent)
        }

        icStationeryAll2.setOnClickListener {
            val intent = Intent(this, StationeryActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivity(intent)
        }

        //Slide
        contentSliderAdapter = ContentSliderAdapter(supportFragmentManager, banners)
        viewPager.adapter = contentSliderAdapter
        // 20dp side padding with clipToPadding off lets the edges of neighbouring banners show,
        // and pageMargin puts 10dp between pages.
        viewPager.setPadding(dpToPx(20, this), 0, dpToPx(20, this), 0)
        viewPager.clipToPadding = false
        viewPager.pageMargin = (dpToPx(10, this))

        indicator.attachToPager(viewPager)

        // SCROLL_STATE_DRAGGING while the user is dragging the slider, so auto-advance pauses
        var scrollState = ViewPager.SCROLL_STATE_IDLE

        // The no-argument Handler binds to the looper of the thread that creates it, which is the
        // main thread here, so the runnable can touch the ViewPager.
        handler = Handler()

        // Each tick advances one page, wrapping from the last page to the first; with 3 banners,
        // page 2 equals size - 1 and goes back to 0.
        runnable = object : Runnable {
            override fun run() {
                if(scrollState != ViewPager.SCROLL_STATE_DRAGGING){
                    if (banners.isNotEmpty()){
                        if (viewPager.currentItem == banners.size - 1){
                            viewPager.setCurrentItem(0)
                        } else{
                            viewPager.setCurrentItem(viewPager.currentItem + 1)
                        }
                    }
                }
                // The runnable reposts itself on every tick, even when it skipped advancing
                // because of dragging or an empty list, so the loop runs until the handler's
                // callbacks are removed.
                handler.postDelayed(this, sliderDuration)
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Only dragging and idle are kept. Settling leaves scrollState unchanged, so
                // auto-advance stays paused until the page comes to rest.
                if (state == ViewPager.SCROLL_STATE_DRAGGING){ scrollState = ViewPager.SCROLL_STATE_DRAGGING }
                else if (state == ViewPager.SCROLL_STATE_IDLE){ scrollState = ViewPager.SCROLL_STATE_IDLE }
            }

            // These two callbacks are required by the listener interface and do nothing here.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        })

        // The subscribe dialog can be cancelled; the only way to submit is its tvSubmit button.
        val subscribeDialogBuilder = AlertDialog.Builder(this)
        subscribeDialogBuilder.setCancelable(true)
        val subscribeView = layoutInflater.inflate(R.layout.dialog_subscribe, null)
        subscribeDialogBuilder.setView(subscribeView)
        subscribeDialog = subscribeDialogBuilder.create()

        // The progress dialog is non-cancelable, so while it shows, the user cannot dismiss it by
        // tapping outside it or pressing back.
        progressDialog = SpotsDialog
            .Builder()
            .setContext(this)
            .setTheme(R.style.SpotsDialogTheme)
            .setCancelable(false)
            .build()

        // Typing in a field clears that field's error, so an old message does not stay after the
        // input is edited.
        subscribeView.etName.addTextChangedListener {
            subscribeView.inputLayoutName.error = null
        }
        subscribeView.etEmail.addTextChangedListener {
            subscribeView.inputLayoutEmail.error = null
        }

        subscribeView.tvSubmit.setOnClickListener {
            val subscriberName = subscribeView.etName.text.toString().trim()
            val subscriberEmail = subscribeView.etEmail.text.toString().trim()

            // Both blank fields are flagged in one pass, and the email format is checked only once
            // both fields have text, so a blank email never shows the invalid-email message.
            if (subscriberName.isBlank() || subscriberEmail.isBlank()){
                if (subscriberName.isBlank()){
                    showRequiredError(subscribeView.inputLayoutName)
                }
                if (subscriberEmail.isBlank()){
                    showRequiredError(subscribeView.inputLayoutEmail)
                }
            } else if(!isEmailValid(subscriberEmail)){
                val error = getString(R.string.invalid_email)
                showError(subscribeView.inputLayoutEmail, error)
            } else{
                // The dialog closes only for valid input; the trimmed values are what gets
                // submitted.
                subscribeDialog.dismiss()
                submitData(subscriberName, subscriberEmail)
            }
        }

        fab.setOnClickListener {
            navToCart()
        }

        searchView.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivityForResult(intent, 2001, ActivityOptions.makeSceneTransitionAnimation(
                this, searchView, "search"
            ).toBundle())
        }

        // The four fetches are independent coroutines, so sections can finish in any order and one
        // failing does not stop the others.
        getBanners()
        getSchools()
        getBooks()
        getStationery()

    }

    /**
     * Only an OK result for request 1001 is handled here, so a result from the search screen's
     * request 2001 changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1001){
            val newLocId = data?.getIntExtra("locationId", 0)
            // Picking the same location again does nothing; a new location updates the label and
            // reloads only the schools row, while banners, books and stationery stay as loaded.
            if (locationId != newLocId){
                locationId = newLocId!!
                tvLocation.text = limitStringLength(data?.getStringExtra("location")!!, 15)
                getSchools()
            }
        }
    }

    /**
     * Shared by the cart icon and the floating button, so both open the cart for the current
     * location.
     */
    private fun navToCart(){
        val intent = Intent(this, SchoolCartActivity::class.java)
        intent.putExtra("locationId", locationId)
        startActivity(intent)
    }

    /**
     * Menu item 1 is disabled so it cannot be selected, and item 0 is marked as the current
     * screen.
     */
    private fun setupViews(){
        bottomNav.background = null
        changeBackground(fab, R.color.colorPrimary)
        bottomNav.menu.getItem(1).isEnabled = false
        bottomNav.menu.getItem(0).isChecked = true
        setTint(fab, R.color.colorWhite)

        // Returning true for every item keeps the tapped item shown as selected; only the account
        // item starts a navigation.
        bottomNav.setOnNavigationItemSelectedListener {
            if (it.itemId == R.id.account){
                navToAccount()
            }
            return@setOnNavigationItemSelectedListener true
        }
    }

    /**
     * Logged-in users go to their account, while others are sent to sign in.
     */
    private fun navToAccount(){
        if (AppPreferences.loggedIn){
            startActivity(Intent(this, AccountActivity::class.java))
        } else{
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler, including the
        // slider runnable.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // The first advance comes one full interval after resuming, and because onPause removes
        // the runnable, resuming never leaves two slider loops running.
        handler.postDelayed(runnable, sliderDuration)
        // Marks item 0 again on return, since tapping the account item selected it before leaving.
        bottomNav.menu.getItem(0).isChecked = true
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * Clears the row, then adds at most four schools: 7 items give subList(0, 4), 2 give
     * subList(0, 2), and an empty list leaves the row empty.
     */
    internal fun setupSchools(data: List<SchoolSerializer>) {
        schoolsLayout.removeAllViews()
        data.subList(0, if (data.size <= 4) data.size else 4).forEach { school ->
            val layout = layoutInflater.inflate(R.layout.book_overview_item, null)
            val textView = layout.findViewById<TextView>(R.id.textView)
            val imageView = layout.findViewById<ImageView>(R.id.imageView)
            val container = layout.findViewById<View>(R.id.container)
            textView.text = school.name

            // Glide shows the thumbnail drawable while loading and also when the logo fails to
            // load.
            Glide.with(this).load(school.logoUrl)
                .apply(RequestOptions().error(R.drawable.ic_thumbnail))
                .placeholder(R.drawable.ic_thumbnail)
                .into(imageView)

            // The item view is inflated without a parent, so its 120dp width and margins are set
            // here before it is added to the row.
            val layoutParams = LinearLayout.LayoutParams(dpToPx(120, this), LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(dpToPx(2, this), dpToPx(5, this), dpToPx(15, this), dpToPx(5, this))
            layout.layoutParams = layoutParams

            container.setOnClickListener {
                viewSchool(school)
            }

            schoolsLayout.addView(layout)
        }

    }

    /**
     * Same four-item limit and layout as the schools row; the click hands over the item's image
     * view for the shared-element transition.
     */
    internal fun setupBooks(data: List<BookSerializer>) {
        booksLayout.removeAllViews()
        data.subList(0, if (data.size <= 4) data.size else 4).forEach { book ->
            val layout = layoutInflater.inflate(R.layout.book_overview_item, null)
            val textView = layout.findViewById<TextView>(R.id.textView)
            val imageView = layout.findViewById<ImageView>(R.id.imageView)
            val container = layout.findViewById<View>(R.id.container)
            textView.text = book.name

            Glide.with(this).load(book.imgUrl)
                .apply(RequestOptions().error(R.drawable.ic_thumbnail))
                .placeholder(R.drawable.ic_thumbnail)
                .into(imageView)

            val layoutParams = LinearLayout.LayoutParams(dpToPx(120, this), LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(dpToPx(2, this), dpToPx(5, this), dpToPx(15, this), dpToPx(5, this))
            layout.layoutParams = layoutParams

            container.setOnClickListener {
                viewBook(book, imageView)
            }

            booksLayout.addView(layout)
        }

    }

    /**
     * Same four-item limit and layout as the books row, but taps open the item as stationery.
     */
    internal fun setupStationery(data: List<BookSerializer>) {
        stationeryLayout.removeAllViews()
        data.subList(0, if (data.size <= 4) data.size else 4).forEach { item ->
            val layout = layoutInflater.inflate(R.layout.book_overview_item, null)
            val textView = layout.findViewById<TextView>(R.id.textView)
            val imageView = layout.findViewById<ImageView>(R.id.imageView)
            val container = layout.findViewById<View>(R.id.container)

            Glide.with(this).load(item.imgUrl)
                .apply(RequestOptions().error(R.drawable.ic_thumbnail))
                .placeholder(R.drawable.ic_thumbnail)
                .into(imageView)

            textView.text = item.name

            val layoutParams = LinearLayout.LayoutParams(dpToPx(120, this), LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(dpToPx(2, this), dpToPx(5, this), dpToPx(15, this), dpToPx(5, this))
            layout.layoutParams = layoutParams

            container.setOnClickListener {
                viewStationery(item, imageView)
            }

            stationeryLayout.addView(layout)
        }

    }



    /**
     * A new Retrofit service is made for each call, and lifecycleScope cancels the coroutine if
     * the activity is destroyed before it finishes.
     */
    private fun getSchools() {
        showSchoolsProgress()
        val api = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            GetSchoolsLoader(api, this@OverviewActivity).load()
        }
    }

    private fun getBooks(){
        showBooksProgress()
        val api = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            GetBooksLoader(api, this@OverviewActivity).load()
        }
    }

    /**
     * Unlike the other fetches, this one calls the top-level function loadStationery rather than a
     * loader object.
     */
    private fun getStationery() {
        showStationeryProgress()
        val api = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            loadStationery(api, this@OverviewActivity)
        }
    }

    private fun getBanners() {
        showSliderProgress()
        val api = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            GetBannersLoader(api, this@OverviewActivity).load()
        }
    }

    /**
     * Passes an empty categoryName together with the school's id, name, logo and the current
     * location.
     */
    private fun viewSchool(item: SchoolSerializer){
        val intent = Intent(this, CategoriesActivity::class.java)
        intent.putExtra("schoolId", item.id)
        intent.putExtra("schoolName", item.name)
        intent.putExtra("categoryName", "")
        intent.putExtra("logoUrl", item.logoUrl)
        intent.putExtra("locationId", locationId)
        startActivity(intent)
    }

    /**
     * Opens the product screen with quantity 1 and isBook true; the tapped image is animated to
     * the view named "image" in the new screen.
     */
    private fun viewBook(item: BookSerializer, sharedView: View){
        val intent = Intent(this, AddToCartActivity::class.java)
        intent.putExtra("price", item.price.toInt())
        intent.putExtra("id", item.id)
        intent.putExtra("name", item.name)
        intent.putExtra("quantity", 1)
        intent.putExtra("imageUri", item.imgUrl)
        intent.putExtra("isBook", true)
        intent.putExtra("description", item.description)
        intent.putExtra("approved", item.approvedByKICD)
        intent.putExtra("usage", item.usage)
        intent.putExtra("publisher", item.publisher)
        intent.putExtra("priority", item.priority)
        intent.putExtra("grade", item.grade)
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, sharedView, "image").toBundle())
    }

    /**
     * Sends the same extras as viewBook except that isBook is false and no grade is passed.
     */
    private fun viewStationery(item: BookSerializer, sharedView: View){
        val intent = Intent(this, AddToCartActivity::class.java)
        intent.putExtra("price", item.price.toInt())
        intent.putExtra("id", item.id)
        intent.putExtra("name", item.name)
        intent.putExtra("quantity", 1)
        intent.putExtra("imageUri", item.imgUrl)
        intent.putExtra("isBook", false)
        intent.putExtra("description", item.description)
        intent.putExtra("approved", item.approvedByKICD)
        intent.putExtra("usage", item.usage)
        intent.putExtra("publisher", item.publisher)
        intent.putExtra("priority", item.priority)
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, sharedView, "image").toBundle())
    }

    /**
     * Each show/hide pair swaps a section's shimmer placeholder with its title while that section
     * loads.
     */
    private fun showSchoolsProgress() {
        makeVisible(schoolsShimmer)
        makeGone(schoolsTitle)
    }

    internal fun hideSchoolsProgress() {
        makeGone(schoolsShimmer)
        makeVisible(schoolsTitle)
    }

    private fun showBooksProgress() {
        makeVisible(booksShimmer)
        makeGone(booksTitle)
    }

    internal fun hideBooksProgress() {
        makeGone(booksShimmer)
        makeVisible(booksTitle)
    }

    private fun showStationeryProgress() {
        makeVisible(stationeryShimmer)
        makeGone(stationeryTitle)
    }

    internal fun hideStationeryProgress() {
        makeGone(stationeryShimmer)
        makeVisible(stationeryTitle)
    }

    /**
     * The page indicator is hidden with the slider while banners load.
     */
    private fun showSliderProgress() {
        makeVisible(sliderShimmer)
        makeGone(viewPager)
        makeGone(indicator)
    }

    internal fun hideSliderProgress() {
        makeGone(sliderShimmer)
        makeVisible(viewPager)
    }

    /**
     * Launched in GlobalScope rather than lifecycleScope, so unlike the fetches this coroutine is
     * not cancelled when the activity is destroyed.
     */
    private fun submitData(name: String, email: String){
        progressDialog.show()
        val api = RetrofitFactory.makeRetrofitService()
        GlobalScope.launch(Dispatchers.Main) {
            submitCustomerDetails(api, this@OverviewActivity, name, email)
        }
    }
}
