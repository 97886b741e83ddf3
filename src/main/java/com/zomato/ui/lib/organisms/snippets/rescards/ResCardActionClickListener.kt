/*
 * Routes a view click by kind. For kind 0, owner is taken as a res card base view holder and
 * payload as button data, and the button's click action reaches the holder's interaction only if
 * that interaction is an ActionItemsInteraction. Any other kind takes owner as a text item view
 * holder and payload as the clicked text view, forwarding both with the holder's renderer data.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.interactions.ActionItemsInteraction
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

/**
 * Owner and payload must match kind, because the casts are unchecked: a mismatch throws
 * ClassCastException when the click fires.
 */
class ResCardActionClickListener(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val payload: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val holder = owner as ZResCardBaseHelper.BaseViewHolder
                val data = payload as ButtonData
                (holder.interaction as? ActionItemsInteraction)?.onActionItem1Clicked(data.clickAction)
            }
            else -> {
                val holder = owner as ZTextViewItemViewHolder
                holder.clickListener?.onTextClicked(payload as ZTextView, holder.rendererData)
            }
        }
    }
}
