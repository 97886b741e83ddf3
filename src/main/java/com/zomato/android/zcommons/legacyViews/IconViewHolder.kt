/*
 * Finds the icon font view, tag and notification dot in an already inflated row by id, and on
 * construction styles the dot's background. Any of the three ids missing from the layout leaves
 * that field null.
 */
package com.zomato.android.zcommons.legacyViews

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.utils.ViewUtils2

class IconViewHolder(val itemView: View) {
    val iconFontView: ZIconFontTextView? = itemView.findViewById(R.id.icon_font)
    val tagView: ZTag? = itemView.findViewById(R.id.icon_tag)
    val notificationDot: View? = itemView.findViewById(R.id.notification_dot)

    init {
        val spacingBase: Float = itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()
        // The fill is the theme's themeColor500 and the stroke is white with the nano spacing
        // width; all eight entries of the float array are the same base spacing dimension.
        ViewUtils2.setBackgroundWithStroke(notificationDot, ResourceUtils.getColorFromAttr(R.attr.themeColor500),
            floatArrayOf(spacingBase, spacingBase, spacingBase, spacingBase, spacingBase, spacingBase, spacingBase, spacingBase),
            itemView.resources.getColor(R.color.sushi_white),
            itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
            null, null)
    }
}
