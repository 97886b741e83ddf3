/*
 * A toolbar that sets the base toolbar's right-toggle-actions mode, hides the base views and fills
 * its own bar with a left icon and a row of toggle icons taken from toggleData. initViews looks
 * the three bar views up, showToggleActionBar swaps visibility, and bindData builds the icons.
 * Each toggle tap first goes through onToggleInteracted, which redraws the icon and tells the base
 * actionListener, and then reaches zToolBarInteraction. The secondary constructor only stores
 * data, so callers must call bindData to see it.
 */
package com.zomato.android.zcommons.tabbed.home.base

import com.zomato.ui.lib.molecules.toolbar.ToolbarActionListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper

class ToggleActionsToolbar @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = NO_FLAGS
) : ZToolBar(context, ZToolBar.ZToolbarType.RIGHT_TOGGLE_ACTIONS) {
    var toggleData: RightToggleActionsToolbarData? = null
    var toggleActionBar: ConstraintLayout? = null
    var leftIconView: StaticIconView? = null
    var rightContainer: LinearLayout? = null

    // Hears taps on the bar's left icon and its toggle actions.
    var zToolBarInteraction: ToolbarActionListener? = null

    /**
     * Same as assigning zToolBarInteraction; the tap handlers bound in bindData read the property
     * when they fire, so a listener set after binding is still used.
     */
    fun setzToolBarInteraction(listener: ToolbarActionListener?) {
        zToolBarInteraction = listener
    }

    companion object {
        const val NO_FLAGS = 0
    }

    @JvmOverloads constructor(
        rightToggleActionToggleData: RightToggleActionsToolbarData,
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = NO_FLAGS
    ) : this(context, attrs, defStyleAttr) {
         toggleData = rightToggleActionToggleData
    }

    /**
     * Puts [toggleData] on the bar: its left icon, and one icon per toggle action on the right,
     * drawn in its current state. Taps go to [zToolBarInteraction]; a toggle redraws its own state
     * first.
     */
    fun bindData() {
        // Runs before the null check, so even with no toggleData the base views are hidden and the
        // empty bar is shown.
        showToggleActionBar()
        val data = toggleData ?: return
        ViewUtils2.setIconData(leftIconView, data.leftIconData)
        leftIconView?.setOnClickListener { zToolBarInteraction?.onIconClick(it, data.leftIconData) }
        // Clears icons from an earlier bind so calling bindData again does not duplicate them; one
        // view is then added per toggle, in list order.
        rightContainer?.removeAllViews()
        data.rightToggleActions?.forEach { toggle ->
            val iconView = StaticIconView(context)
            rightContainer?.addView(iconView)
            ToggleButtonHelper.setToggleState(
                button = null,
                isSelected = toggle.isSelected,
                type = toggle.toggleType.orEmpty(),
                updateCurrentButton = false,
                selectedColor = ViewUtils2.getColor3(context, toggle.selectedBgColor),
                unselectedColor = ViewUtils2.getColor3(context, toggle.unselectedBgColor),
                toggleData = toggle,
                iconView = iconView)
            iconView.setOnClickListener { view ->
                onToggleInteracted(toggle, toggle.toggleType.orEmpty(), view)
                zToolBarInteraction?.onToggleClick(toggle, toggle.toggleType, view)
            }
        }
    }

    override fun showToggleActionBar() {
        super.showToggleActionBar()
        leftView?.visibility = View.GONE
        centerView?.visibility = View.GONE
        endView?.visibility = View.GONE
        trailingView?.visibility = View.GONE
        toggleActionBar?.visibility = View.VISIBLE
    }

    override fun initViews() {
        super.initViews()
        toggleActionBar = findViewById(R.id.toggle_action_bar)
        leftIconView = findViewById(R.id.toggle_action_bar_left_icon)
        rightContainer = findViewById(R.id.toggle_action_bar_right_container)
    }

    /**
     * Redraws the tapped icon from the toggle's current isSelected flag and colours, then forwards
     * to actionListener; with null data or a null toggleType nothing is redrawn or forwarded. A
     * view that is not a StaticIconView reaches the helper as null.
     */
    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?) {
        data?.let {
            it.toggleType?.let { type ->
                val isSelected : Boolean = it.isSelected
                val tint : Int? = ViewUtils2.getColor3(context, it.selectedBgColor)
                val altTint : Int? = ViewUtils2.getColor3(context, it.unselectedBgColor)
                ToggleButtonHelper.setToggleState(
                    button = null,
                    isSelected = isSelected,
                    type = type,
                    updateCurrentButton = false,
                    selectedColor = tint,
                    unselectedColor = altTint,
                    toggleData = it,
                    iconView = view as? StaticIconView)

                actionListener?.onToggleActionInteracted(it, sourceId, view)
            }
        }
    }
}
