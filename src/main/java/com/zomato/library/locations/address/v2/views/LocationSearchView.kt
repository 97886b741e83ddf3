package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The search row of the address forms: an optional title over a box that shows the chosen place
 * (or the hint while none is chosen) with an icon at its end, and an error line under it. Tapping
 * the box hands the row's data to [interaction], which opens the location search.
 */
class LocationSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Interaction {
        fun onLocationSearchClicked(data: LocationSearchViewData)
    }

    var interaction: Interaction? = null

    var data: LocationSearchViewData? = null
        private set

    private val titleView = ZTextView(context)
    private val searchBox = LinearLayout(context)
    private val textView = ZTextView(context)
    private val rightIcon = ZIconFontTextView(context)
    private val errorView = ZTextView(context)

    init {
        orientation = VERTICAL
        searchBox.orientation = HORIZONTAL
        searchBox.gravity = Gravity.CENTER_VERTICAL
        searchBox.addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        searchBox.addView(rightIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(searchBox, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        searchBox.setOnClickListener { data?.let { interaction?.onLocationSearchClicked(it) } }
    }

    fun setData(data: LocationSearchViewData?) {
        this.data = data
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        ViewUtils2.setTextData(titleView, data.title)
        // The chosen place when there is one, otherwise the hint.
        ViewUtils2.setTextData(textView, data.text?.takeUnless { it.text.isNullOrEmpty() } ?: data.hint, View.INVISIBLE)
        ViewUtils2.setIconData(rightIcon, data.rightIcon)
        if (data.shouldShowErrorText) {
            ViewUtils2.setTextData(errorView, data.errorText)
        } else {
            errorView.visibility = View.GONE
        }
    }
}
