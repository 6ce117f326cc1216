/*
 * Shows the signed-in user's account screen: it fills in name, email and phone from AppPreferences
 * and wires rows that open other activities, fire external dial, WhatsApp, mail or browser
 * intents, or show one of three dialogs. Each dialog is built once in onCreate from its own
 * inflated layout and kept in a lateinit field, so the row handlers only call show() and the
 * dialog's own buttons dismiss it. Confirming logout resets the stored session values, calls
 * clearDb on a new MainRepo and finishes the activity.
 */
package co.ke.eazybooks.customer.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.repos.MainRepo
import co.ke.eazybooks.customer.utils.showWarning
import co.ke.eazybooks.customer.utils.titleCase

import java.util.Locale

class AccountActivity : AppCompatActivity() {

    /**
     * Each builder and dialog pair is assigned in onCreate before any listener can fire, so these
     * lateinit fields are always set by the time a click handler reads them.
     */
    private lateinit var logoutDialog: AlertDialog
    private lateinit var logoutDialogBuilder: AlertDialog.Builder
    private lateinit var contactDialog: AlertDialog
    private lateinit var contactDialogBuilder: AlertDialog.Builder
    private lateinit var policyDialog: AlertDialog
    private lateinit var policyDialogBuilder: AlertDialog.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)

        val ivBack: ImageView = findViewById(R.id.ivBack)
        ivBack.setOnClickListener {
            finish()
        }

        logoutDialogBuilder = AlertDialog.Builder(this)
        logoutDialogBuilder.setCancelable(true)
        // The view is inflated with a null parent because the dialog gives it a window; keeping
        // the reference lets the buttons inside it be wired below.
        val logoutView = layoutInflater.inflate(R.layout.logout_dialog, null)
        logoutDialogBuilder.setView(logoutView)
        logoutDialog = logoutDialogBuilder.create()
        val tvCancel: TextView = logoutView.findViewById(R.id.tvCancel)
        tvCancel.setOnClickListener {
            logoutDialog.dismiss()
        }

        policyDialogBuilder = AlertDialog.Builder(this)
        policyDialogBuilder.setCancelable(true)
        val policyView = layoutInflater.inflate(R.layout.dialog_return_policy, null)
        policyDialogBuilder.setView(policyView)
        policyDialog = policyDialogBuilder.create()
        // The contact layout also uses the id tvClose, so each lookup is made on its own inflated
        // view rather than on the activity.
        val tvPolicyClose: TextView = policyView.findViewById(R.id.tvClose)
        tvPolicyClose.setOnClickListener {
            policyDialog.dismiss()
        }

        contactDialogBuilder = AlertDialog.Builder(this)
        contactDialogBuilder.setCancelable(true)
        val contactView = layoutInflater.inflate(R.layout.dialog_contact, null)
        contactDialogBuilder.setView(contactView)
        contactDialog = contactDialogBuilder.create()
        val tvContactClose: TextView = contactView.findViewById(R.id.tvClose)
        tvContactClose.setOnClickListener {
            contactDialog.dismiss()
        }

        val clPhone: ConstraintLayout = contactView.findViewById(R.id.clPhone)
        clPhone.setOnClickListener {
            // Each contact handler dismisses the dialog before leaving the app, so it is not still
            // open when the user comes back.
            contactDialog.dismiss()
            val contactNo = getString(R.string.contact_phone_no)
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; fromParts builds the tel: URI from the raw string.
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contactNo, null))
            startActivity(intent)
        }

        val clWhatsApp: ConstraintLayout = contactView.findViewById(R.id.clWhatsApp)
        clWhatsApp.setOnClickListener {
            contactDialog.dismiss()
            val contactNo = getString(R.string.contact_phone_no)
            // substring(1) drops the first character of the stored number, so a value such as
            // "+15550100" becomes "15550100" in the phone query parameter.
            val url = "https://api.whatsapp.com/send?phone=${contactNo.substring(1)}"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // resolveActivity checks that some app can handle the link before startActivity is
            // called, so no ActivityNotFoundException is thrown; with no match, a warning is shown
            // instead.
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(intent)
            } else {
                showWarning(getString(R.string.no_web_browser))
            }
        }

        val clMail: ConstraintLayout = contactView.findViewById(R.id.clMail)
        clMail.setOnClickListener {
            contactDialog.dismiss()
            val contactEmail = getString(R.string.contact_mail)
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:$contactEmail")
            if (packageManager.resolveActivity(emailIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(emailIntent)
            } else {
                showWarning(getString(R.string.install_mail_app))
            }
        }

        val tvOk: TextView = logoutView.findViewById(R.id.tvOk)
        tvOk.setOnClickListener {
            // Every stored session field is reset here: flags go to false, email and phone to null
            // and userId to 0.
            AppPreferences.loggedIn = false
            AppPreferences.email = null
            AppPreferences.userId = 0
            AppPreferences.phoneNo = null
            AppPreferences.firstTimeTokenSent = false
            MainRepo().clearDb()
            logoutDialog.dismiss()
            // finish only returns to the previous screen; nothing in this handler starts another
            // activity.
            finish()
        }

        val tvName: TextView = findViewById(R.id.tvName)
        // The !! requires fullName to be set; if it is null, onCreate throws a
        // NullPointerException here.
        tvName.text = AppPreferences.fullName!!.titleCase()

        val tvEmail: TextView = findViewById(R.id.tvEmail)
        // With a null email the safe call leaves the text null, so the view shows nothing.
        tvEmail.text = AppPreferences.email?.toLowerCase(Locale.getDefault())

        val tvPhone: TextView = findViewById(R.id.tvPhone)
        tvPhone.text = AppPreferences.phoneNo

        val clCart: ConstraintLayout = findViewById(R.id.clCart)
        clCart.setOnClickListener {
            startActivity(Intent(this, SchoolCartActivity::class.java))
        }

        val clLogout: ConstraintLayout = findViewById(R.id.clLogout)
        clLogout.setOnClickListener {
            logoutDialog.show()
        }

        val clOrders: ConstraintLayout = findViewById(R.id.clOrders)
        clOrders.setOnClickListener {
            startActivity(Intent(this, OrdersActivity::class.java))
        }

        val clPrivacy: ConstraintLayout = findViewById(R.id.clPrivacy)
        clPrivacy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://203.0.113.10:8084/privacy.pdf")
            // Here a missing handler is caught as ActivityNotFoundException rather than checked in
            // advance with resolveActivity as in the contact handlers.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showWarning(getString(R.string.no_web_browser))
            }
        }

        val clPartners: ConstraintLayout = findViewById(R.id.clPartners)
        clPartners.setOnClickListener {
            startActivity(Intent(this, PartnersActivity::class.java))
        }

        val clReturn: ConstraintLayout = findViewById(R.id.clReturn)
        clReturn.setOnClickListener {
            policyDialog.show()
        }

        val clContact: ConstraintLayout = findViewById(R.id.clContact)
        clContact.setOnClickListener {
            contactDialog.show()
        }
    }
}
