/*
 * A horizontal pill row that shows an icon, a title and an optional checkbox for one
 * ImageTextCheckBox3Data item, on a rounded background whose top and bottom radii come from that
 * item. setData stores the item in currentData, fills the title and icon, then setCheckboxData
 * rebinds the checkbox, whose toggles write isChecked back onto the item's checkBoxData and hand
 * the whole item to the listener. A tap anywhere on the row sends click tracking, and
 * trackImpression sends impression tracking once per item through its isTracked flag. Both
 * tracking calls read currentData, so they carry the item's tracking list only after setData has
 * run.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AnimatablePillView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.ImageTextCheckBoxView

class CheckboxInstructionPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    val listener: ImageTextCheckBoxView.ImageTextCheckBoxListener? = null
) : LinearLayout(context, attrs, defStyleAttr), AnimatablePillView {

    /**
     * Checkbox tint used when the bound item's checkBoxData has no color.
     */
    private val fallbackTintColor: Int
    /**
     * Light grey passed twice to setRoundedRectBackground in setData, where it is reached as
     * this.backgroundColor because a local there has the same name.
     */
    private val backgroundColor: Int
    /**
     * Read as a float dimension but passed on with toInt(), which drops any fractional pixels.
     */
    private val cornerRadius: Float
    /**
     * These views come from findViewById and may be null if the layout lacks the id, so each use
     * checks them first.
     */
    private val iconView: ZIconFontTextView?
    private val checkBox: ZCheckBox?
    private val titleView: ZTextView?
    var currentData: ImageTextCheckBox3Data? = null

    init {
        fallbackTintColor = ThemeUtils.getColorFromAttr(R.attr.themeColor500, context)
        backgroundColor = resources.getColor(R.color.sushi_grey_100)
        resources.getColor(R.color.sushi_white)
        cornerRadius = resources.getDimension(R.dimen.dimen_point_five)
        // Inflation must come before the findViewById calls below, because the icon, checkbox and
        // title only exist as children of this view after it.
        View.inflate(context, R.layout.layout_v2_checkbox_instruction_pillview, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.HORIZONTAL
        iconView = findViewById(R.id.icon)
        checkBox = findViewById(R.id.checkbox)
        titleView = findViewById(R.id.title)
        ViewUtils2.setRippleBackground(this, ContextCompat.getColor(context, R.color.sushi_grey_700), ContextCompat.getColor(context, R.color.sushi_grey_700))
        // The row click only sends tracking; it does not toggle the checkbox.
        setOnClickListener {
            sendClickTracking()
        }
    }

    /**
     * A single empty state set matches every state, so the one color applies whether the box is
     * checked, unchecked or disabled.
     */
    private fun setCheckBoxButtonTint(checkBox: ZCheckBox) {
        val colorStateListRadioButton = ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(currentData?.checkBoxData?.color?.let { ViewUtils2.getColorFromData(context, it) } ?: fallbackTintColor)
        )
        checkBox.buttonTintList = colorStateListRadioButton
    }

    private fun setCheckboxData(data: ImageTextCheckBox3Data) {
        // The old listener is removed first so that setting isChecked below during a rebind does
        // not fire it, which would write into the previous item's data and notify the listener.
        checkBox?.setOnCheckedChangeListener(null)
        val checkboxData = data.checkBoxData
        if (checkboxData != null) {
            checkBox?.visibility = View.VISIBLE
            checkBox?.let { setCheckBoxButtonTint(it) }

            // A null isDisabled counts as enabled and a null isChecked as unchecked.
            val isEnabled = checkboxData.isDisabled != true
            val isChecked = checkboxData.isChecked == true

            // Writes the normalized value back, so a null isChecked becomes false on the data
            // itself.
            checkboxData.isChecked = isChecked
            checkBox?.isEnabled = isEnabled
            checkBox?.isChecked = isChecked
            checkBox?.isFocusable = isEnabled
            checkBox?.isClickable = isEnabled
            // A disabled checkbox gets no listener and keeps the null one set above.
            if (checkBox?.isEnabled == true) {
                // A toggle is stored on the data, then the listener hears of the pill's item.
                checkBox?.setOnCheckedChangeListener { _, checked ->
                    checkboxData.isChecked = checked
                    currentData?.let { listener?.onInstructionSelected(it) }
                }
            }
        } else {
            // GONE rather than hidden, so the title and icon take the freed space.
            checkBox?.visibility = View.GONE
        }
    }

    /**
     * Does nothing when atomicProvider is null.
     */
    fun sendClickTracking() {
        // The tracker is only available once the atomic kit provider has been initialised
        val uiTracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        uiTracker?.trackClick(
            BaseTrackingData.fromList(currentData?.trackingDataList)
        )
    }

    /**
     * The isTracked flag lives on the data, so rebinding the same object sends no second
     * impression while a new object does; the flag is set even when no tracker is available, so a
     * later call won't send it either.
     */
    override fun trackImpression() {
        val varItem = currentData
        if (varItem != null && !varItem.isTracked) {
            val uiTracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
            uiTracker?.trackImpression(
                BaseTrackingData.fromList(currentData?.trackingDataList)
            )
            currentData?.isTracked = true
        }
    }

    fun setData(varItem: ImageTextCheckBox3Data?) {
        // A null item returns early, leaving the previous content and currentData in place.
        val item = varItem ?: return
        currentData = item
        
        val title = titleView
        if (title != null) {
            // Only item.titleData varies per item; the other positional arguments, including
            // sushi_grey_900 and end truncation, are the same for every pill.
            ViewUtils2.setTextData(
                title,
                ZTextData.Companion.create(
                    24,
                    item.titleData,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    R.color.sushi_grey_900,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    0,
                    0,
                    0,
                    2,
                    null,
                    TextUtils.TruncateAt.END,
                    null,
                    null,
                    null
                )
            )
        }

        val icon = iconView
        if (icon != null) {
            ViewUtils2.setIconData(
                icon,
                item.leftIcon
            )
        }

        // Runs after currentData is set, because the toggle listener reports currentData.
        setCheckboxData(item)

        // Radii arrive in dp and are converted to px; a missing value gives square corners, e.g.
        // topRadius 12 with no bottomRadius rounds only the top corners.
        val bottomRadiusDp = currentData?.bottomRadius
        val bottomRadius = bottomRadiusDp?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val topRadiusDp = currentData?.topRadius
        val topRadius = topRadiusDp?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        
        // Two values per corner, in Android's corner-radii order top-left, top-right,
        // bottom-right, bottom-left, so the first four take the top radius and the last four the
        // bottom.
        val radii = floatArrayOf(
            topRadius, topRadius,
            topRadius, topRadius,
            bottomRadius, bottomRadius,
            bottomRadius, bottomRadius
        )
        
        // The fill comes from the COLOR_SURFACE_PRIMARY token and is resolved again on every bind.
        val backgroundColor = ViewUtils2.getColorFromToken(context as Context, ColorToken.COLOR_SURFACE_PRIMARY)
        ViewUtils2.setRoundedRectBackground(
            this,
            backgroundColor,
            radii,
            this.backgroundColor,
            this.backgroundColor,
            cornerRadius.toInt()
        )
    }

    companion object {
        /**
         * Zero as defStyleAttr means no default style attribute is applied.
         */
        const val DEFAULT_VALUE = 0
    }
}
