/*
 * Draws per-item backgrounds for a RecyclerView as an item decoration, beneath the item views. For
 * each attached child it asks the decoration provider whether to decorate. It then paints either a
 * solid color, with optional shadow and rounded corners, or a linear or radial gradient taken from
 * the footer data. A second, boundless gradient pass can paint a band or circle that reaches past
 * the child's bounds, with its alpha faded by how much of the child is inside the list. Then come
 * the provider's overlay and, when a border provider and context exist, a strip along the child's
 * left edge. The paint, rect and radii from SnippetHelper are reused for every child, so the order
 * of steps matters: rect in particular carries over from the background steps into the border
 * step.
 */
package com.application.zomato.eduikit.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.gradientconfig.LinearGradientConfig
import com.zomato.ui.atomiclib.data.gradientconfig.RadialGradientConfig
import com.zomato.ui.atomiclib.utils.getGradientOrientation
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Forwards the decoration provider, margin, shadow color and context to SnippetHelper, whose
 * paint, rect, radii, borderPaint and drawOverlay this class uses. Only borderProvider is held
 * here, and when it is null the left-edge border step is skipped.
 */
class BackgroundDecoration(
    dataProvider: SnippetHelper.DecorationProvider?,
    val borderProvider: BorderColorProvider?,
    margin: Int = 0,
    shadowColor: Int? = null,
    context: Context? = null,
) : SnippetHelper(dataProvider, margin, shadowColor, context) {

    /**
     * Reused for the left-edge border of every child. onDraw resets it before building each
     * outline so that segments from the previous child do not pile up.
     */
    val borderPath = Path()

    init {
        // Dithering on the paint reduces visible banding in the gradient shaders that onDraw
        // assigns to it.
        paint.isDither = true
    }


    companion object {

        /**
         * Returns the share of a child's height that lies inside the parent, from 0 to 1. The top
         * edge is checked first: with height 200 and top -50 the result is (-50 + 200) / 200 =
         * 0.75. Otherwise, with parentHeight 1000, bottom 1100 and height 200 it is (1000 - 1100 +
         * 200) / 200 = 0.5. A child fully inside gives 1. A child taller than the parent that
         * sticks out at both ends is measured only by its top.
         */
        fun computeVisibleFraction(
            parentHeight: Int,
            top: Int,
            bottom: Int,
            height: Int,
        ): Float {
            val visibleFraction = when {
                top < 0 -> (top.toFloat() + height) / height

                bottom > parentHeight -> (parentHeight - bottom.toFloat() + height) / height

                else -> 1f
            }

            // Clamping turns a child lying entirely above or below the parent, whose raw fraction
            // is negative, into 0.
            return visibleFraction.coerceIn(0f, 1f)
        }
    }

    /**
     * Called while the RecyclerView draws, before its children, so everything here ends up beneath
     * the item views. For each attached child the steps run in a fixed order, and later steps
     * paint over earlier ones: solid color or in-bounds gradient, then boundless gradient, then
     * overlay, then left border.
     */
    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Without a decoration provider nothing is drawn at all, not even the border from
        // borderProvider.
        val dataProvider = dataProvider ?: return

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            // Only attached children are visited. The adapter position may be
            // RecyclerView.NO_POSITION for a child being removed; it is passed to the provider
            // calls unchanged.
            val position = parent.getChildAdapterPosition(view)

            // check for position and divider data for decoration
            val shouldUseDecoration = dataProvider.getDividerData(position)?.shouldUseDecoration ?: true
            // A missing divider entry counts as true, so children are decorated unless the
            // provider explicitly turns them off. A skipped child also gets no overlay or border.
            if (!shouldUseDecoration) continue
            // Fills rect with the child's bounds, including decoration insets and layout margins.
            // Branches below that draw recompute it, but this value is what remains when none of
            // them does.
            parent.getDecoratedBoundsWithMargins(view, rect)


            // A non-null solid color wins: the footer gradient is consulted only when this is
            // null, while the boundless gradient below runs in both cases.
            val backgroundColor = dataProvider.getBackgroundColor(position)

            if (backgroundColor != null) {
                val color = backgroundColor
                // An earlier child may have left a gradient shader on the same paint, and that
                // shader would override the color.
                paint.shader = null
                paint.color = color

                parent.getDecoratedBoundsWithMargins(view, rect)

                // Provider margins shrink rect inward; a null margin leaves that edge alone. For
                // example, bounds 0..1080 with left and right margins of 16 give 16..1064.
                dataProvider.getMarginProvider()?.getTopMargin(position)?.let { rect.top += it }
                dataProvider.getMarginProvider()?.getLeftMargin(position)?.let { rect.left += it }
                dataProvider.getMarginProvider()?.getRightMargin(position)?.let { rect.right -= it }
                dataProvider.getMarginProvider()?.getBottomMargin(position)?.let { rect.bottom -= it }

                val topRadius = dataProvider.getTopRadius(position)
                val bottomRadius = dataProvider.getBottomRadius(position)
                // The shadow layer is set here and cleared once this child's background is drawn,
                // so later children drawn with the same paint do not keep that shadow.
                if (dataProvider.hasShadow(position) == true) {
                    // With no top radius the shadow is pushed 8 down; with a top radius it is
                    // centered with no offset. Both use a blur radius of 8 and the inherited
                    // shadowColor.
                    if (topRadius == null) {
                        paint.setShadowLayer(8f, 0f, 8f, shadowColor)
                    } else {
                        paint.setShadowLayer(8f, 0f, 0f, shadowColor)
                    }
                }
                // Corner flags are looked up only here; the gradient branches below round all four
                // corners alike.
                val cornerData = dataProvider.getCornerRadiusData(position)
                if (topRadius == null && bottomRadius == null) {
                    // Use simple rect if no radius
                    c.drawRect(rect, paint)
                } else {
                    if (cornerData != null) {
                        // radii holds four x,y pairs in the order Path.addRoundRect expects:
                        // top-left, top-right, bottom-right, bottom-left. Indices 0-1 are top-left
                        // and 4-5 bottom-right. A null flag counts as on, so only an explicit
                        // false squares a corner.
                        for (i in 0 until 2) {
                            radii[i] = if (topRadius != null && cornerData.isTopLeft != false) topRadius else 0f
                            radii[i + 4] = if (bottomRadius != null && cornerData.isBottomRight != false) bottomRadius else 0f
                        }
                        // Indices 2-3 are top-right and 6-7 bottom-left. For example, topRadius 24
                        // and bottomRadius 12 with only isBottomLeft = false give radii
                        // 24,24,24,24,12,12,0,0.
                        for (i in 2 until 4) {
                            radii[i] = if (topRadius != null && cornerData.isTopRight != false) topRadius else 0f
                            radii[i + 4] = if (bottomRadius != null && cornerData.isBottomLeft != false) bottomRadius else 0f
                        }
                    } else {
                        // Without corner flags a missing radius becomes 0, so a child with only a
                        // top radius gets rounded top corners and square bottom ones.
                        for (i in 0 until 4) {
                            radii[i] = topRadius ?: 0f
                            radii[i + 4] = bottomRadius ?: 0f
                        }
                    }

                    val path = Path()
                    path.addRoundRect(RectF(rect), radii, Path.Direction.CW)
                    c.drawPath(path, paint)
                }
                paint.clearShadowLayer()
            } else {  // paint gradient for bg if data is present
                // A gradient background is drawn only when no solid color is given and at least
                // two colors are listed. Colors that fail to resolve are dropped afterwards, and
                // the linear gradient is skipped when fewer than two remain.
                dataProvider.getFooterData(position)
                    ?.backgroundGradientColorData
                    ?.takeIf { (it.colors?.size ?: 0) >= 2 }
                    ?.let { backgroundGradientColorData ->
                        if (backgroundGradientColorData.config?.settings is LinearGradientConfig) {

                            // The direction comes from the gradient data; orientations not listed
                            // in the when below use the same coordinates as LEFT_RIGHT.
                            val orientation = backgroundGradientColorData.getGradientOrientation()
                            val colorsArrayList = ArrayList<Int>()
                            backgroundGradientColorData.colors?.forEach {
                                val colorInt = parent.context.resolveColor(it)
                                if (colorInt != null) {
                                    colorsArrayList.add(colorInt)
                                }
                            }
                            // return@let leaves only this gradient block. The boundless gradient,
                            // overlay and border for the same child still run, and rect keeps the
                            // bounds taken at the start of the loop.
                            if (colorsArrayList.size < 2) return@let

                            parent.getDecoratedBoundsWithMargins(view, rect)

                            dataProvider.getMarginProvider()?.getTopMargin(position)?.let { rect.top += it }
                            dataProvider.getMarginProvider()?.getLeftMargin(position)?.let { rect.left += it }
                            dataProvider.getMarginProvider()?.getRightMargin(position)?.let { rect.right -= it }
                            dataProvider.getMarginProvider()?.getBottomMargin(position)?.let { rect.bottom -= it }

                            // Used only for the horizontal cases, where start and end share one y.
                            // Any y then gives the same horizontal gradient, so measuring from 0
                            // rather than from rect.top does not shift the colors.
                            val height = rect.bottom - rect.top

                            val startCoordinatesX: Float
                            val startCoordinatesY: Float
                            val endCoordinatesX: Float
                            val endCoordinatesY: Float
                            // x is taken from the canvas width, not from rect's left and right.
                            // For the vertical and diagonal cases y runs between rect.top and
                            // rect.bottom, so TR_BL goes from (canvas width, top) to (0, bottom).
                            when (orientation) {
                                GradientDrawable.Orientation.TOP_BOTTOM -> {
                                    startCoordinatesX = c.width / 2f
                                    startCoordinatesY = rect.top.toFloat()
                                    endCoordinatesX = c.width / 2f
                                    endCoordinatesY = rect.bottom.toFloat()
                                }

                                GradientDrawable.Orientation.TR_BL -> {
                                    startCoordinatesX = c.width.toFloat()
                                    startCoordinatesY = rect.top.toFloat()
                                    endCoordinatesX = 0f
                                    endCoordinatesY = rect.bottom.toFloat()
                                }

                                GradientDrawable.Orientation.RIGHT_LEFT -> {
                                    startCoordinatesX = c.width.toFloat()
                                    startCoordinatesY = height / 2f
                                    endCoordinatesX = 0f
                                    endCoordinatesY = startCoordinatesY
                                }

                                GradientDrawable.Orientation.BR_TL -> {
                                    startCoordinatesX = c.width.toFloat()
                                    startCoordinatesY = rect.bottom.toFloat()
                                    endCoordinatesX = 0f
                                    endCoordinatesY = rect.top.toFloat()
                                }

                                GradientDrawable.Orientation.BOTTOM_TOP -> {
                                    startCoordinatesX = c.width / 2f
                                    startCoordinatesY = rect.bottom.toFloat()
                                    endCoordinatesX = c.width / 2f
                                    endCoordinatesY = rect.top.toFloat()
                                }

                                GradientDrawable.Orientation.BL_TR -> {
                                    startCoordinatesX = 0f
                                    startCoordinatesY = rect.bottom.toFloat()
                                    endCoordinatesX = c.width.toFloat()
                                    endCoordinatesY = rect.top.toFloat()
                                }

                                GradientDrawable.Orientation.LEFT_RIGHT -> {
                                    startCoordinatesX = 0f
                                    startCoordinatesY = height / 2f
                                    endCoordinatesX = c.width.toFloat()
                                    endCoordinatesY = startCoordinatesY
                                }

                                GradientDrawable.Orientation.TL_BR -> {
                                    startCoordinatesX = 0f
                                    startCoordinatesY = rect.top.toFloat()
                                    endCoordinatesX = c.width.toFloat()
                                    endCoordinatesY = rect.bottom.toFloat()
                                }

                                else -> {
                                    startCoordinatesX = 0f
                                    startCoordinatesY = height / 2f
                                    endCoordinatesX = c.width.toFloat()
                                    endCoordinatesY = startCoordinatesY
                                }
                            }
                            // Null positions space the resolved colors evenly along the line, and
                            // CLAMP extends the first and last colors beyond its ends.
                            paint.shader = LinearGradient(
                                startCoordinatesX,
                                startCoordinatesY,
                                endCoordinatesX,
                                endCoordinatesY,
                                colorsArrayList.toIntArray(),
                                null,
                                Shader.TileMode.CLAMP,
                            )

                            // The child's own background is made transparent because item views
                            // are drawn after onDraw, and an opaque background would cover the
                            // gradient. This runs on every draw and changes the view itself, not
                            // just the canvas.
                            parent.layoutManager?.findViewByPosition(position)?.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.color_transparent))

                            val topRadiusData = dataProvider.getTopRadius(position)
                            val bottomRadiusData = dataProvider.getBottomRadius(position)

                            if (topRadiusData == null && bottomRadiusData == null) {
                                // Use simple rect if no radius
                                c.drawRect(rect, paint)
                            } else {
                                // Every top corner takes topRadiusData and every bottom corner
                                // takes bottomRadiusData, with 0 for a missing one.
                                for (i in 0 until 4) {
                                    radii[i] = topRadiusData ?: 0f
                                    radii[i + 4] = bottomRadiusData ?: 0f
                                }

                                val path = Path()
                                path.addRoundRect(RectF(rect), radii, Path.Direction.CW)
                                c.drawPath(path, paint)
                            }
                        } else if (backgroundGradientColorData.config?.settings is RadialGradientConfig) {
                            val colorsArrayList = ArrayList<Int>()
                            backgroundGradientColorData.colors?.forEach {
                                val colorInt = parent.context.resolveColor(it)
                                if (colorInt != null) {
                                    colorsArrayList.add(colorInt)
                                }
                            }
                            if (colorsArrayList.size < 2) return@let

                            parent.getDecoratedBoundsWithMargins(view, rect)

                            dataProvider.getMarginProvider()?.getTopMargin(position)?.let { rect.top += it }
                            dataProvider.getMarginProvider()?.getLeftMargin(position)?.let { rect.left += it }
                            dataProvider.getMarginProvider()?.getRightMargin(position)?.let { rect.right -= it }
                            dataProvider.getMarginProvider()?.getBottomMargin(position)?.let { rect.bottom -= it }

                            val gradientConfig = backgroundGradientColorData.config?.settings
                            // rectWidthFactor holds radiusHeightFactor and multiplies the height,
                            // while rectHeightFactor holds radiusWidthFactor and multiplies the
                            // width.
                            val rectWidthFactor = gradientConfig?.radiusHeightFactor
                            val rectHeightFactor = gradientConfig?.radiusWidthFactor ?: 1f
                            // An explicit radius wins, then radiusHeightFactor times rect height,
                            // then rect width times radiusWidthFactor, which defaults to 1. With
                            // no radius and no radiusHeightFactor, a rect 400 wide with
                            // radiusWidthFactor 0.5 gives a radius of 200.
                            val radius = gradientConfig?.radius?.toFloat() ?: rectWidthFactor?.times(rect.height()) ?: (rect.width() * rectHeightFactor)
                            val centerY = gradientConfig?.centerY ?: 0f
                            val centerX = gradientConfig?.centerX ?: 0f

                            val shaderWidth = rect.height()
                            val shaderHeight = rect.width()
                            // centerX and centerY shift the center from the middle of rect by
                            // fractions of its width and height; shaderHeight holds the width and
                            // shaderWidth the height. A rect of 0..400 by 100..300 with centerX
                            // 0.25 and centerY -0.5 gives the center (200 + 100, 200 - 100) =
                            // (300, 100).
                            val centerXFormula = rect.centerX() + (centerX * shaderHeight)
                            val centerYFormula = rect.centerY() + (centerY * shaderWidth)

                            // The gradient shows only inside rect or its rounded outline drawn
                            // below, and CLAMP fills the area beyond the radius with the last
                            // color.
                            paint.shader = RadialGradient(
                                centerXFormula,
                                centerYFormula,
                                radius,
                                colorsArrayList.toIntArray(),
                                null,
                                Shader.TileMode.CLAMP,
                            )

                            val topRadiusData = dataProvider.getTopRadius(position)
                            val bottomRadiusData = dataProvider.getBottomRadius(position)

                            if (topRadiusData == null && bottomRadiusData == null) {
                                // Use simple rect if no radius
                                c.drawRect(rect, paint)
                            } else {
                                for (i in 0 until 4) {
                                    radii[i] = topRadiusData ?: 0f
                                    radii[i + 4] = bottomRadiusData ?: 0f
                                }

                                val path = Path()
                                path.addRoundRect(RectF(rect), radii, Path.Direction.CW)
                                c.drawPath(path, paint)
                            }
                        }
                    }
            }

            // boundless Shaders

            dataProvider.getFooterData(position)
                ?.boundlessBackgroundGradientColorData
                ?.takeIf { (it.colors?.size ?: 0) >= 2 }
                ?.let { boundlessBackgroundGradientColorData ->

                    if (boundlessBackgroundGradientColorData.config?.settings is LinearGradientConfig) {
                        // The boundless pass reads a separate gradient from the same footer data.
                        // It runs whether or not a solid color or in-bounds gradient was drawn,
                        // uses bounds without the provider margins, and may paint outside them.
                        val orientation = boundlessBackgroundGradientColorData.getGradientOrientation()
                        val colorsArrayList = ArrayList<Int>()
                        boundlessBackgroundGradientColorData.colors?.forEach {
                            val colorInt = parent.context.resolveColor(it)
                            if (colorInt != null) {
                                colorsArrayList.add(colorInt)
                            }
                        }
                        if (colorsArrayList.size < 2) return@let

                        val gradientConfig = boundlessBackgroundGradientColorData.config?.settings
                        val heightFactor = gradientConfig?.heightFactor ?: 1f
                        val startY = gradientConfig?.startY ?: 0f

                        parent.getDecoratedBoundsWithMargins(view, rect)

                        // startY and heightFactor are fractions of the child's height: the band
                        // starts startY heights below rect.top and is heightFactor heights tall.
                        // With rect 100..300, startY -0.5 and heightFactor 2, the band runs from 0
                        // to 400 and reaches past the child on both sides. The defaults of 0 and 1
                        // match the child's own vertical bounds.
                        val startCoordinatesY = rect.top + startY * (rect.bottom - rect.top)
                        val endCoordinatesY = startCoordinatesY + heightFactor * (rect.bottom - rect.top)
                        val endCoordinatesX: Float
                        val startCoordinatesX: Float
                        // Y positions of the shader itself; the drawn band keeps startCoordinatesY..endCoordinatesY
                        val gradientStartY: Float
                        val gradientEndY: Float

                        // Fades the band as the child moves out of the parent, so it does not stay
                        // at full strength while the child scrolls away.
                        val visibleFraction = computeVisibleFraction(parent.height, rect.top, rect.bottom, rect.height())

                        // Each color keeps its RGB and has its alpha scaled and truncated: alpha
                        // 255 with a visible fraction of 0.5 gives 127.
                        val alphaReducedGradientColors = colorsArrayList.map { color ->
                            val alpha = Color.alpha(color)
                            val reducedAlpha = (alpha * visibleFraction).toInt()
                            Color.argb(reducedAlpha, Color.red(color), Color.green(color), Color.blue(color))
                        }

                        // The drawn band is the same for every orientation; only the shader line
                        // changes. Orientations that start at the bottom swap the band's ends so
                        // the colors run upward.
                        when (orientation) {
                            GradientDrawable.Orientation.TOP_BOTTOM -> {
                                startCoordinatesX = c.width / 2f
                                endCoordinatesX = c.width / 2f
                                gradientStartY = startCoordinatesY
                                gradientEndY = endCoordinatesY
                            }

                            GradientDrawable.Orientation.TR_BL -> {
                                startCoordinatesX = c.width.toFloat()
                                endCoordinatesX = 0f
                                gradientStartY = startCoordinatesY
                                gradientEndY = endCoordinatesY
                            }

                            // For the horizontal cases y is half the bounds' height. Start and end
                            // share it, so its value does not change the colors.
                            GradientDrawable.Orientation.RIGHT_LEFT -> {
                                startCoordinatesX = c.width.toFloat()
                                endCoordinatesX = 0f
                                gradientStartY = (rect.bottom - rect.top) / 2f
                                gradientEndY = gradientStartY
                            }

                            GradientDrawable.Orientation.BR_TL -> {
                                startCoordinatesX = c.width.toFloat()
                                endCoordinatesX = 0f
                                gradientStartY = endCoordinatesY
                                gradientEndY = startCoordinatesY
                            }

                            GradientDrawable.Orientation.BOTTOM_TOP -> {
                                startCoordinatesX = c.width / 2f
                                endCoordinatesX = c.width / 2f
                                gradientStartY = endCoordinatesY
                                gradientEndY = startCoordinatesY
                            }

                            GradientDrawable.Orientation.BL_TR -> {
                                startCoordinatesX = 0f
                                endCoordinatesX = c.width.toFloat()
                                gradientStartY = endCoordinatesY
                                gradientEndY = startCoordinatesY
                            }

                            GradientDrawable.Orientation.LEFT_RIGHT -> {
                                startCoordinatesX = 0f
                                endCoordinatesX = c.width.toFloat()
                                gradientStartY = (rect.bottom - rect.top) / 2f
                                gradientEndY = gradientStartY
                            }

                            GradientDrawable.Orientation.TL_BR -> {
                                startCoordinatesX = 0f
                                endCoordinatesX = c.width.toFloat()
                                gradientStartY = startCoordinatesY
                                gradientEndY = endCoordinatesY
                            }

                            else -> {
                                startCoordinatesX = 0f
                                endCoordinatesX = c.width.toFloat()
                                gradientStartY = (rect.bottom - rect.top) / 2f
                                gradientEndY = gradientStartY
                            }
                        }
                        paint.shader = LinearGradient(
                            startCoordinatesX,
                            gradientStartY,
                            endCoordinatesX,
                            gradientEndY,
                            alphaReducedGradientColors.toIntArray(),
                            null,
                            Shader.TileMode.CLAMP,
                        )

                        // As in the in-bounds case, the child's background is made transparent so
                        // the band is not hidden behind it.
                        parent.layoutManager?.findViewByPosition(position)?.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.color_transparent))

                        val topRadiusData = dataProvider.getTopRadius(position)
                        val bottomRadiusData = dataProvider.getBottomRadius(position)

                        // The band spans the full canvas width and the vertical range computed
                        // above rather than rect, and its corners use the child's top and bottom
                        // radii.
                        val rectF = RectF(0f, startCoordinatesY, c.width.toFloat(), endCoordinatesY)
                        if (topRadiusData == null && bottomRadiusData == null) {
                            // Use simple rect if no radius
                            c.drawRect(rectF, paint)
                        } else {
                            for (i in 0 until 4) {
                                radii[i] = topRadiusData ?: 0f
                                radii[i + 4] = bottomRadiusData ?: 0f
                            }

                            val path = Path()
                            path.addRoundRect(rectF, radii, Path.Direction.CW)
                            c.drawPath(path, paint)
                        }
                    } else if (boundlessBackgroundGradientColorData.config?.settings is RadialGradientConfig) {
                        val colorsArrayList = ArrayList<Int>()
                        boundlessBackgroundGradientColorData.colors?.forEach {
                            val colorInt = parent.context.resolveColor(it)
                            if (colorInt != null) {
                                colorsArrayList.add(colorInt)
                            }
                        }
                        if (colorsArrayList.size < 2) return@let

                        parent.getDecoratedBoundsWithMargins(view, rect)

                        val gradientConfig = boundlessBackgroundGradientColorData.config?.settings
                        val rectWidthFactor = gradientConfig?.radiusHeightFactor
                        val rectHeightFactor = gradientConfig?.radiusWidthFactor ?: 1f
                        // The radius follows the same order as the in-bounds radial case, but it
                        // is measured on bounds without the provider margins.
                        val radiusValue = gradientConfig?.radius?.toFloat() ?: rectWidthFactor?.times(rect.height()) ?: (rect.width() * rectHeightFactor)
                        val centerY = gradientConfig?.centerY ?: 0f
                        val centerX = gradientConfig?.centerX ?: 0f

                        val shaderWidth = rect.height()
                        val shaderHeight = rect.width()
                        val centerXFormula = rect.centerX() + (centerX * shaderHeight)
                        val centerYFormula = rect.centerY() + (centerY * shaderWidth)

                        val startY = rect.top
                        val endY = rect.bottom
                        val visibleFraction = computeVisibleFraction(parent.height, startY, endY, rect.height())

                        // Alpha is scaled by the same visible fraction as the linear band.
                        val reducedAlphaGradientColors = colorsArrayList.map { color ->
                            val alpha = Color.alpha(color)
                            val reducedAlpha = (alpha * visibleFraction).toInt()
                            Color.argb(reducedAlpha, Color.red(color), Color.green(color), Color.blue(color))
                        }
                        paint.shader = RadialGradient(
                            centerXFormula,
                            centerYFormula,
                            radiusValue,
                            reducedAlphaGradientColors.toIntArray(),
                            null,
                            Shader.TileMode.CLAMP,
                        )

                        // A whole circle is drawn without clipping to the child. With a large
                        // radius or an offset center it can cover neighboring items and areas
                        // outside the child.
                        c.drawCircle(centerXFormula, centerYFormula, radiusValue, paint)
                    }
                }

            val borderColor = dataProvider.getBorderColor(position)
            val borderText = dataProvider.getBorderText(position)
            // The overlay is drawn only when a border color is given; drawOverlay also receives
            // the border text.
            if (borderColor != null) {
                drawOverlay(c, borderColor, borderText)
            }

            // The left-edge border needs both a border provider and a context to resolve its
            // color; if the color does not resolve, nothing is drawn.
            if (borderProvider != null && context != null) {
                val paint = borderPaint
                val context = context!!
                // The border reuses rect as the last branch above left it. After a boundless
                // branch that is the bounds without margins, otherwise the bounds with margins. If
                // no background branch ran, rect holds this child's bounds without margins.
                context.resolveColor(borderProvider.getColorData(position))?.let { color ->
                    paint.color = color
                    // A missing radius counts as 0, which skips that corner's arc; a missing width
                    // defaults to 10.
                    val radius = dataProvider.getTopRadius(position) ?: 0f
                    val bottomRadius = dataProvider.getBottomRadius(position) ?: 0f
                    val strokeWidth = borderProvider.getBorderWidth(position) ?: 10f

                    // Positioning logic
                    val startX = rect.left.toFloat()
                    val topY = rect.top.toFloat()
                    val bottomY = rect.bottom.toFloat()

                    borderPath.reset()

                    // The outline is a strip strokeWidth wide along rect's left edge. It starts at
                    // the leftmost point of the top-left corner's circle.
                    borderPath.moveTo(startX, topY + radius)
                    if (radius > 0) {
                        // Starting at 180 degrees, the arc sweeps clockwise along the top-left
                        // corner until x reaches startX + strokeWidth, which happens at acos((r -
                        // w) / r). With radius 20 and width 10 that is acos(0.5) = 60 degrees. The
                        // ratio must stay within -1..1, so strokeWidth may be at most twice the
                        // radius.
                        borderPath.arcTo(
                            RectF(startX, topY, startX + radius * 2, topY + radius * 2),
                            180f,
                            Math.toDegrees(kotlin.math.acos((radius - strokeWidth).toDouble() / radius)).toFloat(),
                        )
                    }

                    // From the arc's end the inner edge drops to topY + radius and then runs
                    // straight down to bottomY at startX + strokeWidth.
                    borderPath.lineTo(startX + strokeWidth, topY + radius)
                    borderPath.lineTo(startX + strokeWidth, bottomY)

                    if (bottomRadius > 0) {
                        // The bottom arc covers the same angle, mirrored. It begins where the
                        // bottom-left corner's circle has x = startX + strokeWidth and sweeps
                        // clockwise to its leftmost point at 180 degrees; arcTo first joins it
                        // with a line from the current point.
                        borderPath.arcTo(
                            RectF(startX, bottomY - bottomRadius * 2, startX + bottomRadius * 2, bottomY),
                            180f - Math.toDegrees(kotlin.math.acos((bottomRadius - strokeWidth).toDouble() / bottomRadius)).toFloat(),
                            Math.toDegrees(kotlin.math.acos((bottomRadius - strokeWidth).toDouble() / bottomRadius)).toFloat(),
                        )
                    }

                    // The outer edge then returns up along startX, and close() joins it back to
                    // the starting point.
                    borderPath.lineTo(startX, bottomY - bottomRadius)
                    borderPath.lineTo(startX, topY + bottomRadius)
                    borderPath.close()

                    c.drawPath(borderPath, paint)
                }
            }
        }
    }
}
