/*
 * Draws an OTP entry as a row of numItems rounded boxes and centres each typed character, or its
 * masked form, in its own box. onDraw doesn't call super, so the stock text and cursor rendering
 * is skipped. Sizes, colours and the mask flag are read once from styled attributes in init,
 * falling back to density-scaled companion defaults. Each draw recomputes the row layout from the
 * current width and numItems. Click listeners passed in from outside are only kept in
 * clickListener.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.railsnippet.type1.SwitchingClickListener
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.lib.AttrIds
import kotlin.math.roundToInt

class ZOtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var masked: Boolean = false
    private val fillColor: Int = ContextCompat.getColor(context, R.color.sushi_white)
    private val focusedColor: Int = ContextCompat.getColor(context, R.color.sushi_black)
    private val unfocusedColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_300)
    /**
     * Index 0 holds the unfocused colour and index 1 the focused one; setupAttributes overwrites
     * both from styled attributes.
     */
    private val stateColorArray: IntArray = intArrayOf(unfocusedColor, focusedColor)
    internal var clickListener: OnClickListener? = null
    private var itemWidth: Float = 0f
    private var itemHeight: Float = 0f
    private var spacing: Float = 0f
    private var cornerRadius: Float = 0f
    private var strokeWidth: Float = 0f
    private var densityScale: Float = 1f

    private var charWidths : FloatArray = FloatArray(defaultItemCount)
    /**
     * The state_selected entry pairs with stateColorArray[0] and state_focused with
     * stateColorArray[1]. onDraw queries each state alone, so the first entry that matches decides
     * the colour.
     */
    var mColorStates: ColorStateList =
        ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_focused)), stateColorArray)

    var numItems : Int = defaultItemCount
        set(value) {
            field = value
            charWidths = FloatArray(value)
        }

    /**
     * Countdown left on the current OTP as pushed by the OTP sheet's view model (null once none
     * runs); held here so the field's owner can read whether the typed code is still live.
     */
    var timeData: Long? = null

    // The box count under the setter name the screens call.
    @JvmName("updateNumItems")
    fun setNumItems(count: Int) {
        numItems = count
    }

    companion object{

        const val defaultItemCount = 6
        /**
         * These companion values are mutable and shared, so changing one shifts the defaults of
         * every ZOtpEditText whose attributes are read afterwards.
         */
        var defaultItemWidth = 48f
        var defaultItemHeight = 44f
        var defaultStrokeWidth = 1f
        var defaultSpacing = 13f
    }

    private val fillPaint = Paint()
    private val strokePaint = Paint()

    private val boxRect = RectF()
    private val innerRect = RectF()

    init {
        isCursorVisible = false
        isLongClickable = false
        setBackgroundResource(0)

        // Calculate metrics depending on density.
        val density = getContext().resources.displayMetrics.density
        densityScale = density

        val theme = getContext().theme
        val ta = theme.obtainStyledAttributes(attrs, AttrIds.ZOtpEditText, defStyleAttr, 0)

        setupAttributes(ta)

        strokePaint.strokeWidth = strokeWidth

        // Registered through super because the setOnClickListener override only stores listeners,
        // so outside callers never replace this one.
        super.setOnClickListener(SwitchingClickListener(this, 3))
    }

    private fun setupAttributes(typedAttr: TypedArray) {
        // Each dimension falls back to its companion default times densityScale, so densityScale
        // must be set before this runs. At density 3 the defaults give itemWidth 144 px and
        // itemHeight 132 px.
        masked = typedAttr.getBoolean(2, false)
        itemWidth = typedAttr.getDimension(6, defaultItemWidth * densityScale)
        itemHeight = typedAttr.getDimension(8, defaultItemHeight * densityScale)
        cornerRadius = typedAttr.getDimensionPixelSize(5, 0).toFloat()
        spacing = typedAttr.getDimension(7, defaultSpacing * densityScale)
        strokeWidth = typedAttr.getDimension(4, defaultStrokeWidth * densityScale)

        stateColorArray[1] = typedAttr.getColor(1, focusedColor)
        stateColorArray[0] = typedAttr.getColor(3, unfocusedColor)
        fillPaint.color = typedAttr.getColor(0, fillColor)
    }

    override fun onDraw(canvas: Canvas) {
        val paint = this.paint
        val strokeWidth : Float = strokeWidth / 2
        val maxTextLength = numItems
        val availableWidth = width - paddingStart - paddingEnd
        // Row width uses itemHeight as each box's horizontal extent. With density 3 and six boxes
        // it is 6×132 + 5×39 = 987 px, so a field 1080 px wide gets startOffset 46.5.
        val distanceBetweenEdges = maxTextLength * itemHeight + (maxTextLength - 1) * spacing

        var startOffset = (availableWidth - distanceBetweenEdges) / 2f
        // When the row is wider than the field, spacing, box sizes, stroke and corner radius are
        // scaled by availableWidth / row width, and the row starts at the left padding. These
        // fields keep the scaled values afterwards.
        if (startOffset < 0) {
            val shrink_ratio = availableWidth / distanceBetweenEdges
            spacing *= shrink_ratio
            itemWidth *= shrink_ratio
            itemHeight *= shrink_ratio
            this.strokeWidth *= shrink_ratio
            cornerRadius *= shrink_ratio
            startOffset = 0f
        }


        var horizontalPosition = paddingStart + scrollX + startOffset
        val verticalPosition = scrollY + strokeWidth
        val text = text ?: return
        val textLength = text.length

        var string: CharSequence? = null
        val actualWidths = charWidths
        // Masked text is measured and drawn from the transformation method's output, so the boxes
        // show the transformed characters instead of the typed ones.
        if (masked) {
            string = transformationMethod.getTransformation(text, this)
            paint.getTextWidths(string, 0, textLength, actualWidths)
        } else {
            paint.getTextWidths(text.toString(), 0, textLength, actualWidths)
        }
        val charactersLength: CharSequence = string ?: ""


        val textBottom: Float = paint.getFontMetrics().bottom
        val textTop: Float = paint.getFontMetrics().top
        val textCenterVerticalOffset = textBottom + textTop

        paint.color = context.getColorFromToken(ColorToken.COLOR_TEXT_DEFAULT)

        for (index in 0 until numItems) {
            // True for every box up to and including the first empty one. With 2 characters typed,
            // boxes 0, 1 and 2 use the selected colour while the field is focused, and boxes 3 to
            // 5 do not.
            var isCurrentBoxSelected: Boolean = (index >= textLength + 1 && index != 0).not()

            if (isFocused && isCurrentBoxSelected) {
                strokePaint.color =
                    mColorStates.getColorForState(intArrayOf(android.R.attr.state_selected), unfocusedColor)
            } else {
                strokePaint.color =
                    mColorStates.getColorForState(intArrayOf(android.R.attr.state_focused), unfocusedColor)
            }

            val strokeSpace: Float = this.strokeWidth / 2
            val availableWidth = width - paddingStart - paddingEnd
            this.strokeWidth = this.strokeWidth.roundToInt().toFloat()
            val distanceBetweenEdges: Float =
                numItems * itemHeight + (numItems - 1) * spacing
            // Recomputed for each box and cut to a whole pixel, so box edges start from a
            // truncated offset while text centres advance from the fractional one kept in
            // horizontalPosition.
            var startOffset = ((availableWidth - distanceBetweenEdges) / 2f).toInt()
            if (startOffset < 0) startOffset = 0
            val left: Float =
                startOffset + scrollX + paddingStart + strokeSpace + index * (spacing + itemHeight)
            val right: Float = left + itemHeight
            val bottom = scrollY + itemWidth

            boxRect.left = left
            boxRect.right = right
            boxRect.bottom = bottom

            // The inner rectangle is inset by the stroke width on every side and painted with
            // fillPaint over the box. With strokePaint left in Paint's default fill style, the
            // ring between the two forms the border.
            innerRect.top = scrollY + this.strokeWidth
            innerRect.bottom = bottom - this.strokeWidth
            innerRect.left = left + this.strokeWidth
            innerRect.right = right - this.strokeWidth
            canvas.drawRoundRect(
                boxRect,
                cornerRadius, cornerRadius, strokePaint
            )
            canvas.drawRoundRect(
                innerRect,
                cornerRadius, cornerRadius, fillPaint
            )

            if (text.length > index) {
                // Text centres step by itemHeight + spacing per box, matching the box pitch, and
                // each glyph is shifted left by half its measured width.
                val textXOffset: Float = horizontalPosition + itemHeight / 2
                val textYOffset: Float = verticalPosition + itemWidth / 2
                if (masked) {
                    canvas.drawText(
                        charactersLength,
                        index,
                        index + 1,
                        textXOffset - actualWidths[index] / 2,
                        textYOffset - textCenterVerticalOffset / 2,
                        paint
                    )
                } else {
                    canvas.drawText(
                        text,
                        index,
                        index + 1,
                        textXOffset - actualWidths[index] / 2,
                        textYOffset - textCenterVerticalOffset / 2,
                        paint
                    )
                }
            }

            horizontalPosition += itemHeight + spacing
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }
}
