/*
 * Shows a school's books in a list, fetched over Retrofit either unfiltered or by grade, subject
 * and approval, and lets the user search the list locally, open one book's detail screen, or add
 * the whole list to the cart. onCreateView reads the arguments packed by newInstance, then builds
 * the adapter, the cart view model and two dialogs, and runs filterBookList once. After that,
 * results from FilterActivity drive further fetches. Both fetch methods refill the shared books
 * list, hand it to the adapter and broadcast it as a BookListChangedEvent. They offer the add-all
 * dialog while the observed cart count is zero, and a network IOException opens a retry dialog
 * that calls filterBookList again.
 */
package co.ke.eazybooks.customer.fragments

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.AddToCartActivity
import co.ke.eazybooks.customer.activities.filter.FilterActivity
import co.ke.eazybooks.customer.adapters.SchoolBooksAdapter
import co.ke.eazybooks.customer.callbacks.BookItemClickCallback
import co.ke.eazybooks.customer.data.BookListChangedEvent
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.databinding.DialogConfirmationBinding
import co.ke.eazybooks.customer.repos.CartRepo
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The adapter receives this fragment and reports taps through onItemClick.
 */
class BooksFragment : Fragment(), BookItemClickCallback {

    private var schoolName: String = ""
    /**
     * Holds the last successful fetch; both fetch methods clear and refill it, and addItemsToCart
     * turns it into cart rows.
     */
    val books = ArrayList<BookSerializer>()
    private lateinit var cartViewModel: CartViewModel
    /**
     * Mirrors the cart item count from the view model observer and stays 0 until the first
     * emission, so until then the cart is treated as empty.
     */
    var cartItemCount: Int = 0
    private lateinit var confirmationDialogBinding: DialogConfirmationBinding
    lateinit var confirmationDialog : AlertDialog
    private var categoryName = ""

    private var locationId = 0

    /**
     * Matched in onActivityResult to recognise the reply from FilterActivity.
     */
    private val filterRequestCode = 1003

    var schoolId = 0
    /**
     * Zero here and in selectedGrade, together with approved "all", is the unfiltered state that
     * onActivityResult routes to getBookList.
     */
    var selectedSubject = 0

    var selectedGrade = 0

    private lateinit var alertDialogBuilder : AlertDialog.Builder
    lateinit var alertDialog :AlertDialog

    /**
     * Sent both to FilterActivity and to filterBookListAsync, and replaced by the filter screen's
     * reply.
     */
    var approved = "all"

    lateinit var parentActivity: AppCompatActivity
    lateinit var myView : View
    lateinit var booksAdapter : SchoolBooksAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        myView = inflater.inflate(R.layout.fragment_books, container, false)

        // Keys missing from the arguments fall back to 0 or "". The "category" argument seeds
        // selectedGrade, so the first filterBookList call is already limited to that grade.
        locationId = requireArguments().getInt("locationId", 0)
        schoolId = requireArguments().getInt("schoolId", 0)
        selectedGrade = requireArguments().getInt("category", 0)
        schoolName = requireArguments().getString("schoolName","")
        categoryName = requireArguments().getString("categoryName", "")

        booksAdapter = SchoolBooksAdapter(this, this)

        val layoutManager = LinearLayoutManager(context)

        myView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = booksAdapter
            this.layoutManager = layoutManager
        }

        parentActivity = activity as AppCompatActivity

        // Scoped to this fragment; its itemsCount LiveData is observed near the end of
        // onCreateView.
        cartViewModel = ViewModelProvider(
            this,
            CartViewModelFactory(parentActivity.application)
        )[CartViewModel::class.java]

        // Passes the current selection so the filter screen can start from it; the reply comes
        // back to onActivityResult under filterRequestCode.
        myView.findViewById<ConstraintLayout>(R.id.clFilter).setOnClickListener {

            val intent = Intent(context, FilterActivity::class.java)

            intent.putExtra("schoolId", schoolId)
            intent.putExtra("subjectId", selectedSubject)
            intent.putExtra("gradeId", selectedGrade)
            intent.putExtra("approved", approved)

            startActivityForResult(intent, filterRequestCode)
        }

        // Built once and reused for every network failure. Because it is not cancelable, a back
        // press or an outside tap cannot dismiss it, and tvRetry is the way out.
        alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light))
        alertDialogBuilder.setCancelable(false)
        val network = parentActivity.layoutInflater.inflate(R.layout.network_error_dialog, null)
        alertDialogBuilder.setView(network)
        alertDialog = alertDialogBuilder.create()

        // Must run before any fetch finishes, because both fetch methods may call
        // confirmationDialog.show() after a response.
        setupDialogs()

        // Retry always reruns filterBookList with the current selections, even when the failed
        // call was getBookList.
        network.findViewById<TextView>(R.id.tvRetry).setOnClickListener {
            alertDialog.dismiss()
            filterBookList()
        }

        filterBookList()


        // Typing only narrows the adapter's own filter and sends no request.
        myView.findViewById<TextInputEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                booksAdapter.filter.filter(s.toString())
            }

        })

        // After a full data change, shows tvEmpty with the search term only when a non-blank
        // search left no rows. For example, zero rows with the search "math" shows the no-result
        // message, while zero rows with a blank search hides tvEmpty.
        booksAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
            override fun onChanged() {

                val searchTerm = myView.findViewById<TextInputEditText>(R.id.etSearch).text.toString()

                if(booksAdapter.itemCount <= 0 && searchTerm.isNotBlank()){
                    myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()

                    myView.findViewById<TextView>(R.id.tvEmpty).text = getString(R.string.no_book_search_result_found, searchTerm)

                }else{
                    myView.findViewById<TextView>(R.id.tvEmpty).makeGone()

                }
                super.onChanged()
            }
        })

        // Bound to the view lifecycle. cartItemCount gates both the add-all dialog and
        // addItemsToCart.
        cartViewModel.itemsCount().observe(viewLifecycleOwner) {
            cartItemCount = it
        }

        return myView
    }

    /**
     * Builds the add-all confirmation. OK dismisses the dialog and then calls addItemsToCart, and
     * Cancel only dismisses it.
     */
    private fun setupDialogs(){

        val confirmationDialogBuilder = AlertDialog.Builder(requireContext())
        confirmationDialogBuilder.setCancelable(true)
        confirmationDialogBinding = DialogConfirmationBinding.inflate(layoutInflater, null, false)

        confirmationDialogBuilder.setView(confirmationDialogBinding.root)

        confirmationDialog = confirmationDialogBuilder.create()

        confirmationDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val message = getString(R.string.add_book_list_to_cart_message, categoryName)
        val spannableString = SpannableString(message)

        // indexOf finds the first occurrence. If categoryName is absent from the formatted
        // message, the result is -1, styling is skipped and tvConfirmMessage keeps the text from
        // its layout.
        val boldStart = message.indexOf(categoryName)

        if (boldStart >= 0) {
            val boldEnd = boldStart + categoryName.length

            val semiBoldFont = ResourcesCompat.getFont(requireContext(), R.font.poppins_semi_bold)

            Typeface.create(semiBoldFont, Typeface.BOLD)

            // setSpan's end is exclusive. For example, a name starting at index 10 with length 7
            // is coloured over indices 10 through 16.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                boldStart,
                boldEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            confirmationDialogBinding.tvConfirmMessage.text = spannableString
        }

        confirmationDialogBinding.tvConfirmCancel.setOnClickListener {
            confirmationDialog.dismiss()
        }

        confirmationDialogBinding.tvConfirmOk.setOnClickListener {
            confirmationDialog.dismiss()
            addItemsToCart()
        }


    }

    private fun addItemsToCart(){
        // Adds the whole list only into an empty cart, one copy of each book, under this school.
        // Each line total equals the unit price, and a missing id becomes 0.
        if(cartItemCount == 0){
            // Maps the books held when OK is pressed, so a fetch that finished while the dialog
            // was open changes what gets added.
            CartRepo().addItems(books.map {
                Cart(
                    id = it.id ?: 0,
                    name = it.name,
                    initialPricePerUnit = it.price.toInt(),
                    quantity = 1,
                    pricePerUnit = it.price.toInt(),
                    imageUri = null,
                    schoolId = schoolId,
                    category = 1,
                    grade = it.grade,
                )
            }.toMutableList())
        }

    }


    /**
     * Ignores other request codes and non-OK results. An unchanged selection returns early without
     * refetching. For example, grade 0, subject 0 and "all" calls getBookList, which never shows
     * the total panel, while grade 3 with subject 0 calls filterBookList.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == filterRequestCode) {

            val grade = data?.getIntExtra("gradeId", 0)
            val subject = data?.getIntExtra("subjectId", 0)
            val approved = data?.getStringExtra("approved")

            if (grade == selectedGrade && subject == selectedSubject && approved == this.approved) {
                return
            }

            selectedGrade = grade!!
            selectedSubject = subject!!
            this.approved = approved!!

            if (grade == 0 && subject == 0 && approved == "all")
                getBookList()
            else
                filterBookList()
        }

    }



    companion object{

        /**
         * Packs the values that onCreateView reads back under the same keys.
         */
        fun newInstance(schoolId : Int, schoolName: String, locationId: Int, category: Int, categoryName: String): BooksFragment{

            val argument = Bundle()
            argument.putInt("schoolId", schoolId)
            argument.putInt("locationId", locationId)
            argument.putInt("category", category)
            argument.putString("categoryName", categoryName)
            argument.putString("schoolName", schoolName)

            val booksFragment = BooksFragment()
            booksFragment.arguments = argument

            return booksFragment
        }
    }


    /**
     * Forwards the tapped book's fields to AddToCartActivity and animates the tapped view as a
     * shared element named "image". The quantity is whatever the adapter reports.
     */
    override fun onItemClick(item: BookSerializer, quantity :Int, view : View) {

        val intent = Intent(context, AddToCartActivity::class.java)

        intent.putExtra(
            "price",
            item.price.toInt()
        )

        intent.putExtra("id", item.id)
        intent.putExtra("name", item.name)

        intent.putExtra("quantity", quantity)

        intent.putExtra("imageUri", item.imgUrl)
        intent.putExtra("schoolName", schoolName)
        intent.putExtra("schoolId", schoolId)

        intent.putExtra("isBook", true)
        intent.putExtra("description", item.description)
        intent.putExtra("approved", item.approvedByKICD)
        intent.putExtra("usage", item.usage)
        intent.putExtra("publisher", item.publisher)
        intent.putExtra("priority", item.priority)
        intent.putExtra("grade", item.grade)

        startActivity(intent,
            ActivityOptions.makeSceneTransitionAnimation(parentActivity, view,"image").toBundle())

    }

    /**
     * Unfiltered fetch for schoolId. The total panel is hidden here and this path never shows it
     * again.
     */
    private fun getBookList(){

        myView.findViewById<ConstraintLayout>(R.id.clTotal).makeGone()
        showProgress()

        val retrofitService = RetrofitFactory.makeRetrofitService()

        // Runs on the main dispatcher, so UI updates after await need no thread switch. The
        // coroutine ends if the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {

            val request = retrofitService.getBookListAsync(schoolId)

            try {
                val response = request.await()

                val books = response.body()
                val code = response.code()

                val errorResponse = response.errorBody()

                // Only 200 counts as success. Any other 2xx code takes the error branch, where
                // errorBody is null, so no warning appears.
                if (code == 200) {
                    hideProgress()

                    if (books != null) {

                        this@BooksFragment.books.clear()
                        this@BooksFragment.books.addAll(books)
                        booksAdapter.swapData(this@BooksFragment.books)

                        // The add-all offer follows every successful non-empty fetch while the
                        // cart count is 0.
                        if(cartItemCount == 0 && this@BooksFragment.books.isNotEmpty())
                            confirmationDialog.show()

                        // Subscribers always hear when a fetch ends, because failures and null
                        // bodies post an empty list.
                        EventBus.getDefault().post(BookListChangedEvent(books))

                        if (books.isNotEmpty()) {
                            myView.findViewById<TextView>(R.id.tvEmpty).makeGone()

                            myView.findViewById<ConstraintLayout>(R.id.clSearch).makeVisible()
                            myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = true
                        } else {
                            myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()

                            myView.findViewById<ConstraintLayout>(R.id.clSearch).makeGone()
                        }
                    } else {

                        booksAdapter.swapData(ArrayList())

                        myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()

                        myView.findViewById<ConstraintLayout>(R.id.clSearch).makeGone()

                        EventBus.getDefault().post(BookListChangedEvent(ArrayList()))


                    }
                } else {
                    hideProgress()

                    EventBus.getDefault().post(BookListChangedEvent(ArrayList()))

                    if (errorResponse != null) {
                        // Expects a JSON error body with a "message" key. Invalid JSON or a
                        // missing key throws, and the catch below handles it without the retry
                        // dialog.
                        val json = JSONObject(errorResponse.string())
                        parentActivity.showWarning(json.getString("message"))
                    }
                }
            } catch (exception: Throwable) {

                // Catches every Throwable, including parse errors. Only an IOException, meaning a
                // network failure, opens the retry dialog.
                hideProgress()

                EventBus.getDefault().post(BookListChangedEvent(ArrayList()))

                Log.e("TAG", "error: ${exception.localizedMessage}")

                if(exception is IOException)
                    alertDialog.show()

            }

        }

    }

        /**
         * Same flow as getBookList, but it also sends the grade, subject and approval filters.
         * Success with books shows the total. Non-200 responses and exceptions also clear the
         * adapter and disable search.
         */
        private fun filterBookList(){

        myView.findViewById<ConstraintLayout>(R.id.clTotal).makeGone()
        showProgress()

        val retrofitService = RetrofitFactory.makeRetrofitService()

        lifecycleScope.launch(Dispatchers.Main) {

            val request = retrofitService.filterBookListAsync(schoolId, selectedGrade, selectedSubject, approved)

            try {
                val response = request.await()

                val books = response.body()
                val code = response.code()

                val errorResponse = response.errorBody()

                if (code == 200) {
                    hideProgress()

                    if (books != null) {

                        this@BooksFragment.books.clear()
                        this@BooksFragment.books.addAll(books)
                        booksAdapter.swapData(this@BooksFragment.books)


                        if(cartItemCount == 0 && this@BooksFragment.books.isNotEmpty())
                            confirmationDialog.show()

                        EventBus.getDefault().post(BookListChangedEvent(books))


                        if (books.isNotEmpty()) {
                            myView.findViewById<TextView>(R.id.tvEmpty).makeGone()
                            myView.findViewById<ConstraintLayout>(R.id.clSearch).makeVisible()
                            myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = true

                            myView.findViewById<ConstraintLayout>(R.id.clTotal).makeVisible()

                            // Sums one unit price per fetched book, which matches the one copy
                            // each that addItemsToCart adds. For example, prices of 300 and 450
                            // give 750, formatted by currencyFormat. The local search does not
                            // change this total.
                            val total = books.map {
                                it.price
                            }.sum()

                            myView.findViewById<TextView>(R.id.tvTotal).text = currencyFormat(total)

                        } else {
                            myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                            // Search is disabled while there is nothing to filter.
                            myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false
                        }
                    } else {

                        EventBus.getDefault().post(BookListChangedEvent(ArrayList()))

                        booksAdapter.swapData(ArrayList())

                        myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                        myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false

                    }
                } else {
                    EventBus.getDefault().post(BookListChangedEvent(ArrayList()))

                    hideProgress()
                    booksAdapter.swapData(ArrayList())

                    myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                    myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false

                    if (errorResponse != null) {
                        val json = JSONObject(errorResponse.string())
                        parentActivity.showWarning(json.getString("message"))
                    }
                }
            } catch (exception: Throwable) {
                hideProgress()

                EventBus.getDefault().post(BookListChangedEvent(ArrayList()))

                booksAdapter.swapData(ArrayList())

                myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false

                Log.e("TAG", "error: ${exception.localizedMessage}")

                if(exception is IOException)
                    alertDialog.show()

            }

        }

    }

    /**
     * Shows the shimmer placeholder; every completion path in both fetch methods calls
     * hideProgress.
     */
    private fun showProgress(){
        myView.findViewById<ShimmerFrameLayout>(R.id.shimmer).makeVisible()
    }

    fun hideProgress(){
        myView.findViewById<ShimmerFrameLayout>(R.id.shimmer).makeGone()
    }

}
