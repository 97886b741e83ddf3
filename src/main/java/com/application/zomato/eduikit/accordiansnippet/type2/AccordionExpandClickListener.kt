/*
 * Toggles an accordion snippet open or closed on click by animating the height of its bottom
 * container and rotating its right icon. It first adds up the measured text heights of every
 * bottom row. It then runs a 200 ms animation whose progress value scales that total. The data's
 * isExpanded flag decides the direction and is set before the animation starts.
 */
package com.application.zomato.eduikit.accordiansnippet.type2

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.playAnimation
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.lib.utils.SnippetViewUtils

class AccordionExpandClickListener(
    val view: AccordionSnippetType2View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Full height of the bottom container: each item's title measured beside the right title
        var calculateHeight = 0
        // A null or false flag counts as collapsed, so the click expands.
        val expand = view.data?.isExpanded != true
        view.data?.let { item ->
            val maxWidth = view.width
            item.bottomContainerData?.forEach {
                // Every row reserves its own right title width plus spacing.
                val paddingWidth = SnippetSizeUtils.measureTextWidth(it.rightTitleData, 13).plus(
                    AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_alone))
                // For example, a 360 px view with an 80 px right title and 8 px spacing leaves 272
                // px to wrap the title.
                val constraintNeeds = maxWidth.minus(paddingWidth)
                val height = SnippetSizeUtils.measureTextHeight(it.titleData, width = constraintNeeds)
                // If data is null, no rows are summed and the total stays 0, so both branches
                // animate to height 0.
                calculateHeight += height.plus(AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_mini))
            }
        }

        if (expand) {
            // The container is made visible before its height grows from the animation's start
            // value.
            view.bottomContainer?.visibility = View.VISIBLE
            view.data?.isExpanded = true
            view.rightIcon?.animate()?.rotation(-180f)?.setDuration(200L)
            playAnimation(
                200L,
                animationUpdateListener = { value ->
                    view.bottomContainer?.let {
                        // The height is the total scaled by progress, so a 200 px total at value
                        // 0.5 gives 100 px.
                        SnippetViewUtils.setHeight(it, (value * calculateHeight).toInt())
                    }
                }
            )
        } else {
            view.data?.isExpanded = false
            view.rightIcon?.animate()?.rotation(0f)?.setDuration(200L)
            playAnimation(
                200L,
                animationUpdateListener = { value ->
                    view.bottomContainer?.let {
                        // The height shrinks as progress rises, the mirror of the expand branch.
                        SnippetViewUtils.setHeight(it, ((1 - value) * calculateHeight).toInt())
                    }
                }
            )
        }
    }
}
