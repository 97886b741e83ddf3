/*
 * Renders a status block for ResStatusDetailsRendererData using a TitleDescriptionVH. The title
 * and description come from the title and subtitle of restaurantBasicInfoData and are styled
 * through ZTextData. An optional background image is loaded with its cross-fade setting.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResStatusDetailsRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.TitleDescriptionVH
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.zimageloader.ZImageLoader

class ResStatusDetailsItemVR : BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(ResStatusDetailsRendererData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.res_item_not_approved_layout, parent, false)

        return TitleDescriptionVH(v)
    }

    override fun bindViewHolder(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?
    ) {
        val statusData = data as ResStatusDetailsRendererData
        // A null holder skips all the binding below; mismatched data or holder types throw
        // ClassCastException.
        val viewHolder = holder as TitleDescriptionVH?
        super.bindViewHolder(statusData, viewHolder)
        viewHolder?.let {
            // Here the values go in through the data argument of ZTextData.build, and a null
            // restaurantBasicInfoData still reaches the builder as null data rather than skipping
            // the call.
            ViewUtils2.setTextData(
                it.title,
                ZTextData.build(
                    type = 27,
                    data = statusData.restaurantBasicInfoData?.title,
                    textColor = R.attr.color_text_default
                )
            )
            ViewUtils2.setTextData(
                it.description,
                ZTextData.build(
                    type = 13,
                    data = statusData.restaurantBasicInfoData?.subtitle,
                    textColor = R.attr.color_text_secondary
                )
            )
            // The image is requested only when backgroundImage is non-null; otherwise the image
            // view is left untouched, and a missing crossFadeConfig passes null as the loader's
            // third argument.
            statusData.restaurantBasicInfoData?.backgroundImage?.let { backgroundImage ->
                ZImageLoader.loadImageBasic(
                    it.backgroundImage,
                    backgroundImage.url,
                    backgroundImage.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                )
            }
        }
    }
}
