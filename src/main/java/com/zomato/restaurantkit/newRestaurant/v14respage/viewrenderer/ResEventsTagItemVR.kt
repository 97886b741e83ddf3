/*
 * Renders event tags for TagData. createViewHolder wraps the tag layout in an EventTagVH, and
 * bindViewHolder casts the generic data and holder back to their concrete types and passes the
 * whole TagData to the holder's tag view.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.EventTagVH
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ResEventsTagItemVR : BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(TagData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.res_even_tag_item_layout, parent, false)
        return EventTagVH(v)
    }

    override fun bindViewHolder(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?
    ) {
        val tagData = data as TagData
        // A null holder skips the tag update; a holder or data of any other type throws
        // ClassCastException.
        val viewHolder = holder as EventTagVH?
        super.bindViewHolder(tagData, viewHolder)
        viewHolder?.let {
            it.tag.setTagData(tagData)
        }
    }
}
