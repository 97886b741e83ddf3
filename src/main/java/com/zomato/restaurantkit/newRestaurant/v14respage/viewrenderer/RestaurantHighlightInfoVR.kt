/*
 * Binds IconLabelData rows: the holder finds the icon and label views once when the row is
 * inflated. Each bind then sets the item's icon and its label, as text type 13 in the default text
 * colour.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Renders one restaurant highlight (an ICON_LABEL_LIST entry such as an amenity): its icon and
 * its label. The rows are informational, so they take no taps.
 */
class RestaurantHighlightInfoVR :
    BaseViewRenderer2<IconLabelData, RestaurantHighlightInfoVR.HighlightViewHolder>(IconLabelData::class.java) {

    /**
     * The views are looked up once per inflated row, not on every bind; item_res_highlight_info
     * must contain both ids, since a null from findViewById fails these non-null properties when
     * the holder is created.
     */
    class HighlightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ZIconFontTextView = itemView.findViewById(R.id.icon)
        val label: ZTextView = itemView.findViewById(R.id.label)
    }

    override fun createViewHolder(parent: ViewGroup): HighlightViewHolder =
        HighlightViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_res_highlight_info, parent, false))

    override fun bindViewHolder(item: IconLabelData, holder: HighlightViewHolder?) {
        super.bindViewHolder(item, holder)
        holder ?: return
        ViewUtils2.setIconData(holder.icon, item.icon)
        ViewUtils2.setTextData(holder.label, ZTextData.build(type = 13, data = item.label, textColor = R.attr.color_text_default))
    }

    /**
     * Turns off the base renderer's tap animation, since these rows set no click listener.
     */
    override fun isClickAnimationEnabled(): Boolean = false
}
