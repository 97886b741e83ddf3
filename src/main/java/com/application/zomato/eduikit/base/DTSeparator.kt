/*
 * Draws a horizontal separator as a custom View in one of several styles: solid, thick solid,
 * dashed, dotted, spaced dots or gradient. Style, side spacing flags and color are read from XML
 * attributes at construction, and the setters change type, gradient or color later and redraw.
 * onMeasure picks a height for the style and adds side spacing as margins once. onDraw lays marks
 * across the measured width and height using whole-pixel sizes derived from dp.
 */
package com.application.zomato.eduikit.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.DTSearchBarAttrs
import com.application.zomato.eduikit.custom.separator.DTSeparatorData.DTSeparatorType
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils

class DTSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Setting this property directly neither redraws nor remeasures; setDTSeparatorType at least
     * redraws.
     */
    var separatorType: DTSeparatorType = DTSeparatorType.STRAIGHT
    private val paint = Paint()
    private var leftSpacing = false
    private var rightSpacing = false
    private var pageSideSpacing = false
    private var separatorColor = 0
    private var gradient: GradientColorData? = null
    /**
     * Set once margins have been added, so repeated onMeasure passes do not keep growing them.
     */
    private var marginApplied = false

    /**
     * Resolves each color data to an int, dropping any that fail. A RIGHT_LEFT orientation string
     * reverses the list, and any other or missing orientation keeps the order. Returns null when
     * no gradient is set.
     */
    private fun getColorsForOrientation(): List<Int>? {
        val colors = gradient?.colors?.mapNotNull { ViewUtils.getColorFromData(context, it) }
        return when(gradient?.orientation) {
            GradientDrawable.Orientation.LEFT_RIGHT.toString() ->
                colors
            GradientDrawable.Orientation.RIGHT_LEFT.toString() ->
                colors?.asReversed()
            else -> colors
        }
    }

    init {
        // Attributes are read by index: 0 is the type, 1 right spacing, 2 left spacing, 5
        // page-side spacing and 6 color; any unlisted type value falls back to STRAIGHT.
        val typedArray = context.obtainStyledAttributes(attrs, DTSearchBarAttrs.attrsB)
        try {
            separatorType = when(typedArray.getInt(0, DTSeparatorType.STRAIGHT.type)) {
                0 -> DTSeparatorType.STRAIGHT
                1 -> DTSeparatorType.DOTTED
                2 -> DTSeparatorType.DASHED
                3 -> DTSeparatorType.GRADIENT
                4 -> DTSeparatorType.DOTTED_SPACED
                5 -> DTSeparatorType.STRAIGHT_THICK
                else -> DTSeparatorType.STRAIGHT
            }
            leftSpacing = typedArray.getBoolean(2, false)
            rightSpacing = typedArray.getBoolean(1, false)
            pageSideSpacing = typedArray.getBoolean(5, false)
            separatorColor = typedArray.getColor(6, ContextCompat.getColor(context, R.color.sushi_grey_300))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Adds to the existing margins rather than replacing them, so a leftMargin of 8 with
     * paddingLeft 16 gives 24. If the params are not MarginLayoutParams, nothing changes and the
     * flag stays false, so a later measure tries again.
     */
    fun applyMargins(paddingLeft: Int, paddingRight: Int) {
        val layoutParams = layoutParams

        if (!marginApplied && layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(
                layoutParams.leftMargin + paddingLeft,
                layoutParams.topMargin,
                layoutParams.rightMargin + paddingRight,
                layoutParams.bottomMargin
            )
            requestLayout()
            marginApplied = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        val halfHeight = (height/2.0f)
        val itemWidth = ViewUtils.dpToPx(1.5f, context)
        val itemSpace = ViewUtils.dpToPx(0.8f, context)
        val thickSize = ViewUtils.dpToPx(3f, context)
        val spacing = itemWidth * 2
        val spacedDotSize = itemSpace * 2
        // Cleared on each draw so a shader left by a GRADIENT draw does not tint another style
        // after the type changes.
        paint.shader = null

        when (separatorType) {
            DTSeparatorType.STRAIGHT, DTSeparatorType.STRAIGHT_THICK -> {
                paint.color = separatorColor
                paint.strokeWidth = height.toFloat()

                val x1 = 0f
                val y1 = halfHeight
                val x2 = width.toFloat()
                val y2 = halfHeight

                canvas.drawLine(x1, y1, x2, y2, paint)
            }
            DTSeparatorType.DASHED -> {
                paint.color = separatorColor
                paint.strokeWidth = height.toFloat()
                //dashesCount = Amount of dashes that can be fit in the width
                val dashesCount = (width + itemWidth)/(spacing + itemWidth)
                //how many pixels at the edge of the screen will be free
                // = width - pixels covered by the spaces between dashes - pixels covered by dashes
                val toEvenlyDistribute = width - ((dashesCount*spacing) - itemWidth) - (dashesCount*itemWidth)
                val offset = toEvenlyDistribute/2                                       //we divide it by 2 so that space can be
                                                                                        //equally divided on both ends
                var xStart = offset
                // With itemWidth 3 and width 100, dashesCount is 103 / 9 = 11 and
                // toEvenlyDistribute is 100 - 63 - 33 = 4, giving offset 2. xStart then runs 2,
                // 11, ... 92, drawing 11 marks 6 px long with 3 px gaps.
                while (xStart <= width - offset - itemWidth) {
                    canvas.drawLine(xStart.toFloat(), halfHeight, (xStart+spacing).toFloat(), halfHeight, paint)
                    xStart += itemWidth+itemWidth+itemWidth
                }
            }
            DTSeparatorType.GRADIENT -> {
                paint.strokeWidth = height.toFloat()
                // With no gradient or fewer than two colors the shader stays null and the line
                // uses the paint's existing color.
                paint.shader = getColorsForOrientation()?.takeIf { it.size >= 2 }?.let { safeColors ->
                    LinearGradient(0f, halfHeight, width.toFloat(), halfHeight, safeColors.toIntArray(), null, Shader.TileMode.CLAMP)
                }
                canvas.drawLine(0f, halfHeight, width.toFloat(), halfHeight, paint)
            }
            DTSeparatorType.DOTTED -> {
                paint.color = separatorColor
                //dashesCount = Amount of dashes that can be fit in the width
                val dashesCount = (width + itemWidth)/(spacing + itemWidth)
                //how many pixels at the edge of the screen will be free
                // = width - pixels covered by the spaces between dashes - pixels covered by dashes
                val toEvenlyDistribute = width - ((dashesCount*spacing) - itemWidth) - (dashesCount*itemWidth)
                val offset = toEvenlyDistribute/2                                       //we divide it by 2 so that space can be
                                                                                        //equally divided on both ends
                var xStart = offset+itemWidth
                // Centers start one radius past offset. With itemWidth 3 and width 100 they run 5,
                // 14, ... 95, giving 11 dots of diameter 6 with 3 px gaps.
                while (xStart <= width - offset - itemWidth) {
                    canvas.drawCircle(xStart.toFloat(), measuredHeight/2.0f, itemWidth.toFloat(), paint)
                    xStart += itemWidth+itemWidth+itemWidth
                }
            }
            DTSeparatorType.DOTTED_SPACED -> {
                val spacingStandard = thickSize+spacedDotSize
                // Guards the division below; if both sizes round to zero, nothing is drawn.
                if (spacingStandard == 0) return
                paint.color = separatorColor
                val dotsCount = (width + thickSize)/(spacingStandard)
                val toEvenlyDistribute = width - ((dotsCount*thickSize) - thickSize) - (dotsCount*spacedDotSize)
                val offset = toEvenlyDistribute/2
                var xStart = offset+itemSpace
                // With thickSize 9, itemSpace 2 and width 100, spacingStandard is 13 and dotsCount
                // is 109 / 13 = 8. toEvenlyDistribute is 100 - 63 - 32 = 5, giving offset 2, and
                // centers run 4, 17, ... 95, so 8 dots of radius 2 sit 9 px apart.
                while (xStart <= width - offset - itemSpace) {
                    canvas.drawCircle(xStart.toFloat(), measuredHeight/2.0f, itemSpace.toFloat(), paint)
                    xStart += itemSpace+thickSize+itemSpace
                }
            }
            else -> {}
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // With a side flag set, the page-side dimension is used, otherwise the view's own padding;
        // either value is then added as margin through applyMargins.
        val paddingLeft = if (leftSpacing || pageSideSpacing) ViewUtils.getDimenPx(R.dimen.sushi_spacing_page_side, context) else paddingLeft
        val paddingRight = if (rightSpacing || pageSideSpacing) ViewUtils.getDimenPx(R.dimen.sushi_spacing_page_side, context) else paddingRight

        var width = widthMeasureSpec
        var height: Int

        when(separatorType) {
            DTSeparatorType.STRAIGHT, DTSeparatorType.DASHED, DTSeparatorType.STRAIGHT_THICK, DTSeparatorType.GRADIENT -> {
                // STRAIGHT_THICK takes the macro spacing as its height and the other three take
                // the pico spacing. resolveSize keeps an exact parent height and caps the value at
                // an at-most limit.
                height = resolveSize(ViewUtils.getDimenPx(if (separatorType==DTSeparatorType.STRAIGHT_THICK) R.dimen.sushi_spacing_macro else R.dimen.sushi_spacing_pico, context), heightMeasureSpec)
                applyMargins(paddingLeft, paddingRight)
            }
            DTSeparatorType.DOTTED -> {
                height = resolveSize(ViewUtils.getDimenPx(R.dimen.sushi_spacing_micro, context), heightMeasureSpec)
                applyMargins(paddingLeft, paddingRight)
            }
            DTSeparatorType.DOTTED_SPACED -> {
                height = resolveSize(ViewUtils.getDimenPx(R.dimen.size_3, context), heightMeasureSpec)
                applyMargins(paddingLeft, paddingRight)
            }
            else -> {
                // Any other type measures zero by zero, matching onDraw, which draws nothing for
                // it.
                width = 0
                height = 0
            }
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Only redraws: the height onMeasure chose for the old type stays until a new layout pass.
     */
    fun setDTSeparatorType(type: DTSeparatorType) {
        this.separatorType = type
        invalidate()
    }

    fun setGradient(gradientColorData: GradientColorData) {
        this.gradient = gradientColorData
        invalidate()
    }

    fun setSeparatorColor(color: Int) {
        this.separatorColor = color
        invalidate()
    }
}
