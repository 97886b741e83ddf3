/*
 * View model for one review tag pill, holding the tag and an optional click listener.
 * createBackgroundDrawable builds the pill background. Colors given in the tag's data take
 * priority, and the resource colors passed in are the fallback. The corner radius depends on the
 * tag's shape, and the border is a thin stroke. The DrawableBuilder only collects these values;
 * they are then copied onto a plain rectangular GradientDrawable.
 */
package com.zomato.library.mediakit.reviews.display.viewmodel

import android.graphics.drawable.GradientDrawable
import com.application.zomato.district.R
import com.zomato.commons.common.AppHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.DrawableBuilder
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel
import com.zomato.zdatakit.restaurantModals.ReviewTag
import com.zomato.zdatakit.restaurantModals.ReviewTagShapes

class ReviewPillItemVM(val tag: ReviewTag, val listener: TagClickListener?) : ViewModel() {
    interface TagClickListener { fun onTagClicked(tag: ReviewTag) }
    /**
     * Called with resource ids to use when the tag carries no color data of its own.
     */
    fun createBackgroundDrawable(bgColorRes: Int, borderColorRes: Int): GradientDrawable {
        // If the tag's bgColor data cannot be turned into a color, the call yields null and the
        // elvis operator picks the resource color.
        val bgColor = AtomicViewUtils.getColorFromData(AppHolder.instance.app, tag.bgColor) ?: ResourceUtils.getColor(bgColorRes)
        val borderColor = AtomicViewUtils.getColorFromData(AppHolder.instance.app, tag.borderColor) ?: ResourceUtils.getColor(borderColorRes)
        val builder = DrawableBuilder()
        builder.fillColor = bgColor
        // RECT_ROUNDED_CORNER tags get the nano spacing radius, and every other shape, including
        // null, gets the action item drawable size.
        builder.cornerRadius = ResourceUtils.getDimension(if (tag.reviewTagShapes == ReviewTagShapes.RECT_ROUNDED_CORNER) R.dimen.sushi_spacing_nano else R.dimen.sushi_action_item_drawable_size)
        builder.strokeColor = borderColor
        // toInt truncates, so a dimension below one pixel becomes 0 and the stroke check below
        // then skips the border.
        builder.strokeWidth = ResourceUtils.getDimension(R.dimen.half_dp).toInt()
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(builder.fillColor)
        val cornerRadius = builder.cornerRadius
        // A radius of zero or less is skipped, which leaves the drawable with square corners.
        if (cornerRadius > 0f) drawable.cornerRadius = cornerRadius
        val strokeWidth = builder.strokeWidth
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, builder.strokeColor)
        return drawable
    }
    companion object
}
