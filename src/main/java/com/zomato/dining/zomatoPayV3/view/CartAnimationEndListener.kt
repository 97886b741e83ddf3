/*
 * Raises the cart fragment's tooltip above its sibling views once an animation finishes, by
 * setting its translationZ from a dimension resource.
 */
package com.zomato.dining.zomatoPayV3.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

class CartAnimationEndListener(
    private val fragment: ZomatoPayV3CartFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.tooltip.translationZ = ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)
    }
}
