/*
 * Forwards a toggle icon click to the toolbar's zToolBarInteraction.onToggleClick with the bound
 * data and icon view, null in between; ignored when no interaction is set.
 */
package com.zomato.android.zcommons.tabbed.home.base

import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.lib.data.button.ToggleButtonData

class ToggleActionClickListener(
    private val toolBar: ToggleActionsToolbar,
    private val actionData: ToggleButtonData,
    private val iconView: StaticIconView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        toolBar.zToolBarInteraction?.onToggleClick(actionData, null, iconView)
    }
}
