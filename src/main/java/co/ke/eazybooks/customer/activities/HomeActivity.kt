/*
 * Shows the home screen for one delivery location and links it to the cart, account or sign-in,
 * the location picker and the school books, books and stationery screens. The location id and
 * label arrive as intent extras. The id is forwarded to each category screen and replaced when the
 * picker returns. A CartViewModel's live item count drives the cart badge, and AppPreferences
 * decides the greeting, the account target and whether the device token is sent.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.startup.SignInActivity
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.network_requests.sendToken
import co.ke.eazybooks.customer.utils.limitStringLength
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel
import com.google.android.material.appbar.AppBarLayout

class HomeActivity : AppCompatActivity() {

    private lateinit var cartViewModel: CartViewModel

    /**
     * Defaults to 0 when the launching intent has no "locationId" extra, and is passed on to every
     * category screen.
     */
    private var locationId: Int = 0
    private lateinit var myApplication: Application

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        findViewById<AppBarLayout>(R.id.appBarLayout).z = 50F

        myApplication = application

        locationId = intent.getIntExtra("locationId",0)
        findViewById<TextView>(R.id.tvLocation).text = intent.getStringExtra("location")!!.limitStringLength(15)

        if (AppPreferences.loggedIn){
            // Only the text before the first space is greeted, so a two-word full name shows just
            // its first word; fullName must be set whenever loggedIn is true.
            val name = AppPreferences.fullName!!.split(" ")[0]
            findViewById<TextView>(R.id.tvHello).text = getString(R.string.hello_name,name)
        }

        cartViewModel = ViewModelProvider(
            this,
            CartViewModelFactory(myApplication)
        ).get(CartViewModel::class.java)

        findViewById<ImageView>(R.id.ivCart).setOnClickListener {
            startActivity(Intent(this,SchoolCartActivity::class.java))
        }

        // Tied to this activity's lifecycle, so the badge follows each count change: a count of 3
        // shows "3", while 0 hides the badge entirely.
        cartViewModel.itemsCount().observe(this,{
            if (it > 0){
                findViewById<TextView>(R.id.tvCartCount).makeVisible()
                findViewById<TextView>(R.id.tvCartCount).text = it.toString()
            }else{
                findViewById<TextView>(R.id.tvCartCount).makeGone()
            }
        })

        findViewById<View>(R.id.accountView).setOnClickListener {
            // The login flag is read at click time, so signing in elsewhere changes the target
            // without recreating this screen.
            if (AppPreferences.loggedIn){ startActivity(Intent(this, AccountActivity::class.java)) }
            else startActivity(Intent(this, SignInActivity::class.java))
        }

        findViewById<ConstraintLayout>(R.id.clToolbar).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("filter",true)
            // 1001 is the request code that onActivityResult checks for a new location.
            startActivityForResult(intent, 1001)
        }

        // The token is sent only for a logged-in user whose first send is not yet recorded and
        // whose stored token is not blank.
        if ((!AppPreferences.firstTimeTokenSent) && (AppPreferences.loggedIn)){
            if (!(AppPreferences.deviceToken.isNullOrBlank())){
                sendToken()
            }
        }

        findViewById<TextView>(R.id.tvSchoolBooks).setOnClickListener {
            val intent = Intent(this, SchoolsActivity::class.java)
            intent.putExtra("locationId",locationId)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tvBooks).setOnClickListener {
            val intent = Intent(this, BooksActivity::class.java)
            intent.putExtra("locationId",locationId)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tvStationery).setOnClickListener {
            val intent = Intent(this, StationeryActivity::class.java)
            intent.putExtra("locationId",locationId)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001){

                val newLocationId = data?.getIntExtra("locationId", 0)
                // The id and label change only when the returned id differs, so choosing the
                // current location again changes nothing.
                if (locationId != newLocationId) {
                    locationId = newLocationId!!
                    //Update UI
                    findViewById<TextView>(R.id.tvLocation).text = data!!.getStringExtra("location")!!.limitStringLength(15)
                }

            }
        }
    }

}
