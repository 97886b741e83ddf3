/*
 * Forwards a click on a type-36 item's description to its owner's interaction handler.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import android.view.View

class ImageTextType36DescriptionClickListener(val owner: Type36ItemView, val data: ImageTextSnippetDataType36) : View.OnClickListener {
    override fun onClick(view: View) {
        // If the owner has no interaction set, the click is ignored.
        owner.interaction?.onMenuItemDescriptionExpanded(data)
    }
}
