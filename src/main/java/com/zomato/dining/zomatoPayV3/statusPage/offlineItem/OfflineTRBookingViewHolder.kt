/*
 * Holds the views of an offline booking row and styles them once, when the holder is created. The
 * card gets a bordered background in the primary surface color with a grey_300 border. The right
 * container gets a rounded background in the secondary surface color.
 */
package com.zomato.dining.zomatoPayV3.statusPage.offlineItem

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

class OfflineTRBookingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: ZTextView = itemView.findViewById(R.id.title)
    val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)
    val rightTitle: ZTextView
    val rightSubtitle: ZTextView

    init {
        // right_title and right_subtitle are looked up inside right_container, so those ids are
        // resolved only within that container.
        val containerRight = itemView.findViewById<LinearLayout>(R.id.right_container)
        rightTitle = containerRight.findViewById(R.id.right_title)
        rightSubtitle = containerRight.findViewById(R.id.right_subtitle)

        // This takes sushi_spacing_extra as a pixel offset converted to float, and
        // dimen_point_five as a pixel size.
        ViewUtils2.setBackgroundWithBorder(
            itemView,
            ViewUtils2.getColorFromToken(itemView.context, ColorToken.COLOR_SURFACE_PRIMARY),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat(),
            ResourceUtils.getColor(
                itemView.context,
                R.color.sushi_grey_300
            ),
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_point_five)
        )

        ViewUtils2.setRoundedBackground(
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            ViewUtils2.getColorFromToken(itemView.context, ColorToken.COLOR_SURFACE_SECONDARY),
            containerRight
        )
    }
}
