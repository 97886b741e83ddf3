/*
 * A link span that forwards taps to its holder's interactions as an alert action. It colours its
 * text from optional colour data and never draws an underline.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TitleSubtitleButtonAltertRendererData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.AlertActionData

class TitleSubtitleClickableSpan(val viewHolder: com.zomato.restaurantkit.newRestaurant.v14respage.vh.TitleSubtitleButtonViewHolder,
val titleSubtitleData: TitleSubtitleButtonAltertRendererData?, val color: ColorData?) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Any link in this chain may be null. A missing link, or action data that is not
        // AlertActionData, passes null to onAlertActionClicked.
        viewHolder.interaction.onAlertActionClicked(titleSubtitleData?.titleSubtitleImageAlertData?.button?.clickAction?.actionData as? AlertActionData)
    }

    override fun updateDrawState(ds: TextPaint) {
        // With no colour data the paint keeps its existing colour. If the given ColorData cannot
        // be resolved, the primary text colour token is used instead.
        color?.let {
            ds.color = ViewUtils2.getColor3(viewHolder.itemView.context, it) ?: ViewUtils2.getColor(viewHolder.itemView.context, ColorToken.COLOR_TEXT_PRIMARY)
        }
        ds.isUnderlineText = false
    }
}
