/*
 * Draws a dot-dash indicator. The STATE_FULL entry is a rounded pill whose white fill grows with
 * progress while expanded, or a ringed circle once collapsed, and every other state is a plain
 * circle in inactivePaint. IndicatorAnimatorListener writes progress for type 0 animations, and
 * expand and collapse switch between pill and circle. The draw override is empty, so all drawing
 * goes through drawIndicator. activeColor, inactiveColor and borderColor all resolve to the same
 * translucent grey from ColorData, and fall back to sushi_grey_300 when the context is gone.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

class ScaleIndicatorProvider(
    val groupId: Long? = null,
    val groupIds: List<Long>? = null,
    contextWeakReference: WeakReference<Context>
) : BaseIndicatorProvider(contextWeakReference) {
    /**
     * Fraction of the pill to fill. drawIndicator clamps the fill to the pill's inner bounds, so
     * values outside 0 to 1 stay inside the pill.
     */
    var progress: Float = 0f

    override val activeColor: Int = contextWeakReference.get()
        ?.let {
            ViewUtils2.getColorFromData(it,
                ColorData("grey", "400", opacity = 0.2))
        } ?: (contextWeakReference.get()?.let { ThemeUtils.getColor(it, R.color.sushi_grey_300) } ?: getColor(R.color.sushi_grey_300))

    override val inactiveColor: Int = contextWeakReference.get()
        ?.let {
            ViewUtils2.getColorFromData(it,
                ColorData("grey", "400", opacity = 0.2))
        } ?: (contextWeakReference.get()?.let { ThemeUtils.getColor(it, R.color.sushi_grey_300) } ?: getColor(R.color.sushi_grey_300))

    var expanded: Boolean = true

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = (contextWeakReference.get()?.let { ThemeUtils.getColor(it, R.color.sushi_white) } ?: getColor(R.color.sushi_white))
    }

    private val borderColor = contextWeakReference.get()
        ?.let {
            ViewUtils2.getColorFromData(it,
                ColorData("grey", "400", opacity = 0.2))
        } ?: (contextWeakReference.get()?.let { ThemeUtils.getColor(it, R.color.sushi_grey_300) } ?: getColor(R.color.sushi_grey_300))

    override fun getSizeMap(): Map<Int, Int> = mapOf(
        STATE_FULL to ViewUtils2.dpToPx(12f),
        STATE_SMALL to ViewUtils2.dpToPx(6f),
        STATE_TINY to ViewUtils2.dpToPx(6f),
        STATE_NANO to ViewUtils2.dpToPx(6f)
    )

    override fun draw(
        canvas: Canvas?,
        position: Float,
        width: Float,
        windowOffset: Int,
        state: Int?,
        totalWidth: Int
    ) {
    }

    override fun collapse() {
        expanded = false
    }

    /**
     * Unlike DotIndicatorProvider, this has no special first slot and no spacing correction.
     */
    override fun getOffset(size: Int): Float = this.size.div(2f) + size

    override fun drawIndicator(
        canvas: Canvas?,
        position: Float,
        width: Float,
        windowOffset: Int,
        state: Int?,
        totalWidth: Int,
        isSelected: Boolean
    ) {
        when (state) {
            STATE_FULL -> {
                if (expanded) {
                    // radius and indicatorWidth are converted from dp, while the 16 height, the 2
                    // border and the 56 shift are raw pixels.
                    val radius = ViewUtils2.dpToPxFloat(8f)
                    val indicatorWidth = ViewUtils2.dpToPx(18f)
                    val leftX = position - windowOffset + 4f + 56f
                    val borderStroke = 2f
                    // topY is width - 8, so the 16-pixel-tall pill is centred on the y value
                    // passed in as width.
                    val topY = width - 16f / borderStroke
                    val rightX = leftX + indicatorWidth
                    val bottomY = topY + 16f

                    // accentPaint fills the whole pill as its border. fillPaint then covers it,
                    // inset by borderStroke on each side, which leaves a 2-pixel rim.
                    canvas?.drawRoundRect(leftX, topY, rightX, bottomY, radius, radius, accentPaint)

                    val progressWidth = indicatorWidth.toFloat()
                    val maxWidth = leftX + progressWidth - borderStroke
                    // For example, a 48-pixel pill at leftX 100 with progress 0.5 gives 124, which
                    // lies between 102 and 146, so the fill ends at x 124.
                    val filledWidth = min(maxWidth, max(leftX + borderStroke, progressWidth * progress + leftX))

                    // Paint internal fill with progress
                    canvas?.drawRoundRect(
                        leftX + borderStroke,
                        topY + borderStroke,
                        filledWidth,
                        bottomY - borderStroke,
                        radius - 2f,
                        radius - 2f,
                        fillPaint
                    )
                } else {
                    // An 8-pixel accent circle under a 6-pixel white one leaves a 2-pixel ring. It
                    // shares the centre formula used for unselected dots.
                    canvas?.drawCircle(this.size / 2f + position - windowOffset + 56f, width, 8f, accentPaint)
                    canvas?.drawCircle(this.size / 2f + position - windowOffset + 56f, width, 6f, fillPaint)
                }
            }

            else -> {
                // Every state except STATE_FULL draws as a solid 8-pixel circle, whatever
                // isSelected says.
                canvas?.drawCircle(this.size / 2f + position - windowOffset + 56f, width, 8f, inactivePaint)
            }
        }
    }

    override fun getPadding(): Int = ViewUtils2.dpToPx(0f)

    override fun expand() {
        expanded = true
    }

    override fun getDefaultColor(): Int = borderColor
}
