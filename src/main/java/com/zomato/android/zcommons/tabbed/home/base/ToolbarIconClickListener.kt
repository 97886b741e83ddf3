/*
 * Forwards a toolbar icon click to zToolBarInteraction.onIconClick with the bound icon view and
 * data; ignored when no interaction is set.
 */
package com.zomato.android.zcommons.tabbed.home.base

import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.IconData

class ToolbarIconClickListener(
    private val toolBar: ToggleActionsToolbar,
    private val data: IconData,
    private val iconView: StaticIconView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        toolBar.zToolBarInteraction?.onIconClick(iconView, data)
    }
}
