/*
 * An autocomplete field that passes each typed query to a SearchTextListener in place of running
 * the adapter's filter. Its dropdown opens only after a 200 ms delay, and only if the listener
 * still agrees at that moment. One Handler, exposed under two names, holds the pending open; each
 * showDropDown call cancels the previous one, and detaching clears it. refreshFilter runs the
 * adapter's filter directly on the current text.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class DropdownAutoCompleteTextView : MaterialAutoCompleteTextView {

    private val handler = Handler()

    // The dropdown snippets cancel a pending open through these names.
    val searchHandler: Handler get() = handler
    val debounceHandler: Handler get() = handler

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var interaction: SearchTextListener? = null

    fun setInteraction(listener: SearchTextListener?) { interaction = listener }

    /**
     * This is false when no listener has been set.
     */
    val isShowDropDown: Boolean get() = interaction?.shouldShowDropDown() == true

    fun refreshList() = refreshFilter()

    /**
     * Returning true lets filtering start at any text length, including empty text.
     */
    final override fun enoughToFilter(): Boolean {
        return true
    }

    fun refreshFilter() {
        filter.filter(text, this)
    }

    final override fun performFiltering(text: CharSequence?, keyCode: Int) {
        // A null text reaches the listener as the string "null", since toString on a nullable
        // CharSequence gives that.
        interaction?.onQueryChanged(text.toString())
    }

    final override fun showDropDown() {
        handler.removeCallbacksAndMessages(null)
        // The listener is asked again when the delay ends, so a refusal given after the call still
        // keeps the dropdown shut.
        handler.postDelayed(Runnable {
            if (interaction?.shouldShowDropDown() == true) {
                super.showDropDown()
            }
        }, 200)
    }

    final override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    interface SearchTextListener {
        fun onQueryChanged(query: String)

        fun shouldShowDropDown(): Boolean
    }

    /**
     * The sushi_text_cursor drawable is returned only on Android Q and above; older versions get
     * null.
     */
    override fun getTextCursorDrawable(): Drawable? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.getDrawable(context, R.drawable.sushi_text_cursor)
        } else null
    }
}
