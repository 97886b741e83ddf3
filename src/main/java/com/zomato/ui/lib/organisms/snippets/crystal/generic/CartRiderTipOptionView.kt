/*
 * Shows rider tip pills in a horizontally scrolling row and keeps their highlighted look and open
 * text inputs in step with taps. setTipOptions rebuilds one TipPillView per ZTipPillViewData and
 * registers this view as each pill's toggle listener. It then highlights the first pill whose
 * textfield is visible and scrolls to it. Taps come back through onTipClicked and
 * onTipInputFocused, which recolor pills, report to TipOptionListener and post a TipScrollRunnable
 * on scrollHandler. Pills are looked up by ZTipPillViewData.viewindex as a child index, so each
 * item's viewindex has to equal its position in the list given to setTipOptions.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.isNonZero
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.TipPillView

class CartRiderTipOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : HorizontalScrollView(context, attrs, defStyle),
    TipPillView.TipToggleListener {
    /**
     * onSelectionChanged receives the tapped pill from onTipClicked but this whole view from
     * onTipInputFocused; onTipPillChanged receives the data of the pill just chosen.
     */
    interface TipOptionListener {
        fun onSelectionChanged(selectedView: FrameLayout)

        fun onTipPillChanged(tipPillDenomination: ZTipPillViewData?)
    }

    /**
     * A HorizontalScrollView takes a single direct child, so every pill goes into this row in list
     * order.
     */
    private val tipContainer: LinearLayout =
        LinearLayout(
            context,
        ).apply { orientation = LinearLayout.HORIZONTAL } // Horizontal container

    /**
     * A single handler serves every scroll request, so each new request can cancel the one still
     * pending.
     */
    private val scrollHandler = Handler() // Handler for timed scrolling

    var listener: TipOptionListener? = null
    /**
     * Passed to applyCardColors to highlight a pill; applyCardStyle is called instead when a pill
     * loses the highlight.
     */
    var selectedBgColor: ColorData = ColorData("theme", "050")
    var selectedBgBorderColour: ColorData = ColorData("theme", "400")

    /**
     * When true, updateSelection does nothing. The value is also copied into each pill when it is
     * created, so it must be set before setTipOptions to reach those pills.
     */
    var incrementLogicActive: Boolean = true

    /**
     * -1 means no fixed pill is highlighted.
     */
    var lastSelectedChildIndex = -1

    fun setCartRiderTipOptionViewListener(listener: TipOptionListener?) {
        this.listener = listener
    }

    init {
        addView(tipContainer) // Add container to HorizontalScrollView
        isHorizontalScrollBarEnabled = false
    }

    fun setIsIncrementTipLogicEnabled(isActive: Boolean) {
        incrementLogicActive = isActive
    }

    fun setTipOptions(tipButtons: List<ZTipPillViewData>) {
        // Old pills are removed before the empty check, so an empty list leaves an empty row and
        // registers no layout callback.
        tipContainer.removeAllViews()

        val iterator =
            if (!tipButtons.isNullOrEmpty()) tipButtons.listIterator() else return

        while (iterator.hasNext()) {
            val data = iterator.next()

            val tipView =
                TipPillView(context).apply {
                    this.setIsIncrementTipLogicEnabled(incrementLogicActive)
                    setTipPillData(data)
                    setTipToggleListener(this@CartRiderTipOptionView)
                }
            val params =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                )
            // Each child index equals the item's list position, and the tap handlers rely on this
            // through viewindex.
            tipContainer.addView(tipView, params)
        }

        // Gives -1 when no item has a visible textfield.
        val currentSelectedIndex =
            tipButtons.indexOfFirst {
                it.textfield?.isVisible == true
            }

        ViewUtils2.setOnLayoutListener(this) {
            var scrollToView: View? = null

            // reopen the input of the current pill when it has no amount
            if (currentSelectedIndex != -1) {
                val selectedTipButton = tipButtons[currentSelectedIndex]
                val currentTipView =
                    tipContainer.getChildAt(currentSelectedIndex) as? TipPillView

                if (selectedTipButton.textfield != null) {
                    if (!selectedTipButton.amount.isNonZero()) {
                        currentTipView?.updateTipPillVisibility(isVisible = true)
                    }
                }
                scrollToView = currentTipView
            }

            // This uses the same test as currentSelectedIndex, so both find the same pill. Here
            // that pill is also highlighted and its input is forced open even when it has an
            // amount. For example, with items [fixed, fixed, custom with visible textfield], pill
            // 2 is colored, opened and becomes the scroll target.
            val firstVisibleIndex =
                tipButtons.indexOfFirst {
                    it.textfield?.isVisible == true
                }
            if (firstVisibleIndex >= 0) {
                val firstVisibleTipView =
                    tipContainer.getChildAt(firstVisibleIndex) as? TipPillView
                firstVisibleTipView?.applyCardColors(
                    selectedBgColor,
                    selectedBgBorderColour,
                )
                firstVisibleTipView?.updateTipPillVisibility(true)
                scrollToView = firstVisibleTipView
            }

            // The pill's x and measuredWidth are read in a second, nested ViewUtils2 callback,
            // registered after the visibility changes above.
            ViewUtils2.setOnLayoutListener(this) {
                scrollToView?.let {
                    val viewLeft = it.x.toInt()
                    val viewWidth = it.measuredWidth
                    // Only the latest scroll target runs, 100 ms after it is posted.
                    scrollHandler.removeCallbacksAndMessages(null)
                    scrollHandler.postDelayed(
                        TipScrollRunnable(
                            this,
                            viewLeft,
                            viewWidth,
                        ),
                        100,
                    )
                }
            }
        }
    }

    override fun onTipToggled(
        index: ZTipPillViewData?,
        isSelected: Boolean,
    ) {
        // No-op
    }

    override fun onTipClicked(data: ZTipPillViewData?) {
        data ?: return
        val tipPill = tipContainer.getChildAt(data.viewindex) as? TipPillView
        if (data.textfield != null) {
            if (tipPill != null) {
                // If the input was hidden, the pill opens and is highlighted. If it was shown, the
                // pill closes and loses its highlight only when no amount is entered, so a custom
                // amount stays highlighted.
                val isVisible = tipPill.tipPillTextContainer?.isVisible == true
                tipPill.updateTipPillVisibility(!isVisible)
                if (!isVisible) {
                    //select
                    tipPill.applyCardColors(
                        selectedBgColor,
                        selectedBgBorderColour,
                    )
                } else {
                    //de-select
                    if (!data.amount.isNonZero()) {
                        tipPill.applyCardStyle()
                    }
                }

                listener?.onSelectionChanged(tipPill)
            }
        } else {
            // A fixed pill closes every open input, notifies the listener and then goes through
            // single selection.
            deselectAllPills()
            listener?.let {
                val previouslySelectedDenomination =
                    lastSelectedChildIndex == data.viewindex

                it.onTipPillChanged(data)
            }
            updateSelection(data)
        }

        // This runs for both kinds of pill. If no pill is found, left and width are both 0, and
        // TipScrollRunnable scrolls to x 0, the start of the row.
        ViewUtils2.setOnLayoutListener(this) {
            val viewLeft = tipPill?.x?.toInt() ?: 0
            val viewWidth = tipPill?.measuredWidth ?: 0
            scrollHandler.removeCallbacksAndMessages(null)
            scrollHandler.postDelayed(
                TipScrollRunnable(
                    this,
                    viewLeft,
                    viewWidth,
                ),
                100,
            )
        }
    }

    override fun onTipStateChanged(
        index: ZTipPillViewData?,
        isSelected: Boolean,
    ) {
        // No-op
    }

    override fun onTipInputFocused(index: ZTipPillViewData?) {
        // When the data is null, the lookup falls back to child 0.
        val tipPill =
            tipContainer.getChildAt(
                index?.viewindex ?: 0,
            ) as? TipPillView

        val shouldDismiss = index?.textfield?.rightButton?.dismiss == true
        // The pill closes only when the textfield's right button has dismiss set. Any other focus
        // is treated as choosing that pill.
        if (index != null && shouldDismiss && tipPill != null) {
            tipPill.updateTipPillVisibility(false)
            if (!index.amount.isNonZero()) {
                tipPill.applyCardStyle()
            }
        } else {
            updateSelection(index)
            deselectAllPills()
            listener?.onTipPillChanged(index)
        }
        // Reported in both branches, with this view rather than the pill.
        listener?.onSelectionChanged(this)
    }

    override fun onCustomTipChanged(data: ZTipPillViewData?) {
        // No-op
    }

    override fun onTipRemoved(index: ZTipPillViewData?) {
        // No-op
    }

    /**
     * Only closes the inputs; pill colors are left as they are.
     */
    private fun deselectAllPills() {
        tipContainer.children?.forEach {
            (it as? TipPillView)?.updateTipPillVisibility(isVisible = false)
        }
    }

    /**
     * This is single selection for fixed pills. It restores the previous pill's style, then
     * toggles. For example, with last=2, tapping 2 gives last=-1. Tapping 3 instead colors pill 3
     * and sets last=3.
     */
    private fun updateSelection(data: ZTipPillViewData? = null) {
        if (!incrementLogicActive) {
            if (lastSelectedChildIndex != -1) {
                val previousPill =
                    tipContainer.getChildAt(lastSelectedChildIndex) as? TipPillView
                previousPill?.applyCardStyle()
            }
            // A viewindex of -1 also clears the selection without coloring any pill.
            if (data?.viewindex == lastSelectedChildIndex || data?.viewindex == -1) {
                lastSelectedChildIndex = -1
            } else {
                (tipContainer.getChildAt(data?.viewindex ?: 0) as? TipPillView)?.applyCardColors(
                    selectedBgColor,
                    selectedBgBorderColour,
                )

                lastSelectedChildIndex = data?.viewindex ?: -1
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels any pending scroll so no TipScrollRunnable runs on a detached view.
        scrollHandler.removeCallbacksAndMessages(null) // Clear handler callbacks
        super.onDetachedFromWindow()
    }

    companion object
}
