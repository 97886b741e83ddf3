/*
 * Inflates item_res_header into a TitleDescriptionVH and, on each bind, reads the header from the
 * item's restaurantInfoData. The row counts as shown only when showEntry is true and that header
 * is present; from this one flag the bind sets visibility and height first, and then, for a shown
 * row, the texts, the image and the click listener.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantBasicInfoRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.TitleDescriptionVH
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Renders the restaurant's header row (RES_HEADER): name, the line under it and a background
 * image; a tap runs the header's action. Where the page already shows the header (showEntry
 * false) the row takes no space.
 */
class ResHeaderItemVR(private val listener: ActionItemListener?) :
    BaseViewRenderer2<RestaurantBasicInfoRendererData, TitleDescriptionVH>(RestaurantBasicInfoRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): TitleDescriptionVH =
        TitleDescriptionVH(LayoutInflater.from(parent.context).inflate(R.layout.item_res_header, parent, false))

    override fun bindViewHolder(item: RestaurantBasicInfoRendererData, holder: TitleDescriptionVH?) {
        super.bindViewHolder(item, holder)
        holder ?: return
        val header = item.restaurantInfoData?.headerData
        // Both conditions are needed: showEntry true with a null headerData still hides the row,
        // so it never draws an empty header.
        val shown = item.showEntry && header != null
        holder.itemView.visibility = if (shown) View.VISIBLE else View.GONE
        // GONE alone is paired with a zero height, and both are written on every bind because a
        // recycled holder may carry the other state; assigning layoutParams back makes the view
        // lay out again.
        holder.itemView.layoutParams?.let {
            it.height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            holder.itemView.layoutParams = it
        }
        if (!shown) return
        ViewUtils2.setTextData(holder.title, ZTextData.build(type = 27, data = header?.title, textColor = R.attr.color_text_default))
        ViewUtils2.setTextData(holder.description, ZTextData.build(type = 13, data = header?.subtitle, textColor = R.attr.color_text_secondary))
        ViewUtils2.setImageData(holder.backgroundImage, header?.backgroundImage)
        val action = header?.clickAction
        // A null listener clears the tap handler left by an earlier bind when this header has no
        // action.
        holder.itemView.setOnClickListener(if (action == null) null else View.OnClickListener { listener?.onActionItemClick(action) })
    }
}
