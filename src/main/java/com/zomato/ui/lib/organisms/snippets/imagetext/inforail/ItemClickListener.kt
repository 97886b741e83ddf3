/*
 * Forwards a tap on an image tile to the rail interaction with its row, and does nothing once that
 * listener is gone.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.view.View

class ItemClickListener (
    val itemView: ZInfoRailSnippetItemType1,
    val item: RailItemsData
) : View.OnClickListener{
    override fun onClick(v: View?) {
            itemView.interaction?.get()?.onItemClicked(item)
    }
}
