/*
 * Routes a view click to one of three handlers chosen by the integer type, casting the untyped
 * target and payload to the pair that type expects. Type 0 passes a type-68 snippet's data to that
 * snippet's listener and may then record tracking. Type 1 sends a button's click action to a
 * res-card view holder's interaction, if that interaction is an ActionItemsInteraction. Every
 * other value treats the target as a text view holder and reports the clicked text view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.interactions.ActionItemsInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

class ImageTextClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // These casts throw ClassCastException when target or payload do not match the
                // type, so whoever builds this listener must pair them correctly.
                val snippet = target as V2ImageTextSnippetType68
                val data = payload as V2ImageTextSnippetType68Data

                snippet.listener?.v2ImageTextSnippetType68Clicked(data)

                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl, data,
                            null, 14) }
            }
            1 -> {
                val viewHolder = target as ZResCardBaseHelper.BaseViewHolder
                val buttonData = payload as ButtonData

                (viewHolder.interaction as? ActionItemsInteraction)?.onActionItem2Clicked(buttonData.clickAction)
            }
            else -> {
                // Any type other than 0 or 1, such as 2 or -1, lands here.
                val holder = target as ZTextViewItemViewHolder
                val textView = payload as ZTextView

                holder.clickListener?.onTextClicked(textView, holder.rendererData)
            }
        }
    }
}
