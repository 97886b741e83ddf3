package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.view.View
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData

/**
 * Tap on a view switcher row: fires the click action of the item shown at that moment, and keeps
 * its index on the data so a rebind shows the same item.
 */
class ViewSwitcherClickListener(
    private val holder: ViewSwitcherHolder,
    private val data: BottomImageSubtitleRendererData,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val switcher = holder.viewSwitcherView
        val item = switcher.currentItem ?: return
        data.currentItemIndex = switcher.container?.selection ?: 0
        switcher.actionHandler?.fireAction(item.clickAction, item)
    }
}
