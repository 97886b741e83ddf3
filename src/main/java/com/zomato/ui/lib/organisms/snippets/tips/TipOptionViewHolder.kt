/*
 * Lays TipPillView children out in a horizontal scrolling row and keeps the selection in the pill
 * data's own selected flags. setTipPills rebuilds the row and styles it. Each pill's toggle events
 * come back through PillToggleListener, which updates the flags through select, restyles every
 * pill and then tells listener and normalListener. The row child at index i is styled from
 * pills[i], and setTipPills is the only place that keeps the two in step.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.TipPillView

/**
 * A scrolling row of tip pills of which at most one is selected; a custom pill takes an amount.
 * Pill events go to [listener] (the cart's tip snippet) or to the listener set with setListener.
 */
class TipOptionViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Gets the selection, removal, apply and keyboard events; either listener may be null and is
     * then skipped.
     */
    var listener: TipOptionListener? = null
    private var normalListener: TipOptionViewNormalListener? = null

    /**
     * Colours for unselected and selected pills; a change takes effect at the next restyle, not at
     * once.
     */
    var defaultBgColor: ColorData? = ColorData("white", "500")
    var defaultBorderColor: ColorData? = ColorData("grey", "200")
    var selectedBgColor: ColorData? = ColorData("theme", "050")
    var selectedBgBorderColour: ColorData? = ColorData("theme", "400")

    // The pills sit in this row, the first child, where the tip animation looks for them.
    private val pillRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    /**
     * Holds the caller's data objects, and select writes their selected flags directly.
     */
    private var pills: List<ZTipPillViewData> = emptyList()
    private var disableDeselect = false

    init {
        isHorizontalScrollBarEnabled = false
        addView(pillRow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: TipOptionViewNormalListener?) {
        normalListener = listener
    }

    /** Shows one pill per tip; with [disableDeselect] a selected pill cannot be unselected. */
    fun setTipPills(pillData: List<ZTipPillViewData>, disableDeselect: Boolean) {
        // Old pills are removed first, so calling this again replaces the row instead of adding to
        // it.
        this.disableDeselect = disableDeselect
        pills = pillData
        pillRow.removeAllViews()
        // Each pill gets this gap after it, and that includes the last pill.
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        pillData.forEach { data ->
            val pill = TipPillView(context)
            pill.setData(data)
            pill.setTipToggleClickListener(PillToggleListener())
            pillRow.addView(pill, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply { marginEnd = spacing })
        }
        // Restyling also clears any shimmer, since it resets alpha and enables every pill.
        refreshPillStyles()
    }

    // While the tip is being applied the pills are dimmed and take no taps.
    fun shimmerOnPills() {
        // Only refreshPillStyles, reached from setTipPills or a selection change, puts alpha and
        // the enabled state back.
        for (i in 0 until pillRow.childCount) {
            pillRow.getChildAt(i).apply {
                alpha = SHIMMER_ALPHA
                isEnabled = false
            }
        }
    }

    private fun refreshPillStyles() {
        for (i in 0 until pillRow.childCount) {
            val pill = pillRow.getChildAt(i) as? TipPillView ?: continue
            // A child with no matching data entry is styled as unselected.
            val selected = pills.getOrNull(i)?.selected == true
            pill.alpha = 1f
            pill.isEnabled = true
            if (selected) {
                pill.applyCardColors(selectedBgColor, selectedBgBorderColour)
            } else {
                pill.applyCardColors(defaultBgColor, defaultBorderColor)
            }
        }
    }

    private fun select(data: ZTipPillViewData?, isChecked: Boolean) {
        // Compares by reference, so only the passed object can end up selected and every other
        // flag goes false. Example: checking pill B while A is selected leaves A false and B true;
        // unchecking B leaves all false; null data clears all.
        pills.forEach { it.selected = if (it === data) isChecked else false }
        refreshPillStyles()
    }

    private inner class PillToggleListener : TipPillView.TipToggleListener {
        override fun onTipToggled(tipPillData: ZTipPillViewData?, isChecked: Boolean) {
            // Unchecking the selected pill is ignored when deselection is off.
            if (!isChecked && disableDeselect) return
            // Flags are updated before the callbacks, so listeners read the new selection.
            select(tipPillData, isChecked)
            // A check reports a selection and an uncheck reports a removal, each split into custom
            // and fixed tips by customTipCard.
            if (isChecked) {
                if (tipPillData?.customTipCard == true) {
                    listener?.onCustomTipSelected(tipPillData, false)
                } else {
                    listener?.onTipSelected(tipPillData, false)
                }
            } else if (tipPillData?.customTipCard == true) {
                listener?.onCustomTipRemoved(tipPillData)
            } else {
                listener?.onTipRemoved(tipPillData)
            }
            // After the specific event, listener always gets onTipClicked with false, while
            // normalListener gets the new checked state.
            listener?.onTipClicked(tipPillData, false)
            normalListener?.onTipClicked(tipPillData, isChecked)
        }

        override fun onTipStateChanged(tipPillData: ZTipPillViewData?, isPTipOpened: Boolean) {
            normalListener?.onTipAmountFocusChanged(tipPillData, isPTipOpened)
        }

        override fun onTipRemoved(tipPillData: ZTipPillViewData?) {
            // Clears every flag, and listener is told a custom tip was removed whichever pill sent
            // it.
            select(tipPillData, false)
            listener?.onCustomTipRemoved(tipPillData)
            normalListener?.onTipClicked(tipPillData, false)
        }

        override fun onTipClicked(tipPillData: ZTipPillViewData?) {
            // A save of the pill's amount: listener treats it as applied, and normalListener as a
            // custom tip save.
            listener?.onTipApplied(tipPillData)
            normalListener?.onCustomTipSaveClicked(tipPillData)
        }

        override fun onTipInputFocused(tipPillData: ZTipPillViewData?) {
            // Both listeners are told the keyboard is shown, with this row as the view.
            listener?.onKeyboardToggled(this@TipOptionViewHolder, true)
            normalListener?.onToggleKeyboard(this@TipOptionViewHolder, true)
            normalListener?.onEditTextFocusChanged(tipPillData, true)
        }

        override fun onCustomTipChanged(tipPillData: ZTipPillViewData?) {
            // Only normalListener hears each change of the typed amount.
            normalListener?.onCustomTipAmountChanged(tipPillData)
        }
    }

    /** What the cart's tip snippet hears from the pills. */
    interface TipOptionListener {
        fun onKeyboardToggled(view: View, showRenderer: Boolean)
        fun onTipClicked(data: ZTipPillViewData?, showBottomSheet: Boolean)
        fun onTipApplied(data: ZTipPillViewData?)
        fun onTipRemoved(data: ZTipPillViewData?)
        fun onCustomTipRemoved(data: ZTipPillViewData?)
        fun onCustomTipSelected(data: ZTipPillViewData?, showBottomSheet: Boolean)
        fun onTipSelected(data: ZTipPillViewData?, showBottomSheet: Boolean)
    }

    /** What other tip snippets hear from the pills, including the custom amount as it is typed. */
    interface TipOptionViewNormalListener {
        fun onTipClicked(tipPillViewData: ZTipPillViewData?, isClicked: Boolean)
        fun onCustomTipSaveClicked(tipPillViewData: ZTipPillViewData?)
        fun onToggleKeyboard(view: View, isFocused: Boolean)
        fun onCustomTipAmountChanged(tipPillViewData: ZTipPillViewData?)
        fun onTipAmountFocusChanged(tipPillViewData: ZTipPillViewData?, isFocused: Boolean)
        fun onEditTextFocusChanged(tipPillViewData: ZTipPillViewData?, isFocused: Boolean)
        fun onCustomTipAmountEntered(tipPillViewData: ZTipPillViewData?)
    }

    companion object {
        private const val SHIMMER_ALPHA = 0.4f

        @JvmStatic
        fun setTipPills(view: TipOptionViewHolder, pillData: List<ZTipPillViewData>, disableDeselect: Boolean) {
            view.setTipPills(pillData, disableDeselect)
        }
    }
}
