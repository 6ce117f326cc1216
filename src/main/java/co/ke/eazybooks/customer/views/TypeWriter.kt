/*
 * Reveals text by re-posting one runnable on a main-thread handler, each run showing one more
 * leading character. animateText resets the position and cancels any pending run before starting.
 */
package co.ke.eazybooks.customer.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that types its text one character per delay.
 */
class TypeWriter(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var mText: CharSequence = ""
    private var mIndex = 0
    private var mDelay: Long = 150
    private val mHandler = Handler(Looper.getMainLooper())

    private val characterAdder: Runnable = object : Runnable {
        override fun run() {
            // mIndex starts at 0, so "abc" shows "", "a", "ab" and "abc" over four runs, then
            // stops posting.
            text = mText.subSequence(0, mIndex++)
            if (mIndex <= mText.length) {
                mHandler.postDelayed(this, mDelay)
            }
        }
    }

    fun animateText(text: CharSequence) {
        mText = text
        mIndex = 0
        setText("")
        mHandler.removeCallbacks(characterAdder)
        mHandler.postDelayed(characterAdder, mDelay)
    }

    fun setCharacterDelay(millis: Long) {
        mDelay = millis
    }
}
