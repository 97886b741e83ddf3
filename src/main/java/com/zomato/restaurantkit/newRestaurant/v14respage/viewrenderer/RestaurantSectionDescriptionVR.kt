/*
 * Renders a titled text snippet for RestaurantSectionDescriptionData. createViewHolder wraps the
 * description layout in a DescriptionViewHolder, and bindViewHolder copies the data's title and
 * text straight into the holder's two text views.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionDescriptionData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.DescriptionViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class RestaurantSectionDescriptionVR: BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(RestaurantSectionDescriptionData::class.java){
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_res_description_snippet, parent, false)
        return DescriptionViewHolder(v)
    }

    override fun bindViewHolder(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?
    ) {
        val rendererData = (data as RestaurantSectionDescriptionData)

        val viewHolder = (holder as DescriptionViewHolder?)

        super.bindViewHolder(rendererData, viewHolder)
        viewHolder?.let {
            // The holder's views are nullable, so a missing view is skipped without error; a null
            // title or text leaves that view empty, clearing any text left over from a recycled
            // row.
            it.title?.text = rendererData.title
            it.text?.text = rendererData.text
        }


    }


}
