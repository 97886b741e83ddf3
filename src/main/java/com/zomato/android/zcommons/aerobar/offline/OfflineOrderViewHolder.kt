/*
 * Holds one offline order row view and gives it a rounded, stroked background once per created
 * holder. It also carries the two icon codes and the animation URL that OfflineOrderItemVR reads
 * while binding.
 */
package com.zomato.android.zcommons.aerobar.offline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

class OfflineOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val primaryIconCode = "e92f"
    val secondaryIconCode = "e88c"
    val animationUrl: String = "https://cdn.example/data/o2_assets/cooking2.json"

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * This runs when the holder is created, not on each bind, so every row bound into this holder
     * keeps the same surface fill, corner radius, grey stroke colour and stroke width.
     */
    init {
        ViewUtils2.setRoundedStrokedBackgroundDefault(
            itemView,
            ViewUtils2.resolveColorToken(itemView.context, ColorToken.COLOR_SURFACE_PRIMARY),
            ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_extra),
            ResourceUtils.getColorCompat(itemView.context, R.color.sushi_grey_300),
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_point_five)
        )
    }

}
