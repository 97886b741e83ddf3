/*
 * Renders RHScoreItemRendererData items in a list: createViewHolder inflates layout_rh_score and
 * sizes it against the screen width, and bindViewHolder fills the holder's score and subtitle text
 * views from the item's data.
 */
package com.zomato.reviewsFeed.review.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.reviewsFeed.review.display.data.RHScoreItemRendererData
import com.zomato.reviewsFeed.review.viewholders.RHScoreViewHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class RHScoreVR : BaseViewRenderer2<RHScoreItemRendererData, RHScoreViewHolder>(RHScoreItemRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RHScoreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_rh_score, parent, false)
        // Width is set from the items_per_screen_image_text_type_41 dimension and 2 before the
        // holder wraps the view.
        ViewUtils2.setItemsPerScreenWidth(view, R.dimen.items_per_screen_image_text_type_41, 2)
        return RHScoreViewHolder(view)
    }

    override fun bindViewHolder(item: RHScoreItemRendererData, holder: RHScoreViewHolder?) {
        super.bindViewHolder(item, holder)

        // A null holder or null rhScoreItemData binds nothing, so the views keep whatever text
        // they already had.
        if (holder != null) {
            val rhScoreItemData = item.rhScoreItemData
            rhScoreItemData?.let {
                // The score and the subtitle use different ZTextData types, 24 and 22.
                val scoreText = ZTextData.create(24, text = it.score)
                ViewUtils2.setTextData(holder.scoreTextView, scoreText)

                val subTextData = ZTextData.create(22, text = it.text)
                ViewUtils2.setTextData(holder.subtitleTextView, subTextData)
            }
        }
    }
}
