/*
 * When tapped, this span passes the click action of the layout data's button to the holder's
 * listener. Nothing happens while that listener is null.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.text.style.ClickableSpan
import android.view.View
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType1Data

class BGActionClickableSpan(
    private val viewHolder: HorizontalListOverlayViewHolder,
    private val data: BGLayoutType1Data
) : ClickableSpan() {

    override fun onClick(widget: View) {
        viewHolder.listener?.onBGActionButtonClicked(data.getButtonData()?.clickAction)
    }

}
