/*
 * Each property reads or writes one key of a single private SharedPreferences file opened by init.
 * init must run before any property is touched, since preferences is lateinit and reading it
 * earlier throws. Writes go through edit. With apply, a read right after a write in the same
 * process already sees the new value.
 */
package co.ke.eazybooks.customer.app

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in customer and the app's first-run state, kept in SharedPreferences. init runs when
 * the app starts (CustomerApplication).
 */
object AppPreferences {
    private const val NAME = "app_preferences"
    private const val MODE = Context.MODE_PRIVATE
    private lateinit var preferences: SharedPreferences

    private const val FIRST_RUN = "first_run"
    private const val LOGGED_IN = "logged_in"
    private const val FIRST_TIME_TOKEN_SENT = "first_time_token_sent"
    private const val FULL_NAME = "full_name"
    private const val DEVICE_TOKEN = "device_token"
    private const val EMAIL = "email"
    private const val PHONE_NO = "phone_no"
    private const val USER_ID = "user_id"

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * apply stores the change in memory at once and writes it to disk later, with no result to
     * check.
     */
    private inline fun edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = preferences.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * True until the intro slides have been seen.
     */
    var firstRun: Boolean
        get() = preferences.getBoolean(FIRST_RUN, true)
        set(value) = edit { it.putBoolean(FIRST_RUN, value) }

    /**
     * False until set, so a fresh install counts as signed out.
     */
    var loggedIn: Boolean
        get() = preferences.getBoolean(LOGGED_IN, false)
        set(value) = edit { it.putBoolean(LOGGED_IN, value) }

    /**
     * True once the server has accepted deviceToken for this user.
     */
    var firstTimeTokenSent: Boolean
        get() = preferences.getBoolean(FIRST_TIME_TOKEN_SENT, false)
        set(value) = edit { it.putBoolean(FIRST_TIME_TOKEN_SENT, value) }

    /**
     * Null when never set. Under SharedPreferences rules, putString with null removes the key, so
     * setting null also reads back as null.
     */
    var fullName: String?
        get() = preferences.getString(FULL_NAME, null)
        set(value) = edit { it.putString(FULL_NAME, value) }

    var deviceToken: String?
        get() = preferences.getString(DEVICE_TOKEN, null)
        set(value) = edit { it.putString(DEVICE_TOKEN, value) }

    var email: String?
        get() = preferences.getString(EMAIL, null)
        set(value) = edit { it.putString(EMAIL, value) }

    var phoneNo: String?
        get() = preferences.getString(PHONE_NO, null)
        set(value) = edit { it.putString(PHONE_NO, value) }

    /**
     * 0 when no user has been stored; there is no other marker for no user.
     */
    var userId: Int
        get() = preferences.getInt(USER_ID, 0)
        set(value) = edit { it.putInt(USER_ID, value) }
}
