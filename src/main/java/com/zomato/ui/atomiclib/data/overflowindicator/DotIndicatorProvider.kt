/*
 * Draws a pager indicator as flat bars: each bar is the inherited size wide and spacing tall,
 * painted with activePaint when its state is STATE_FULL and with inactivePaint otherwise. draw
 * always passes isSelected as false to drawIndicator, and getOffset spaces the bars using the
 * inherited size. Both colors come from ThemeUtils while the context is still alive, and from
 * getColor otherwise.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference

open class DotIndicatorProvider(weakReference: WeakReference<Context>) : BaseIndicatorProvider(weakReference) {

    val spacing = getDimensionOffset(R.dimen.spacing_between_3dp)

    val firstOffset = getDimensionOffset(R.dimen.sushi_spacing_femto).toFloat()

    /**
     * Resolved once at construction; if the WeakReference has already been cleared, getColor
     * supplies the color without a context.
     */
    final override val activeColor: Int =
        (weakReference.get()?.let { ThemeUtils.getColor(it, R.color.sushi_black) } ?: getColor(R.color.sushi_black))

    final override val inactiveColor: Int =
        (weakReference.get()?.let { ThemeUtils.getColor(it, R.color.sushi_grey_200) } ?: getColor(R.color.sushi_grey_200))

    override fun getSizeMap(): Map<Int, Int> = mapOf(
        STATE_FULL to ViewUtils2.dpToPx(12.0F),
        STATE_SMALL to ViewUtils2.dpToPx(9.0F),
        STATE_TINY to ViewUtils2.dpToPx(6.75F),
        STATE_NANO to ViewUtils2.dpToPx(3.0F)
    )

    final override fun draw(
        canvas: Canvas?,
        position: Float,
        width: Float,
        windowOffset: Int,
        state: Int?,
        totalWidth: Int
    ) {
        drawIndicator(canvas, position, width, windowOffset, state, totalWidth, false)
    }

    /**
     * The first slot (size 0) gets firstOffset. Any other slot gets half the inherited size, plus
     * the argument, minus half the spacing; e.g. size 12, spacing 4 and argument 20 give 6 + 20 -
     * 2 = 24.
     */
    final override fun getOffset(size: Int): Float =
        if (size == 0) firstOffset else this.size.div(2F) + size - spacing / 2F

    override fun drawIndicator(
        canvas: Canvas?,
        position: Float,
        width: Float,
        windowOffset: Int,
        state: Int?,
        totalWidth: Int,
        isSelected: Boolean
    ) {
        // The width argument serves as the top y coordinate, so the bar runs from width down to
        // width + spacing.
        val left = position - windowOffset
        canvas?.drawRect(left, width, left + this.size, width + spacing, when(state) {
            STATE_FULL -> activePaint
            else -> inactivePaint
        })
    }

    final override fun getPadding(): Int = ViewUtils2.dpToPx(4.5F)
}
