/*
 * Paints per-item backgrounds and side dividers behind the rows of a RecyclerView, from
 * per-position answers given by a DecorationProvider. On each draw pass onDraw walks the attached
 * children and, for each one, fills its bounds either with a solid color (optionally rounded,
 * squircle-shaped or shadowed) or with a linear gradient. It then draws a short vertical divider
 * with an accent line beside it on the item's left edge. The paints, the bounds Rect and the
 * corner radii array are single shared instances that are rewritten for every child, and
 * subclasses reach them through protected accessors. drawDivider reads the bounds left by the
 * latest onDraw step, so it relies on being called after them.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.squircle.SquirclePathBuilder
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import kotlin.math.min

/**
 * Item decoration whose look is driven by dataProvider; with a null provider onDraw draws nothing,
 * because every lookup yields null. Dimensions come from context resources and are zero when
 * context is null. useSquircle switches rounded shapes from a plain round rect to
 * SquirclePathBuilder's path.
 */
open class SnippetHelper(
    val dataProvider: DecorationProvider?,
    val dividerOffset: Int = 0,
    val accentColor: Int? = null,
    val context: Context? = null,
    val useSquircle: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Per-adapter-position answers read during onDraw; every member defaults to null, so a
     * provider overrides only what it needs. onDraw asks for the background color first; only when
     * that is null does it try gradient data.
     */
    interface DecorationProvider {
        fun getBackgroundColor2(position: Int): Int? = null
        fun getGradientData(position: Int): GradientDataItem? = null
        fun getTopCornerRadius(position: Int): Float? = null
        fun getBottomCornerRadius(position: Int): Float? = null
        fun getCornerRadiusData(position: Int): CornerRadiusData? = null
        /**
         * onDraw passes this straight to drawDivider, where only the exact lowercase "top" pins
         * the divider to the item's top; any other value or null centres it vertically.
         */
        fun getDividerPosition(position: Int): String? = null
        fun getItemData(position: Int): SnippetFooterData? = null
        fun getDividerColor(position: Int): Int? = null
        /**
         * Read through getDividerData; a config whose shouldUseDecoration is false makes onDraw
         * skip that child completely, divider included.
         */
        fun getDecorationConfig(position: Int): DividerData? = null
        /**
         * Insets applied to the item's bounds before a background is painted; they are asked for
         * again for each side.
         */
        fun getMarginProvider(): MarginProvider? = null

        fun shouldShowShadow(position: Int): Boolean? = null

        // The names the subclass decorations read; each answers from the member above it.
        fun getBackgroundColor(position: Int): Int? = getBgColor(position)

        fun getBgColor(position: Int): Int? = getBackgroundColor2(position)

        fun getTopRadius(position: Int): Float? = getTopCornerRadius(position)

        fun getBottomRadius(position: Int): Float? = getBottomCornerRadius(position)

        fun hasShadow(position: Int): Boolean? = shouldShowShadow(position)

        fun getFooterData(position: Int): SnippetFooterData? = getItemData(position)

        fun getDividerData(position: Int): DividerData? = getDecorationConfig(position)

        // Per-position extras a few providers answer (a flag, a tag, an offset); none by default.
        fun getFlag(position: Int): Boolean? = null

        fun getTag(position: Int): String? = null

        fun getOffset(position: Int): Int? = null

        // No overlay unless a provider gives a color for the position.
        fun getBorderColor(position: Int): Int? = null

        fun getBorderText(position: Int): String? = null

        fun getStrokeColor(position: Int): Int? = null

        // A highlight strip's color and its side ("left", "right" ...), for the highlight decorations.
        fun getHighlightColor(position: Int): Int? = null

        fun getHighlightAlignment(position: Int): String? = null

        fun isDecorationEnabled(position: Int): Boolean? = null

        fun isRounded(position: Int): Boolean? = null

        // Hooks that providers across the app answer (all null = the decoration's defaults); the
        // decoration itself reads the members above, so these only give providers a common contract.
        fun getDecorationTag(position: Int): String? = null

        fun getElevation(position: Int): Float? = null

        fun getCornerRadius(position: Int): Float? = null

        fun shouldSkipDecoration(position: Int): Boolean? = null

        fun getTitle(position: Int): String? = null

        fun getItemStyle(position: Int): DividerData? = null

        fun getPadding(position: Int): Int? = null

        fun getSnippetData(position: Int): GradientDataItem? = null

        fun getSnippetMeta(position: Int): SnippetFooterData? = null

        fun getSnippetState(): MarginProvider? = null

        fun isSeparatorVisible(position: Int): Boolean? = null

        fun getIntegerValue(position: Int): Int? = null

        fun getBooleanValue(position: Int): Boolean? = null

        fun getFloatValue(position: Int): Float? = null

        fun getExtraFloatValue(position: Int): Float? = null

        fun getIntValue(position: Int): Int? = null

        fun getStringValue(position: Int): String? = null

        fun getSnippetFooterData(position: Int): SnippetFooterData? = null
    }

    /**
     * Per-position insets in pixels that shrink the painted area; null for a side leaves that edge
     * where it is.
     */
    interface MarginProvider {
        fun getTopMargin(position: Int): Int?
        fun getLeftMargin(position: Int): Int?
        fun getRightMargin(position: Int): Int?
        fun getBottomMargin(position: Int): Int?
    }

    /**
     * Reused for every background; onDraw sets its color, shader and shadow anew for each child
     * and clears the shadow after a solid fill.
     */
    private val backgroundPaint = Paint().apply {
        isAntiAlias = true

    }

    /**
     * Bounds of the child being drawn, rewritten per child and then read by drawDivider.
     */
    private val bounds = Rect()
    /**
     * Divider length, gap to the accent line and padding around it, in pixels; all are 0 when no
     * context was given.
     */
    private val dividerLength = context?.resources?.getDimensionPixelOffset(R.dimen.dimen_17)?.toFloat() ?: 0F
    private val dividerGap = context?.resources?.getDimensionPixelOffset(R.dimen.size_3)?.toFloat() ?: 0F
    private val dividerPadding = context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)?.toFloat() ?: 0F

    /**
     * The round cap adds half the stroke width past each end of the divider line.
     */
    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)?.toFloat() ?: 0F
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Accent line drawn beside the divider in accentColor, or white when that is null.
     */
    private val accentPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = context?.resources?.getDimensionPixelOffset(R.dimen.dimen_5)?.toFloat() ?: 0F
        strokeCap = Paint.Cap.SQUARE
    }

    /**
     * Eight radii as x,y pairs for top-left, top-right, bottom-right and bottom-left, the order
     * Path.addRoundRect expects.
     */
    private val cornerRadii = FloatArray(8)

    // Subclass decorations draw with the same paint, bounds and corner radii as this one.
    protected val paint: Paint
        get() = backgroundPaint

    protected val rect: Rect
        get() = bounds

    protected val radii: FloatArray
        get() = cornerRadii

    // Kept apart from the background paint so a border color never leaks into a background.
    protected val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * White text centred on its x coordinate, used only by drawOverlay.
     */
    private val overlayTextPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    /**
     * Tints the current [rect] with [color] over the backgrounds and writes [text], if any, at its
     * centre.
     */
    protected fun drawOverlay(canvas: Canvas, color: Int, text: String?) {
        borderPaint.color = color
        canvas.drawRect(rect, borderPaint)
        if (!text.isNullOrEmpty()) {
            // Text size is a quarter of the rect height, e.g. 20px for an 80px row.
            overlayTextPaint.textSize = rect.height() / 4f
            // Moves the baseline so the glyphs sit centred on the rect: with ascent -18 and
            // descent 5 the baseline falls 6.5px below centre.
            val baseline = rect.exactCenterY() - (overlayTextPaint.descent() + overlayTextPaint.ascent()) / 2
            canvas.drawText(text, rect.exactCenterX(), baseline, overlayTextPaint)
        }
    }

    // No context (only possible for a bare decoration) leaves the shadow transparent.
    protected val shadowColor = context?.let { ThemeUtils.getThemedColor(it, R.color.color_black_alpha_ten) } ?: 0

    /**
     * ItemDecoration.onDraw runs before the children draw, so everything painted here sits under
     * the item views.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view: View = parent.getChildAt(i)
            // Can be NO_POSITION (-1) for a view on its way out; it goes to the provider
            // unchanged.
            val position = parent.getChildAdapterPosition(view)

            // Skip decoration if dataProvider says to not use it
            if (dataProvider?.getDividerData(position)?.shouldUseDecoration == false) continue
            // Taken up front so drawDivider has bounds for a child that gets no background at all.
            parent.getDecoratedBoundsWithMargins(view, bounds)

            dataProvider?.getBackgroundColor(position)?.let { color ->
                backgroundPaint.shader = null
                backgroundPaint.color = color
                // Taken again so that insets never stack on bounds from an earlier pass.
                parent.getDecoratedBoundsWithMargins(view, bounds)

                // Top and left insets move those edges inward by adding, right and bottom by
                // subtracting: bounds 0..1080 wide with 16 on each side become 16..1064.
                dataProvider?.getMarginProvider()?.getTopMargin(position)?.let { bounds.top += it }
                dataProvider?.getMarginProvider()?.getLeftMargin(position)?.let { bounds.left += it }
                dataProvider?.getMarginProvider()?.getRightMargin(position)?.let { bounds.right -= it }
                dataProvider?.getMarginProvider()?.getBottomMargin(position)?.let { bounds.bottom -= it }

                val topCornerRadius = dataProvider?.getTopRadius(position)
                val bottomCornerRadius = dataProvider?.getBottomRadius(position)
                // Without a top radius the shadow is pushed 8px down; with one it spreads evenly
                // with no offset.
                if (dataProvider?.shouldShowShadow(position) == true) {
                    if (topCornerRadius == null) {
                        backgroundPaint.setShadowLayer(8f, 0f, 8f, shadowColor)
                    } else {
                        backgroundPaint.setShadowLayer(8f, 0f, 0f, shadowColor)
                    }
                }

                val cornerRadiusData = dataProvider?.getCornerRadiusData(position)
                // No radius on either side draws a plain rectangle and leaves cornerRadii
                // untouched.
                if (topCornerRadius == null && bottomCornerRadius == null) {
                    canvas.drawRect(bounds, backgroundPaint)
                } else {
                    if (cornerRadiusData != null) {
                        // A corner flag that is unset counts as rounded
                        for (i in 0..1) {
                            // Example: top 16, bottom null and isTopRight false give radii
                            // [16,16,0,0,0,0,0,0].
                            cornerRadii[i] = if (topCornerRadius == null || cornerRadiusData.isTopLeft == false) 0f else topCornerRadius
                            cornerRadii[i + 4] = if (bottomCornerRadius == null || cornerRadiusData.isBottomRight == false) 0f else bottomCornerRadius
                        }
                        for (i in 2..3) {
                            cornerRadii[i] = if (topCornerRadius == null || cornerRadiusData.isTopRight == false) 0f else topCornerRadius
                            cornerRadii[i + 4] = if (bottomCornerRadius == null || cornerRadiusData.isBottomLeft == false) 0f else bottomCornerRadius
                        }
                    } else {
                        // Without per-corner flags both top corners take the top radius and both
                        // bottom corners the bottom one; a missing side counts as 0.
                        for (i in 0..3) {
                            cornerRadii[i] = topCornerRadius ?: 0F
                            cornerRadii[i + 4] = bottomCornerRadius ?: 0F
                        }
                    }

                    val path = Path()
                    // Both shapes are built from the same bounds and cornerRadii, so the flag
                    // changes only the outline.
                    if (useSquircle) SquirclePathBuilder.drawSquirclePath(path, RectF(bounds), cornerRadii)
                    else path.addRoundRect(RectF(bounds), cornerRadii, Path.Direction.CW)
                    canvas.drawPath(path, backgroundPaint)
                }
                // Cleared here so a shadow never carries over to the next child, which shares this
                // paint.
                backgroundPaint.clearShadowLayer()
            } ?: run {
                val gradientColorData = dataProvider?.getGradientData(position)?.gradientColorData

                // The gradient is asked for again here, so a provider that returns gradient data
                // without usable colors simply draws no background.
                if (dataProvider != null && dataProvider.getGradientData(position) != null) {

                    // Each return@run leaves only this block, so the divider below is still drawn.
                    val themedGradientData = gradientColorData?.themedGradientData ?: return@run
                    // Ensure gradient data is valid
                    val gradientColors = themedGradientData.colors ?: return@run
                    if (gradientColors.size < 2) return@run

                    val colorsList = ArrayList<Int>()
                    for (colorData in themedGradientData.colors.orEmpty()) {
                        // Colors that do not resolve are dropped, so the count is checked a second
                        // time after this loop.
                        val color: Int? = ViewUtils2.resolveColor(parent.context, colorData)
                        color?.let {
                            colorsList.add(it)
                        }
                    }
                    if (colorsList.size < 2) return@run
                    val orientation = ViewUtils2.getOrientationFromString(themedGradientData)

                    // Bounds and insets are reset here, only once the gradient is known to be
                    // drawable.
                    parent.getDecoratedBoundsWithMargins(view, bounds)
                    dataProvider?.getMarginProvider()?.getTopMargin(position)?.let { bounds.top += it }
                    dataProvider?.getMarginProvider()?.getLeftMargin(position)?.let { bounds.left += it }
                    dataProvider?.getMarginProvider()?.getRightMargin(position)?.let { bounds.right -= it }
                    dataProvider?.getMarginProvider()?.getBottomMargin(position)?.let { bounds.bottom -= it }

                    val height = bounds.bottom - bounds.top
                    // The x coordinates span the whole canvas width rather than the item's left
                    // and right edges.
                    val width = canvas.width.toFloat()

                    var x0 = 0F
                    var y0 = 0F
                    var x1 = 0F
                    var y1 = 0F
                    // For the vertical and diagonal cases y runs from the item's top to its
                    // bottom, e.g. TOP_BOTTOM on bounds 100..300 runs from (w/2,100) to (w/2,300).
                    // For horizontal ones y0 equals y1, so only x decides the color.
                    when (orientation) {
                        GradientDrawable.Orientation.TOP_BOTTOM -> {
                            x0 = width / 2F
                            y0 = bounds.top.toFloat()
                            x1 = width / 2F
                            y1 = bounds.bottom.toFloat()
                        }

                        GradientDrawable.Orientation.TR_BL -> {
                            x0 = width
                            y0 = bounds.top.toFloat()
                            x1 = 0f
                            y1 = bounds.bottom.toFloat()
                        }

                        GradientDrawable.Orientation.RIGHT_LEFT -> {
                            x0 = width
                            y0 = height / 2F
                            x1 = 0F
                            y1 = y0
                        }

                        GradientDrawable.Orientation.BR_TL -> {
                            x0 = width
                            y0 = bounds.bottom.toFloat()
                            x1 = 0f
                            y1 = bounds.top.toFloat()
                        }

                        GradientDrawable.Orientation.BOTTOM_TOP -> {
                            x0 = width / 2F
                            y0 = bounds.bottom.toFloat()
                            x1 = width / 2F
                            y1 = bounds.top.toFloat()
                        }

                        GradientDrawable.Orientation.BL_TR -> {
                            x0 = 0f
                            y0 = bounds.bottom.toFloat()
                            x1 = width
                            y1 = bounds.top.toFloat()
                        }

                        GradientDrawable.Orientation.LEFT_RIGHT -> {
                            x0 = 0f
                            y0 = height / 2F
                            x1 = width
                            y1 = y0
                        }

                        GradientDrawable.Orientation.TL_BR -> {
                            x0 = 0F
                            y0 = bounds.top.toFloat()
                            x1 = width
                            y1 = bounds.bottom.toFloat()
                        }

                        else -> {
                            x0 = 0F
                            y0 = height / 2F
                            x1 = width
                            y1 = height / 2F
                        }
                    }
                    // Null positions spread the colors evenly along the line; CLAMP repeats the
                    // end colors outside it.
                    backgroundPaint.shader = LinearGradient(
                        x0,
                        y0,
                        x1,
                        y1,
                        colorsList.toIntArray(),
                        null,
                        Shader.TileMode.CLAMP
                    )

                    // Reset the view's background to transparent
                    parent.layoutManager?.findViewByPosition(position)?.setBackgroundColor(
                        ContextCompat.getColor(parent.context, R.color.color_transparent)
                    )

                    val topCornerRadius = dataProvider?.getTopRadius(position)
                    val bottomCornerRadius = dataProvider?.getBottomRadius(position)

                    if (topCornerRadius == null && bottomCornerRadius == null) {
                        canvas.drawRect(bounds, backgroundPaint)
                    } else {
                        // The gradient path ignores per-corner flags and shadows: both top corners
                        // share one radius and both bottom corners share the other.
                        for (i in 0..3) {
                            cornerRadii[i] = topCornerRadius ?: 0F
                            cornerRadii[i + 4] = bottomCornerRadius ?: 0F
                        }

                        val path = Path()
                        if (useSquircle) SquirclePathBuilder.drawSquirclePath(path, RectF(bounds), cornerRadii)
                        else path.addRoundRect(RectF(bounds), cornerRadii, Path.Direction.CW)
                        canvas.drawPath(path, backgroundPaint)
                    }
                }
            }

            // Drawn only when a color is given, using whatever bounds the steps above left: inset
            // when a background was painted, plain decorated bounds otherwise.
            val dividerColor = dataProvider?.getDividerColor(position)
            val dividerPosition = dataProvider?.getDividerPosition(position)
            dividerColor?.let { drawDivider(canvas, it, dividerPosition) }
        }
    }


    /**
     * Draws on the left edge of the shared bounds, so it must follow an onDraw step that set them;
     * the accent line sits dividerGap further left.
     */
    fun drawDivider(canvas: Canvas, dividerColor: Int?, dividerPosition: String?) {
        dividerPaint.color = dividerColor!!
        // The accent color is fixed per decoration, not per position.
        accentPaint.color = accentColor ?: Color.WHITE
        // The comparison is case-sensitive: "Top" or a null position takes the centred branch.
        if (dividerPosition.equals("top", ignoreCase = false)) {
            // From top plus dividerOffset, lasting dividerLength but never past the item's height
            // less the offset and twice the padding. With a height of 40, offset 8, padding 2 and
            // length 17 that is min(17, 28) = 17.
            canvas.drawLine(
                bounds.left.toFloat(),
                bounds.top.toFloat() + dividerOffset,
                bounds.left.toFloat(),
                bounds.top + dividerOffset + min(
                    dividerLength,
                    bounds.height().toFloat() - dividerOffset - 2 * dividerPadding
                ),
                dividerPaint
            )

            // Extends dividerPadding past both ends of the full dividerLength, without the height
            // limit used above.
            canvas.drawLine(
                bounds.left - dividerGap,
                bounds.top + dividerOffset - dividerPadding,
                bounds.left - dividerGap,
                bounds.top + dividerOffset + dividerLength + dividerPadding,
                accentPaint
            )
        } else {
            // Centred on the item: height 60 and length 17 run from top+21.5 to top+38.5;
            // height()/2 is integer division.
            canvas.drawLine(
                bounds.left.toFloat(),
                bounds.top.toFloat() + bounds.height() / 2 - dividerLength / 2,
                bounds.left.toFloat(),
                bounds.top.toFloat() + bounds.height() / 2 + dividerLength / 2,
                dividerPaint
            )
            // The accent line is the divider's span plus dividerPadding on each end.
            canvas.drawLine(
                bounds.left - dividerGap,
                bounds.top.toFloat() + bounds.height() / 2 - dividerLength / 2 - dividerPadding,
                bounds.left - dividerGap,
                bounds.top.toFloat() + bounds.height() / 2 + dividerLength / 2 + dividerPadding,
                accentPaint
            )
        }

    }

    companion object
}
