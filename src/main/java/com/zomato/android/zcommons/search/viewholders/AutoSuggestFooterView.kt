/*
 * Shows a single full-width ZButton built from the bound AutoSuggestFooterData and reports its
 * clicks to an AutoSuggestFooterInteraction. The init block applies a default padding unless the
 * XML attributes set any padding, then creates the button and wires a tracked click listener. The
 * listener reads footerData and the interaction only when a click happens, so setData and
 * setFooterInteraction may be called after construction and in either order. setData hides the
 * button when the data carries no button.
 */
package com.zomato.android.zcommons.search.viewholders

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.application.zomato.district.R
import com.zomato.android.zcommons.search.data.AutoSuggestFooterData
import com.zomato.android.zcommons.search.data.AutoSuggestFooterInteraction
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class AutoSuggestFooterView(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DataBindable<AutoSuggestFooterData> {

    var footerData: AutoSuggestFooterData? = null

    /**
     * Assigned once in init and never null after that; the nullable type is why the other members
     * null-check it.
     */
    val button: ZButton?
    private var footerInteraction: AutoSuggestFooterInteraction? = null

    fun getFooterInteraction(): AutoSuggestFooterInteraction? {
        return footerInteraction
    }

    fun setFooterInteraction(interaction: AutoSuggestFooterInteraction?) {
        footerInteraction = interaction
    }


    fun setZButtonType(type: Int) {
        button?.setButtonType(type)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)

        // Check if there is a Padding set in the XML style
        var hasPadding = false
        // The returned array follows the order of PADDINGS, so hasValue(i) tests each padding
        // attribute in turn; any one being set counts as padding.
        val styledAttributes = context.obtainStyledAttributes(attrs, PADDINGS)
        for (i in PADDINGS.indices) {
            hasPadding = hasPadding or styledAttributes.hasValue(i)
        }
        // paddingVertical and paddingHorizontal exist only from API 26, so they are checked only
        // on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val styledAttributes2 = context.obtainStyledAttributes(attrs, PADDINGS_API_26_PLUS)
            for (i in PADDINGS_API_26_PLUS.indices) {
                hasPadding = hasPadding or styledAttributes2.hasValue(i)
            }
            styledAttributes2.recycle()
        }
        // Set the default Padding if no Padding was set in the XML
        if (!hasPadding) {
            // The same macro spacing is used on all four sides.
            val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            setPadding(padding, padding, padding, padding)
        }
        styledAttributes.recycle()

        button = ZButton(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            gravity = Gravity.CENTER
            // Tracks the footer button, falling back to the footer data itself
            ViewUtils.setTrackedClickListener({ getFooterInteraction()?.onFooterButtonClicked(footerData) }, this, { footerData?.footerData?.button ?: footerData })
        }
        addView(button)
    }


    override fun setData(data: AutoSuggestFooterData?) {
        footerData = data
        val buttonData = footerData?.footerData?.button
        // The button is bound only when both it and the button data are present; otherwise it is
        // set to GONE.
        if (buttonData != null && button != null) {
            button.setButtonData(buttonData, R.dimen.dimen_0)
        } else {
            button?.visibility = View.GONE
        }
    }
    companion object {
        /**
         * Padding attributes checked on every API level; any one set in XML suppresses the default
         * padding.
         */
        private val PADDINGS = intArrayOf(
            android.R.attr.padding,
            android.R.attr.paddingBottom,
            android.R.attr.paddingTop,
            android.R.attr.paddingStart,
            android.R.attr.paddingEnd,
            android.R.attr.paddingLeft,
            android.R.attr.paddingRight,
        )

        private val PADDINGS_API_26_PLUS = intArrayOf(
            android.R.attr.paddingVertical,
            android.R.attr.paddingHorizontal,
        )
        const val DEFAULT_TYPE: Int = 0
    }

}
