/*
 * Draws a shimmer: a color band fading to transparent at both edges, sweeping left to right across
 * the node and clipped to a shape, over either the content or a filled shape. A coroutine started
 * on attach, and restarted by startProgressUpdate, drives progressAnimatable from either an
 * endless timed animation or a flow, and draw reads that value to place the band. While enabled
 * with disableInteractions set, pointer events are consumed. The running job reads enabled and
 * progress only at launch, so startProgressUpdate must run again after either changes.
 */
package com.zomato.sushi.compose.modifiers.shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.math.tan

internal class SushiShimmerModifierNode(
    var enabled: Boolean,
    var type: ShimmerBackground,
    var progress: ShimmerProgress,
    var disableInteractions: Boolean,
) : Modifier.Node(), DrawModifierNode, PointerInputModifierNode {

    private val progressAnimatable = Animatable(0f)
    private var progressJob: Job? = null

    init {
        if (isAttached) {
            startProgressUpdate()
        }
    }

    override fun onAttach() {
        startProgressUpdate()
    }

    internal fun startProgressUpdate() {
        // Cancelling first means at most one job writes progressAnimatable, and disabling stops
        // the old sweep before returning.
        progressJob?.cancel()

        if (!enabled) {
            return
        }

        progressJob = coroutineScope.launch {
            when (val currProgress = progress) {
                is ShimmerProgress.Finite -> {
                    // A finished flow is collected again from the start until the job is
                    // cancelled, and yield gives cancellation a chance to run between rounds. A
                    // flow that never completes is collected once.
                    while (isActive) {
                        // Each emitted value jumps straight to that position with no easing, and
                        // out-of-range values are clamped later in draw.
                        currProgress.flow.collect { progressAnimatable.snapTo(it) }
                        yield()
                    }
                }

                is ShimmerProgress.Infinite -> {
                    // The Long duration is cut to Int, and each cycle restarts from the starting
                    // value rather than reversing.
                    progressAnimatable.animateTo(
                        1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(
                                durationMillis = currProgress.durationMillis.toInt()
                            ),
                            repeatMode = RepeatMode.Restart,
                        )
                    )
                }
            }
        }
    }

    override fun onReset() = Unit

    override fun onDetach() = Unit

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // While shimmering, swallow all pointer input so the content underneath is not interactive
        if (enabled && disableInteractions) {
            pointerEvent.changes.forEach { it.consume() }
        }
    }


    override fun onCancelPointerInput() = Unit

    override fun onDensityChange() = Unit

    /**
     * With automatic invalidation off, updating the element does not redraw the node on its own,
     * and redraws come from the progress state that draw reads.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onLayoutDirectionChange() = Unit

    override fun ContentDrawScope.draw() {
        if (!enabled) {
            drawContent()
            return
        }

        // The local copy lets the when branches smart-cast the mutable property.
        val type = type
        when (type) {
            is ShimmerBackground.Filled -> {
                // Filled never calls drawContent, so the wrapped content stays hidden behind the
                // shape.
                val outline = type.shape.createOutline(Size(size.width, size.height), layoutDirection, this)
                drawOutline(outline, color = type.shapeColor, style = Fill)
            }

            is ShimmerBackground.Overlay -> drawContent()
        }

        val shimmerColor: Color
        val shimmerShape: Shape
        when (type) {
            is ShimmerBackground.Filled -> {
                shimmerColor = type.color
                shimmerShape = type.shape
            }

            is ShimmerBackground.Overlay -> {
                shimmerColor = type.color
                shimmerShape = type.shape
            }
        }

        // Clamping keeps flow-driven values outside 0..1 from pushing the band further out of
        // bounds.
        val progressValue = progressAnimatable.value.coerceIn(0f, 1f)
        val baseColor = Color.Transparent
        val angleRadian = Math.toRadians(10.0)
        val diagLength = Math.sqrt(
            (size.width * size.width + size.height * size.height).toDouble()
        ).toFloat()
        // For a 300x400 node the diagonal is 500 and the band is 150 wide, so startX runs from
        // -150 at progress 0 to 75 at 0.5 and 300 at 1.
        val gradientWidth = 0.3f * diagLength
        // The band sweeps from fully left of the bounds (-gradientWidth) to the right edge as progress goes 0..1
        val startX = -gradientWidth + (size.width + gradientWidth) * progressValue

        // The gradient axis runs gradientWidth to the right and width times tan(10°) down, about
        // 53 for a width of 300, which tilts the band. Beyond the two ends the transparent stops
        // extend, so only the band shows.
        val gradientShaderBrush = Brush.linearGradient(
            colors = listOf(baseColor, shimmerColor, baseColor),
            start = Offset(x = startX, y = 0f),
            end = Offset(
                x = gradientWidth + startX,
                y = size.width * tan(angleRadian.toFloat()),
            ),
        )

        // Rounded and rectangular outlines are turned into paths so that all three outline kinds
        // can be passed to clipPath.
        val shimmerTopOfBackgroundShape = when (val shape = shimmerShape.createOutline(
            size = size,
            layoutDirection = layoutDirection,
            density = Density(density)
        )) {
            is Outline.Rounded -> {
                Path().apply {
                    addRoundRect(shape.roundRect, direction = Path.Direction.CounterClockwise)
                }
            }

            is Outline.Rectangle -> {
                Path().apply {
                    addRect(shape.rect, direction = Path.Direction.CounterClockwise)
                }
            }

            is Outline.Generic -> {
                shape.path
            }
        }
        // Intersecting with the shape keeps the band inside the same outline as the background.
        clipPath(path = shimmerTopOfBackgroundShape, clipOp = ClipOp.Intersect) {
            drawRect(brush = gradientShaderBrush, size = size)
        }

    }
}
