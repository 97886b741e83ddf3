/*
 * Holds a rating and resource ids for star size, spacing and zero-rating tint. The body colour
 * ints are left out of equals and copy.
 */
package com.zomato.ui.atomiclib.snippets

import com.application.zomato.district.R

data class FeedbackRatingBarData @JvmOverloads constructor(
    val rating: Int = 0,
    val starSize: Int = R.dimen.sushi_action_item_drawable_size,
    val spacing: Int = R.dimen.sushi_action_item_drawable_size,
    val zeroStarsSelectedColor: Int = R.color.sushi_grey_300
) {
    var selectedColor: Int? = null
    var unselectedColor: Int? = null
}
