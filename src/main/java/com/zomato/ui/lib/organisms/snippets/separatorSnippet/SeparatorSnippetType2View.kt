/*
 * A FrameLayout paints a separator strip on a software layer. The strip is either a filled band
 * whose edge is punched with circular holes, or a row of cubic-curve waves. onMeasure fixes the
 * size to screen width minus an optional offset, with a height taken from the data, and records
 * that rectangle in bounds. onDraw then rebuilds path from bounds and data on every pass and fills
 * it with fillPaint, whose colour setData sets. config.separatorType picks the shape. In the
 * semicircle case the circles are also erased straight from the canvas while the path is built.
 */
package com.zomato.ui.lib.organisms.snippets.separatorSnippet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.LineAndSemiCircleSeparatorData
import com.zomato.ui.atomiclib.data.image.ZigZagSeparatorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class SeparatorSnippetType2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<SeparatorSnippetDataType2> {

    private var data: SeparatorSnippetDataType2? = null
    /**
     * Set only in onMeasure. The path builders read it, so drawing relies on a measure pass having
     * already run.
     */
    private val bounds = Rect()
    /**
     * Default zig-zag control-point offset when the config gives no radius.
     */
    private val radius = context.resources.getDimension(R.dimen.sushi_spacing_micro)
    /**
     * Subtracted from the width when shouldAddOffset is true. Also the default zig-zag wave height
     * h.
     */
    private val offset = ViewUtils2.getDimenPixelOffset(R.dimen.size_24, context)
    /**
     * Default strip height. Also the default zig-zag wave width w.
     */
    private val height = ViewUtils2.getDimenPixelOffset(R.dimen.size_12, context)
    private val path = Path()
    private val fillPaint = Paint()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        // drawCircles paints with the CLEAR transfer mode, and this view draws on a software layer
        // for it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        clearPaint.isAntiAlias = true
    }

    private fun setBezierPath(canvas: Canvas) {
        // A separatorType other than the two handled ones leaves path untouched, so onDraw fills
        // whatever shape was built before.
        val isSemiCircle = data?.config?.separatorType == "semi_circle"

        if (isSemiCircle) {
            val semiCircleData = (data?.config?.data as? LineAndSemiCircleSeparatorData)

            val direction = data?.direction
            // The radius and line length from data are in dp and converted to px. When absent,
            // both default to sushi_spacing_mini.
            val radius =
                semiCircleData?.let { data -> data.radius?.let { ViewUtils2.dpToPxFloat(it) } }
                    ?: resources.getDimension(R.dimen.sushi_spacing_mini)
            val spacing =
                semiCircleData?.let { data -> data.lineLength?.let { ViewUtils2.dpToPxInt(it) } }
                    ?: ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context)

            val left = bounds.left.toFloat()
            val right = bounds.right.toFloat()
            val top = bounds.top.toFloat()
            val bottom = bounds.bottom.toFloat()

            path.reset()

            // BOTTOM traces the top and side edges and puts the circles along the bottom edge. Any
            // other direction traces the bottom and sides and puts them along the top.
            if (direction == SeparatorSnippetDataType2.Direction.BOTTOM.value) {
                path.moveTo(left, bottom)
                path.lineTo(left, top)
                path.lineTo(right, top)
                path.lineTo(right, bottom)

                drawCircles(path, right, bottom, radius, spacing, canvas, direction)
            } else {
                path.moveTo(left, top)
                path.lineTo(left, bottom)
                path.lineTo(right, bottom)
                path.lineTo(right, top)

                drawCircles(path, right, top, radius, spacing, canvas, direction)
            }

            path.close()
        } else if (data?.config?.separatorType == "zig_zag") {
            val data = data?.config?.data as? ZigZagSeparatorData

            val direction = this.data?.direction
            val isTop = (direction == SeparatorSnippetDataType2.Direction.TOP.value)

            // Defaults apply unless the zig-zag config overrides them: radius from
            // sushi_spacing_micro, w from height and h from offset.
            var radius = this.radius
            var w = height
            var h = offset

            if (isTop) {
                path.reset()
                val xRight = bounds.right.toFloat()
                data?.radius?.let { radius = ViewUtils2.dpToPxFloat(it) }
                data?.width?.let { w = ViewUtils2.dpToPxInt(it) }
                data?.height?.let { h = ViewUtils2.dpToPxInt(it) }

                // Despite their names, yStart, yTemp and yFinal hold x coordinates. yEnd is the
                // baseline y.
                var yStart = bounds.left.toFloat()
                var yEnd = bounds.bottom.toFloat()

                // Each iteration draws one wave w wide that rises by h to its midpoint and falls
                // back. Example with w=40, h=20, radius=8, bottom=48 and start x=0: the first
                // curve ends at (20,28), the second runs through controls (28,28) and (32,48) to
                // (40,48), and the next wave starts at x=40.
                while (yStart < xRight) {
                    path.moveTo(yStart, yEnd)
                    var yTemp = (w / 2) + yStart
                    val yFinal = w + yStart
                    yEnd -= h
                    path.cubicTo(
                        yStart + radius,
                        yEnd + h,
                        yTemp - radius,
                        yEnd,
                        yTemp,
                        yEnd
                    )
                    yTemp += radius
                    path.cubicTo(
                        yTemp,
                        yEnd,
                        yFinal - radius,
                        yEnd + h,
                        yFinal,
                        yEnd + h
                    )
                    yEnd += h
                    yStart += w
                }
            } else {
                path.reset()
                val xRight = bounds.right.toFloat()
                data?.radius?.let { radius = ViewUtils2.dpToPxFloat(it) }
                data?.width?.let { w = ViewUtils2.dpToPxInt(it) }
                data?.height?.let { h = ViewUtils2.dpToPxInt(it) }

                var yStart = bounds.left.toFloat()
                var yEnd = bounds.top.toFloat()

                // Same walk as the TOP branch, but each wave dips down by h from the top edge
                // instead of rising from the bottom.
                while (yStart < xRight) {
                    path.moveTo(yStart, yEnd)
                    var yTemp = (w / 2) + yStart
                    val yFinal = yStart + w
                    yEnd += h
                    path.cubicTo(
                        yStart + radius,
                        yEnd - h,
                        yTemp - radius,
                        yEnd,
                        yTemp,
                        yEnd
                    )
                    yTemp += radius
                    path.cubicTo(
                        yTemp,
                        yEnd,
                        yFinal - radius,
                        yEnd - h,
                        yFinal,
                        yEnd - h
                    )
                    yEnd -= h
                    yStart += w
                }
            }
        }
    }

    // Walks from right to left, adding a line segment followed by a circle that is also cleared from the canvas
    fun drawCircles(
        path: Path,
        xStart: Float,
        curvePosition: Float,
        radius: Float,
        spacing: Int,
        canvas: Canvas,
        direction: String?
    ) {
        var height = radius
        // count is the strip width divided by the spacing plus radius. Example: 1000 px width with
        // spacing 8 and radius 8 gives 62 iterations. If spacing plus radius truncates to 0, 20
        // iterations are used.
        val width = (bounds.right - bounds.left) / (spacing + radius)
        val count = if ((spacing + radius).toInt() == 0) 20 else width.toInt()
        var xEnd = xStart
        var xTemp: Float
        var xFinal = 0f
        for (i in 0 until count) {
            path.moveTo(xEnd, curvePosition)
            xFinal = xEnd - spacing
            path.lineTo(xFinal, curvePosition)
            val direction = if (direction == SeparatorSnippetDataType2.Direction.TOP.value) {
                Path.Direction.CW
            } else {
                Path.Direction.CCW
            }
            xTemp = xFinal - height
            path.addCircle(xTemp, curvePosition, height, direction)
            // Erases this circle from what is already on the canvas before onDraw fills path.
            canvas.drawCircle(xTemp, curvePosition, height, clearPaint)
            // The next line segment starts at the circle's left edge, so each step moves left by
            // spacing plus twice the radius.
            xEnd = xFinal - 2 * height
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is rebuilt on every draw, so changes to data or bounds show up on the next
        // invalidate.
        setBezierPath(canvas)
        canvas.drawPath(path, fillPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var separatorHeight = height
        // The semicircle height comes from data.height and the zig-zag height from its config.
        // Both are in dp, and both fall back to the height field.
        if (data?.config?.separatorType == "semi_circle") {
            data?.height?.let { separatorHeight = ViewUtils2.dpToPxInt(it) }
        } else {
            val data = data?.config?.data as? ZigZagSeparatorData
            data?.height?.let { separatorHeight = ViewUtils2.dpToPxInt(it) }
        }
        val screenWidth = ViewUtils2.getScreenWidth()
        // Example: a 1080 px screen with shouldAddOffset true and offset resolving to 72 px gives
        // a width of 1008.
        val appliedOffset = if (data?.shouldAddOffset == true) offset else 0
        val newWidth = screenWidth - appliedOffset
        bounds[0, 0, newWidth] = separatorHeight
        // Both specs are EXACTLY, so the parent's measure specs are ignored.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(separatorHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun setData(data: SeparatorSnippetDataType2?) {
        this.data = data
        // A null bind still clears data, but it skips the paint setup, so fillPaint keeps its
        // previous colour.
        this.data ?: return
        fillPaint.color = ViewUtils2.getColor3(context, data?.bgColor)
            ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_INSET_INTENSE)
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        fillPaint.strokeWidth = 3f
    }
}
