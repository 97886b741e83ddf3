/*
 * A custom View that draws a horizontal track with evenly spaced dots, a circular thumb that can
 * be dragged and snaps to the nearest dot when released, and a text label above each dot. Styling
 * starts from dimension and color defaults, may be replaced by XML attributes in init, and is
 * replaced again from ZSnapHorizontalSliderData by setData. setData also sets the item count and
 * the starting selection, widens the horizontal padding so the end labels and the thumb fit, and
 * sets the layout height. onSizeChanged and setSliderSelectedState place the thumb from
 * selectedIndex, while touch input moves thumbX directly and turns it back into an index on
 * release. setCurrentlySelectedIndex keeps selectedIndex and the items' isSelected flags in step.
 */
package com.zomato.ui.lib.organisms.snippets.slider.snap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.AttrIds

import kotlin.math.roundToInt

class ZSnapHorizontalSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Attributes with defaults from dimens
    private val basePadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)
    /**
     * Added on top of the padding computed in setData, so end labels and the thumb do not touch
     * the view edges.
     */
    private val miniPadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
    /**
     * Added to indicatorRadius to give the vertical hit band that ACTION_DOWN tests, making the
     * touch target taller than the drawn thumb.
     */
    private val touchExtra = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context)

    private var trackColor: Int
    private var trackHeight: Float
    /**
     * Used only for the shadow behind the thumb, and only in the light theme.
     */
    private val shadowColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_400)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var dotBgColor: Int
    private var dotBorderColor: Int
    private var dotRadius: Float
    private var dotStrokeWidth: Float

    private var indicatorBgColor: Int
    private var indicatorBorderColor: Int
    private var indicatorRadius: Float
    private var indicatorStrokeWidth: Float

    // Internal state
    private var itemCount: Int = 4
    private var sliderData: ZSnapHorizontalSliderData? = null
    /**
     * Pixel gap between neighbouring dots. It is recomputed in updateThumbPosition and onDraw, and
     * touch release reads it to snap.
     */
    private var dotSpacing: Float = 0f
    /**
     * X of the thumb centre in view coordinates. It moves freely while dragging and otherwise sits
     * on the dot of selectedIndex.
     */
    private var thumbX: Float = 0f
    /**
     * Set only when ACTION_DOWN lands inside the hit band. MOVE and UP/CANCEL do nothing while it
     * is false.
     */
    private var dragging: Boolean = false
    private var selectedIndex: Int = 0
    private var pointSelectedListener: ((Int) -> Unit)? = null


    // Paint
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Default values
        val defaultTrackColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
        val defaultThemeColor = ThemeUtils.getColorFromAttr(R.attr.themeColor500, context)
        val defaultBgColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE)

        val defaultTrackHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context).toFloat()
        val defaultDotRadius = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context).toFloat()
        val defaultDotStroke = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context).toFloat()
        val defaultIndicatorRadius = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context).toFloat()
        val defaultIndicatorStroke = ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_two_point_five, context).toFloat()

        // Assign defaults
        trackColor = defaultTrackColor
        trackHeight = defaultTrackHeight
        dotBgColor = defaultThemeColor
        dotBorderColor = defaultBgColor
        dotRadius = defaultDotRadius
        dotStrokeWidth = defaultDotStroke
        indicatorBorderColor = defaultThemeColor
        indicatorBgColor = defaultBgColor
        indicatorRadius = defaultIndicatorRadius
        indicatorStrokeWidth = defaultIndicatorStroke

        // Parse XML attributes
        attrs?.let {
            // Each getColor or getDimension index must match that attribute's position in the
            // AttrIds.snapHorizontalSliderView array. The second argument is kept when the
            // attribute is absent.
            val typedArray = context.obtainStyledAttributes(it, AttrIds.snapHorizontalSliderView)
            trackColor = typedArray.getColor(8, defaultTrackColor)
            trackHeight = typedArray.getDimension(9, defaultTrackHeight)
            dotBgColor = typedArray.getColor(0, defaultThemeColor)
            dotBorderColor = typedArray.getColor(1, defaultBgColor)
            dotRadius = typedArray.getDimension(2, defaultDotRadius)
            dotStrokeWidth = typedArray.getDimension(3, defaultDotStroke)
            indicatorBorderColor = typedArray.getColor(5, defaultThemeColor)
            indicatorBgColor = typedArray.getColor(4, defaultBgColor)
            indicatorRadius = typedArray.getDimension(6, defaultIndicatorRadius)
            indicatorStrokeWidth = typedArray.getDimension(7, defaultIndicatorStroke)
            // Recycled only after all reads, since the TypedArray cannot be read once it has been
            // returned.
            typedArray.recycle()
        }
        // Software rendering lets the shadow layer set on thumbPaint show on the drawn circle.
        // Hardware acceleration does not render shadow layers on shapes before API 28.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
    /**
     * The index is not range-checked. With an index outside the items, every item's isSelected
     * ends up false while selectedIndex still stores the index.
     */
    private fun setCurrentlySelectedIndex(index: Int) {
        selectedIndex = index
        sliderData?.items?.forEachIndexed { i, dot ->
            dot.isSelected = (i == index)
        }
    }

    /**
     * Puts the thumb on the dot of selectedIndex. For example, width 400 with 40 px padding on
     * each side gives totalWidth 320; with 5 items the spacing is 80, so index 2 gives thumbX 200.
     * Before layout the width is 0, so it returns early and onSizeChanged repeats the call later.
     * Each call that moves the thumb also plays haptic feedback.
     */
    fun updateThumbPosition() {
        val startX = paddingLeft
        val endX = width - paddingRight
        val totalWidth = endX - startX
        if (totalWidth <= 0) return
        dotSpacing = totalWidth / (itemCount - 1).toFloat()
        // An index outside the items leaves thumbX where it was.
        if (selectedIndex in 0 until itemCount) {
            thumbX = (startX + selectedIndex * dotSpacing).coerceIn(startX.toFloat(), endX.toFloat())
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With zero or one item nothing is drawn, because the spacing needs at least two dots.
        if (itemCount <= 1) return

        val startX = paddingLeft.toFloat()
        val endX = width.toFloat() - paddingRight
        val centerY = height / 2f
        // Recomputed from the current width and padding on every draw, so drawing matches the
        // spacing that touch release snaps to.
        dotSpacing = (endX - startX) / (itemCount - 1).toFloat()

        // Draw track
        trackPaint.color = trackColor
        trackPaint.strokeWidth = trackHeight
        canvas.drawLine(startX, centerY, endX, centerY, trackPaint)

        // Draw dots
        for (i in 0 until itemCount) {
            // The first dot sits on startX and the last one on endX.
            val cx = startX + i * dotSpacing
            dotPaint.style = Paint.Style.FILL
            dotPaint.color = dotBgColor
            canvas.drawCircle(cx, centerY, dotRadius, dotPaint)

            dotPaint.style = Paint.Style.STROKE
            dotPaint.color = dotBorderColor
            dotPaint.strokeWidth = dotStrokeWidth
            // A stroke is centred on its path, so radius plus half the stroke puts the ring just
            // outside the filled dot.
            canvas.drawCircle(cx, centerY, dotRadius + dotStrokeWidth / 2, dotPaint)
        }
        // Radius of the thumb ring's centre line. It is also used as the shadow blur radius.
        val indicatorTotalRadius = indicatorRadius + indicatorStrokeWidth / 2
         // Fill circle behind ring first
        thumbPaint.style = Paint.Style.FILL

        if (!AppThemeHolder.isDarkTheme()) {
            thumbPaint.setShadowLayer(indicatorTotalRadius, 0f, 0f, shadowColor)
        }
        // This disk reaches the ring's centre line. The ring and inner fill drawn next cover it,
        // leaving mainly its shadow visible.
        canvas.drawCircle(thumbX, centerY, indicatorRadius + indicatorStrokeWidth /2  , thumbPaint)
        if (!AppThemeHolder.isDarkTheme()) {
            // Cleared so that the ring and the inner fill cast no shadow of their own.
            thumbPaint.clearShadowLayer()
        }
        // Draw ring (border)
        thumbPaint.style = Paint.Style.STROKE
        thumbPaint.color = indicatorBorderColor
        thumbPaint.strokeWidth = indicatorStrokeWidth
        // The ring's stroke covers radii from indicatorRadius to indicatorRadius plus the full
        // stroke width.
        canvas.drawCircle(thumbX, centerY, indicatorRadius + indicatorStrokeWidth / 2, thumbPaint)

        // Fill circle within ring
        thumbPaint.color = indicatorBgColor
        thumbPaint.style = Paint.Style.FILL

        // Fills exactly the area inside the ring's inner edge.
        canvas.drawCircle(thumbX, centerY, indicatorRadius, thumbPaint)

        // Draw text labels
        for (i in 0 until itemCount) {
            val textX = startX + i * dotSpacing

            // Takes the font size type from the selected or unselected title's font, and uses
            // fixed size types when the title or font is missing.
            val fontSize :Int =
                if (i == selectedIndex) sliderData?.selectedTitle?.font?.let { ViewUtils2.getFontSizeType(it) }
                    ?:23
                else sliderData?.unselectedTitle?.font?.let { ViewUtils2.getFontSizeType(it) }
                    ?:11

            // The size type is resolved to a dimension resource and then to pixels.
            val textSize = context.resources.getDimensionPixelSize(ZTextView.TextSizeResolver.getTextSizeDimen(fontSize)).toFloat()

            // When no typeface comes from the title font, the selected label falls back to
            // okra_medium and the others to okra_regular.
            val typeface =
                ViewUtils2.getTypeface(
                    if (i == selectedIndex) sliderData?.selectedTitle?.font
                    else sliderData?.unselectedTitle?.font,
                    context
                ) ?: if (i == selectedIndex) ResourcesCompat.getFont(this.context, R.font.okra_medium) else ResourcesCompat.getFont(this.context, R.font.okra_regular)

            textPaint.textAlign = Paint.Align.CENTER
            textPaint.color =  ViewUtils2.getColorFromData(context, if (i == selectedIndex) {
                sliderData?.selectedTitle?.color
            } else {
                sliderData?.unselectedTitle?.color
            }) ?: Color.BLACK
            textPaint.textSize = textSize
            textPaint.typeface = typeface

            // An item with no text, or an index past the list, draws an empty label.
            val text = sliderData?.items?.getOrNull(i)?.text ?: ""
            // The baseline sits two indicator radii above the track. For example, centerY 50 and
            // radius 12 give a baseline at y 26.
            val textY = centerY - indicatorRadius - indicatorRadius
            canvas.drawText(text, textX, textY, textPaint)
        }


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The dot spacing depends on the width, so the thumb is placed again whenever the size
        // changes.
        updateThumbPosition()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false with one or no items leaves the touch to other views.
        if (itemCount <= 1) return false
        val startX = paddingLeft.toFloat()
        val endX = width.toFloat() - paddingRight

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val eventX = event.x
                val eventY = event.y

                // Make touch area bigger than thumb
                val extraTouch = touchExtra
                val thumbHitRadius = indicatorRadius + extraTouch
                val centerY = height / 2f

                // The hit area spans the whole padded track horizontally, so a touch anywhere
                // along the track inside the band makes the thumb jump there before dragging.
                if (eventX in startX..endX && eventY in (centerY - thumbHitRadius)..(centerY + thumbHitRadius)) {
                    dragging = true
                    // Stops a scrolling parent from taking over the gesture while the thumb is
                    // being dragged.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    thumbX = event.x.coerceIn(startX, endX)
                    invalidate()
                }
                // The DOWN event is consumed even when it misses, so the rest of the gesture comes
                // here and is ignored because dragging is false.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    thumbX = event.x.coerceIn(startX, endX)
                    invalidate()
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Rounds to the nearest dot. For example, paddingLeft 40, spacing 80 and
                    // thumbX 170 give 130/80 = 1.625, which rounds to 2, and the thumb snaps to
                    // 200. thumbX was clamped to the track, so the index stays within 0 to
                    // itemCount minus 1.
                    val nearestIndex = ((thumbX - paddingLeft) / dotSpacing).roundToInt()
                    setCurrentlySelectedIndex(nearestIndex)
                    thumbX = paddingLeft + nearestIndex * dotSpacing
                    // The listener is called only here, after a drag is released, and not for
                    // setData or setSliderSelectedState.
                    pointSelectedListener?.invoke(nearestIndex)
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    invalidate()
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
                return true
            }
        }
        return true
    }

    /**
     * Null data is stored but the old styling and item count are kept. With one or no items it
     * returns before styling, padding and height are set, and onDraw then draws nothing.
     */
    fun setData(newData: ZSnapHorizontalSliderData?) {
        sliderData = newData
        if (newData == null) return
        itemCount = newData.items?.size ?: 0
        if (itemCount <= 1) return
        // Starts at the first item marked selected, or at index 0 when none is.
        val initialIndex = newData.items?.indexOfFirst { it.isSelected == true }
            ?.takeIf { it != -1 } ?: 0
        setCurrentlySelectedIndex(initialIndex)

        // Update attributes from data

        trackColor = ViewUtils2.getColorFromData(context, newData.trackColor) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
        // Size values in the data are converted from dp to pixels. Missing values fall back to the
        // same defaults as init, so XML attributes do not survive a setData call.
        trackHeight = newData.trackHeight?.let { ViewUtils2.dpToPxFloat(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context).toFloat()

        dotBgColor = ViewUtils2.getColorFromData(context, newData.dotBgColor) ?: ThemeUtils.getColorFromAttr(R.attr.themeColor500, context)
        dotBorderColor = ViewUtils2.getColorFromData(context, newData.dotBorderColor) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE)

        dotRadius = newData.dotRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context).toFloat()
        dotStrokeWidth = newData.dotBorderWidth?.let { ViewUtils2.dpToPxFloat(it) } ?:ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context).toFloat()

        indicatorBorderColor = ViewUtils2.getColorFromData(context, newData.indicatorBorderColor) ?: ThemeUtils.getColorFromAttr(R.attr.themeColor500, context)
        indicatorBgColor = ViewUtils2.getColorFromData(context, newData.indicatorBgColor) ?:ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE)

        indicatorRadius = newData.indicatorRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context).toFloat()
        indicatorStrokeWidth = newData.indicatorBorderWidth?.let { ViewUtils2.dpToPxFloat(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_two_point_five, context).toFloat()

        // The end labels are measured in the selected title's font (text type 11 without one).
        val labelPaint = Paint().apply {
            textSize = ViewUtils2.getTextSizePx(sliderData?.selectedTitle?.font, 11)
            typeface = ViewUtils2.getTypeface(sliderData?.selectedTitle?.font, 11)
        }
        val cornerSlotTextWidth = labelPaint.measureText(sliderData?.items?.getOrNull(0)?.text.orEmpty()).toInt()
        val cornerSlotTextWidth2 = labelPaint.measureText(sliderData?.items?.getOrNull(itemCount-1)?.text.orEmpty()).toInt()

        val additionalPadding = miniPadding
        // Padding is the larger of half the wider end label and the thumb's outer radius, plus
        // miniPadding. For example, end labels 60 and 90 px wide with an outer radius of 15 give
        // 45 plus miniPadding.
        val requiredPadding = maxOf(maxOf(cornerSlotTextWidth/2,cornerSlotTextWidth2/2  ), (indicatorRadius + indicatorStrokeWidth).toInt()) + additionalPadding

        // The same padding goes on both sides and the vertical padding is kept, so the labels
        // centred on the first and last dots stay inside the view.
        setPadding(requiredPadding, paddingTop, requiredPadding, paddingBottom)
        // Re-places the thumb for the new padding. This is a no-op before layout, where
        // onSizeChanged takes over.
        updateThumbPosition()

        val indicatorTotalDiameter = (indicatorRadius + indicatorStrokeWidth) * 2
        val textPaint = Paint().apply {
            textSize = ViewUtils2.getTextSizePx(sliderData?.selectedTitle?.font, 11)
            typeface = ViewUtils2.getTypeface(sliderData?.selectedTitle?.font, 11)
            style = Paint.Style.FILL
        }
        // Height of one text line, measured in the same font used to measure the end labels.
        val textHeight = textPaint.fontMetrics.run { descent - ascent + leading }


        // The height is one label line, plus the thumb's outer diameter, plus basePadding above
        // and below.
        val totalHeight = (
                textHeight
               +indicatorTotalDiameter
               +2*(basePadding)
                ).toInt()

        // The view must already have layout params here, because their height is written directly.
        // Assigning them back makes the new height take effect.
        val layoutParams = this.layoutParams
        layoutParams.height = totalHeight
        this.layoutParams = layoutParams

        invalidate()
    }
    fun setOnSliderPointSelectedListener(listener: (Int) -> Unit) {
        pointSelectedListener = listener
    }
    /**
     * Selects a dot from code and moves the thumb there without calling the listener. Haptic
     * feedback still plays through updateThumbPosition.
     */
    fun setSliderSelectedState(index: Int) {
        setCurrentlySelectedIndex(index)
        updateThumbPosition()
    }

    companion object

}
