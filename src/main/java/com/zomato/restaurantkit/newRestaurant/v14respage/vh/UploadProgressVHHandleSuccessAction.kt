/*
 * A function object that, when invoked, switches an upload progress row to its success look: the
 * action buttons are hidden, the title shows the success text and the icon becomes a green check.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UploadProgressPayload

class UploadProgressVHHandleSuccessAction(
    private val holder: UploadProgressViewHolder,
    private val state: UploadProgressPayload.SuccessState
): () -> Unit {
    override fun invoke() = holder.run {
        // The row (layout_upload_progress) has one progress area: the bar and title stay, the
        // action buttons go.
        actionContainer.visibility = View.GONE

        // A null text falls back to the stock success string.
        titleView.text = state.text ?: ResourceUtils.getString(R.string.uploaded_successfully)

        iconView.text = ResourceUtils.getString(R.string.icon_font_check_circle_fill)
        iconView.setTextColor(ResourceUtils.getColor(iconView.context, R.color.sushi_green_300))
    }

}
