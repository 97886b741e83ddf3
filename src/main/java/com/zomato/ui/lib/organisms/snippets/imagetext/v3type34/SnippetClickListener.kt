/*
 * Forwards a click to one of three handlers, chosen by type. Each handler casts obj1 to its host
 * and obj2 to the payload it passes on.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.view.View
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

// Shared click listener; `type` selects which host view and payload obj1/obj2 hold.
class SnippetClickListener(
    val type: Int,
    val obj1: Any?,
    val obj2: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Type 0 reports the clicked SwitchItem together with the snippet's data id, which
                // may be null.
                val snippet = obj1 as ZV3ImageTextSnippetType34
                val switchItem = obj2 as SwitchItem
                snippet.interaction?.onV3ImageTextSnippetType34SwitchItemClicked(switchItem, snippet.currentData?.id)
            }
            1 -> {
                // Type 1 passes the background button's click action to the holder's
                // bgActionListener; if that listener is null, the click is dropped.
                val vh = obj1 as HorizontalListOverlayViewHolder
                val bgData = obj2 as BGLayoutType3Data
                val listener = vh.bgActionListener
                listener?.onBGActionButtonClicked(bgData.buttonData?.clickAction)
            }
            else -> {
                // For any other type, obj2 may be null, and then the action and id that are passed
                // on are both null.
                val fragment = obj1 as RetryV2BottomSheetFragment
                val bottomContainer = obj2 as RetrySheetBottomContainer?
                fragment.viewModel?.handleSubtitleAction(bottomContainer?.bottomButton1?.clickAction, bottomContainer?.bottomButton1?.id)
            }
        }
    }
}
