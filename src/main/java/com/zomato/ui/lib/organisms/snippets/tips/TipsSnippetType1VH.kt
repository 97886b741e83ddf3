/*
 * Binds a ZTipsSnippetDataType1 to a tips card: its texts and total, an optional reset button,
 * coloured tip pills, an optional "apply always" checkbox and a shimmer overlay. setData stores
 * the data in snippetData, and the reset click, TipCheckBoxListener and TipPillListener read it
 * back through this holder when they report events to TipsSnippetType1Listener. shimmerActive
 * starts true, and setData passes it back into shimmerHandling unchanged, so only an outside call
 * to shimmerHandling can change it.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.utils.SnippetViewUtils

class TipsSnippetType1VH(
    itemView: View,
    val listener: TipsSnippetType1Listener?,
) : RecyclerView.ViewHolder(itemView), DataBindable<ZTipsSnippetDataType1> {

    /**
     * Replaced on each non-null bind; a null bind keeps the previous data.
     */
    var snippetData: ZTipsSnippetDataType1? = null

    val rootLayout: ConstraintLayout = itemView.findViewById(R.id.root)
    val titleView: ZTextView = itemView.findViewById(R.id.title)
    val subtitleView: ZTextView = itemView.findViewById(R.id.subtitle1)
    val subtitle2View: ZTextView = itemView.findViewById(R.id.subtitle2)
    val totalView: ZTextView = itemView.findViewById(R.id.total)
    val tipOptionsView: TipOptionViewHolder = itemView.findViewById(R.id.cart_tip_options_view)
    val resetButton: ZButton = itemView.findViewById(R.id.reset_button)
    val resetButtonContainer: FrameLayout = itemView.findViewById(R.id.reset_button_container)
    val checkBox: ZCheckBox = itemView.findViewById(R.id.checkbox)
    val applyAlwaysTitle: ZTextView = itemView.findViewById(R.id.shouldApplyAlwaysTitle)
    val shimmerView: FrameLayout = itemView.findViewById(R.id.shimmerView)

    var shimmerActive: Boolean = true

    /**
     * A single listener is reused across binds; it reads the current snippetData when it fires.
     */
    val checkBoxListener = TipCheckBoxListener(this)

    init {
        // The button data is read at click time, so the click always uses the latest bind.
        resetButton.setOnClickListener {
            listener?.onTipsSnippetType1ResetClick(snippetData?.rightButtonData)
        }
    }

    /**
     * Shows or hides the shimmer overlay; when shown and [alreadyActive] is set, the tip pills shimmer as well.
     */
    fun shimmerHandling(debouncedActive: Boolean, alreadyActive: Boolean) {
        val shimmerView = this.shimmerView
        if (debouncedActive) {
            shimmerView.visibility = View.VISIBLE
            // The shimmer is started only after shimmerView has been laid out, since it may have
            // just become visible.
            ViewUtils2.runAfterLayout(shimmerView) { SnippetViewUtils.getShimmerHelper(this.shimmerView).startShimmer() }
            if (alreadyActive) {
                tipOptionsView.shimmerOnPills()
            }
        } else {
            shimmerView.visibility = View.GONE
            // Clearing the overlay removes any drawables left on it once the shimmer is hidden.
            shimmerView.overlay.clear()
        }
        // The stored value is alreadyActive, not debouncedActive.
        shimmerActive = alreadyActive
    }

    override fun setData(t: ZTipsSnippetDataType1?) {
        t ?: return
        snippetData = t
        // A missing layout config falls back to a default LayoutConfigData.
        val layoutConfigData = t.layoutConfigData ?: LayoutConfigData()
        ViewUtils2.setLayoutConfig(rootLayout, layoutConfigData)
        ViewUtils2.setTextData(titleView, t.titleData)
        ViewUtils2.setTextData(subtitleView, t.subtitleData)
        ViewUtils2.setTextData(subtitle2View, t.subtitle2Data)
        ViewUtils2.setTextData(totalView, t.rightTitleData, View.INVISIBLE)

        t.rightButtonData?.let { buttonData ->
            resetButtonContainer.visibility = View.VISIBLE
            resetButton.setButtonData(buttonData)
        } ?: Unit.let { resetButtonContainer.visibility = View.INVISIBLE }

        // Each colour falls back to the view's current value, so a missing state keeps colours set
        // by an earlier bind.
        tipOptionsView.defaultBgColor = t.unSelectedState?.bgColor ?: tipOptionsView.defaultBgColor
        tipOptionsView.defaultBorderColor = t.unSelectedState?.borderColor ?: tipOptionsView.defaultBorderColor
        tipOptionsView.selectedBgColor = t.selectedState?.bgColor ?: tipOptionsView.selectedBgColor
        tipOptionsView.selectedBgBorderColour = t.selectedState?.borderColor ?: tipOptionsView.selectedBgBorderColour
        // Every pill gets the snippet's currency before the pills are rebuilt. If pillButtons is
        // null, the old pills stay, and a null disableDeselect counts as false.
        t.pillButtons?.let { pillData ->
            pillData.forEach { it.currency = t.currency }
            tipOptionsView.setTipPills(pillData, t.disableDeselect ?: false)
        }
        // A new listener is made on each bind, so pill events carry this bind's identification id.
        tipOptionsView.listener = TipPillListener(this, t)

        t.tipCheckBoxData?.let { checkBoxData ->
            applyAlwaysTitle.visibility = View.VISIBLE
            checkBox.visibility = View.VISIBLE
            ViewUtils2.setTextData(applyAlwaysTitle, ZTextData.Companion.create(12, checkBoxData.title, defaultColor = R.color.sushi_grey_600))
            // The listener is detached while the saved state is restored, so setting isChecked
            // neither writes back nor notifies the listener. A null isChecked shows as checked.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = checkBoxData.isChecked ?: true
            checkBox.setOnCheckedChangeListener(checkBoxListener)

            // Tapping the title toggles the box, which then goes through checkBoxListener like a
            // direct tap.
            applyAlwaysTitle.setOnClickListener {
                checkBox.toggle()
            }
        } ?: Unit.let {
            applyAlwaysTitle.visibility = View.GONE
            checkBox.visibility = View.GONE
        }

        // A null startShimmer counts as false and hides the overlay.
        shimmerHandling(t.startShimmer == true, shimmerActive)
    }

    /**
     * These callbacks receive the click, checkbox, reset, apply and keyboard events from this card
     * and its listeners.
     */
    interface TipsSnippetType1Listener {
        fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, clickAction: ActionItemData?)
        fun onTipsSnippetType1Click(data: ZTipPillViewData?, id: String?)
        fun onTipsSnippetType1ResetClick(data: ButtonData?)
        fun onTipsSnippetType1ApplyClicked(data: ZTipPillViewData?)
        fun onTipsSnippetType1ToggleKeyboard(showRenderer: Boolean)
    }
}
