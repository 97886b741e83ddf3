/*
 * Holds a delivery order row's views, looked up once at construction, plus the listener that
 * ActionClickListener calls when the row is tapped.
 */
package com.zomato.library.mediakit.reviews.writeReviewV2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.library.mediakit.reviews.api.model.DeliveryOrderItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar

class DeliveryOrderItemViewHolder(
    itemView: View,
    val clickListener: OnItemClickListener?,
) : RecyclerView.ViewHolder(itemView) {

    val infoTitleText: ZTextView = itemView.findViewById(R.id.infoTitle)
    val titleText: ZTextView = itemView.findViewById(R.id.title)
    val subtitleText: ZTextView = itemView.findViewById(R.id.subtitle)
    val ratingBar: ZStarRatingBar = itemView.findViewById(R.id.ratingBar)

    /**
     * Receives the tapped row's data; the holder's listener may be null, in which case taps are
     * ignored.
     */
    interface OnItemClickListener {
        fun onItemClick(actionData: DeliveryOrderItemData)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
