package com.zomato.android.zcommons.search.goldtoggle

import android.graphics.Color
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import android.widget.Switch
import com.application.zomato.district.R
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Holds the views of the gold toggle include (switch, icon, toast tag with its triangle) found
 * under [containerView], and keeps the switch's look in step with the bound [ToggleData].
 */
class GoldToggleController(containerView: View) {

    val view: View = containerView
    val toggleSwitch: Switch = containerView.findViewById(R.id.gold_switch)
    val title: ZTextView = containerView.findViewById(R.id.title)
    val subtitle: ZTextView = containerView.findViewById(R.id.subtitle)
    val tagBackground: LinearLayout = containerView.findViewById(R.id.toast_container)
    val tagTriangle: ZTriangle = containerView.findViewById(R.id.triangle_view)
    val toggleRoot: LinearLayout = containerView.findViewById(R.id.toggle_container_root)
    val toggleIcon: ZIconFontTextView = containerView.findViewById(R.id.toggle_icon)

    var toggleData: ToggleData? = null

    // The running slide of [view], kept so a new slide can cancel it.
    var translationAnimator: ViewPropertyAnimator? = null

    // Screen the toggle sits on, sent with the click tracking.
    var eventSource: String? = null

    fun bindToggle(data: ToggleData) {
        toggleData = data
        view.visibility = View.VISIBLE
        toggleSwitch.text = data.toggleBottomText?.text
        // A disabled action leaves the switch shown but not tappable.
        toggleSwitch.isEnabled = data.isActionDisabled != 1
        updateToggleUi(data)
    }

    /**
     * Prepares the toast tag for the fade-in: shown (at alpha 0) only when the toast has text,
     * otherwise hidden.
     */
    fun bindTag(data: ToggleData) {
        val hasTag = data.toast?.tagText != null
        tagBackground.alpha = 0f
        tagTriangle.alpha = 0f
        tagBackground.visibility = if (hasTag) View.VISIBLE else View.GONE
        tagTriangle.visibility = if (hasTag) View.VISIBLE else View.GONE
    }

    fun hideToast() {
        tagBackground.animate().alpha(0f).setDuration(500L).withEndAction { tagBackground.visibility = View.GONE }
        tagTriangle.animate().alpha(0f).setDuration(500L).withEndAction { tagTriangle.visibility = View.GONE }
    }

    // The data follows the switch, so a later rebind keeps what the user chose.
    fun updateToggleState(data: ToggleData) {
        data.isSelected = toggleSwitch.isChecked
    }

    // Background, border and icon of the selected or unselected state from the data's config.
    fun updateToggleUi(data: ToggleData) {
        val config = data.uiConfig ?: return
        val context = view.context
        val selected = toggleSwitch.isChecked
        val bgColor = ViewUtils2.getColor3(context, if (selected) config.selectedBgColor else config.unselectedBgColor)
            ?: Color.TRANSPARENT
        val borderColor = ViewUtils2.getColor3(context, if (selected) config.selectedBorderColor else config.unselectedBorderColor)
            ?: Color.TRANSPARENT
        ViewUtils2.applyStrokedBackground(
            toggleRoot,
            bgColor,
            context.resources.getDimension(R.dimen.sushi_spacing_macro),
            borderColor,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
        ViewUtils2.setIconData(toggleIcon, if (selected) config.selectedIcon else config.unselectedIcon)
    }

    // Reports the user switching gold mode on or off for the given search.
    fun trackAddRemoveGoldToggleClick(searchId: String?) {
        val action = if (toggleData?.isSelected == true) "add" else "remove"
        Jumbo.trackEvent("gold_toggle_click", action, searchId.orEmpty(), eventSource.orEmpty(), toggleData?.id.orEmpty())
    }
}
