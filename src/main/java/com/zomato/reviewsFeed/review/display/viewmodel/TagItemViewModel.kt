/*
 * Models one tag chip, fixing its label, background and text color from the selected flag at
 * construction and forwarding taps to a TagItemListener.
 */
package com.zomato.reviewsFeed.review.display.viewmodel

import android.graphics.drawable.GradientDrawable
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel

/**
 * isSelected is a val, so a chip never toggles; the search view model builds fresh instances when
 * the selection changes.
 */
class TagItemViewModel(
    val isSelected: Boolean = false,
    val data: SearchableTag,
    val listener: TagItemListener?
): ViewModel() {
    /**
     * A tag with null text shows an empty label.
     */
    val text = data.text ?: ""
    val isSelectedState = isSelected
    /**
     * Selected chips get a rounded rectangle filled with themeColor500; unselected ones get a
     * surface fill with a moderate border whose width is the dpi_1 dimension truncated to Int.
     */
    val background: GradientDrawable =
        if (isSelectedState) ViewUtils.getRoundedRectangleBackgroundDrawable(
            ResourceUtils.getDimension(R.dimen.corner_radius_small),
            ResourceUtils.getColorFromAttr(R.attr.themeColor500)
        ) else ViewUtils.getRoundedRectangleBackgroundDrawable(
            ResourceUtils.getColorFromAttr(R.attr.color_surface_secondary),
            ResourceUtils.getColorFromAttr(R.attr.color_border_moderate),
            ResourceUtils.getDimension(R.dimen.corner_radius_small),
            ResourceUtils.getDimension(R.dimen.dpi_1).toInt()
        )

    /**
     * White text sits on the filled selected chip, a quaternary text color on the others.
     */
    val textColor =
        if (isSelectedState) ResourceUtils.getColor(R.color.color_white) else ResourceUtils.getColorFromAttr(R.attr.color_text_quaternary)

    // A tap on the chip asks to add the tag (the listener ignores chips already selected); the
    // close icon, shown only on selected chips, removes it.
    fun onTagClicked() {
        listener?.onTagAdded(this)
    }

    fun onCloseClicked() {
        listener?.onTagRemoved(this)
    }

    /**
     * Both callbacks are skipped when listener is null, since each call uses ?.
     */
    interface TagItemListener {
        fun onTagAdded(viewModel: TagItemViewModel)
        fun onTagRemoved(viewModel: TagItemViewModel)
    }
}
