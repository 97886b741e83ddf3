/*
 * Renders restaurant post rows for RestaurantPostItemRendererData through a TitleTagDateVH. It
 * writes the post title and date as styled text and shows at most one tag, reading everything from
 * the nested restaurantPostItemData.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantPostItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.TitleTagDateVH
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ResPostItemVR : BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(RestaurantPostItemRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_res_post_layout, parent, false)
        return TitleTagDateVH(v)
    }

    override fun bindViewHolder(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?
    ) {
        val itemData = data as RestaurantPostItemRendererData
        val viewHolder = holder as TitleTagDateVH?
        super.bindViewHolder(itemData, viewHolder)
        viewHolder?.let {
            // When restaurantPostItemData is null, no view is written and the holder keeps
            // whatever it last displayed.
            itemData.restaurantPostItemData?.let { restaurantPostItemData ->
                ViewUtils2.setTextData(
                    it.title,
                    ZTextData.build(
                        type = 13,
                        text = restaurantPostItemData.title,
                        textColor = R.attr.color_text_default
                    )
                )
                ViewUtils2.setTextData(
                    it.date,
                    ZTextData.build(
                        type = 12,
                        text = restaurantPostItemData.date,
                        textColor = R.attr.color_text_secondary
                    )
                )
                // Only the first tag is shown; getOrNull(0) yields null both for a null list and
                // for an empty one, so tags = [] passes null.
                it.tagView.setTagData(restaurantPostItemData.tags?.getOrNull(0))
            }
        }
    }
}
