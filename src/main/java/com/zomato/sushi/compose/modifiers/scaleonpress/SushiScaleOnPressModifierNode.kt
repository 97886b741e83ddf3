/*
 * Shrinks the drawn content slightly while a pointer is held on it and animates the scale back to
 * full size on release, exit, unknown or cancelled input. The Main-pass pointer events call
 * animateScale, which records the press and launches an animation on the node's coroutine scope.
 * It cancels the previous job first, so only one animation drives scale at a time. Draw recomputes
 * shrinkFactor on every pass and applies the animated scale only while the node is enabled and
 * pressed.
 */
package com.zomato.sushi.compose.modifiers.scaleonpress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SushiScaleOnPressModifierNode(enabled: Boolean) :
    Modifier.Node(), PointerInputModifierNode, DrawModifierNode {

    /**
     * Set by the element's update. When false, draw leaves content unscaled, but pointer events
     * still start animations.
     */
    var enabled: Boolean = enabled

    /**
     * Mirrors the latest animateScale call, and draw scales only while it is true.
     */
    private var pressed = false
    val scale = Animatable(1f)
    /**
     * Holds the running shrink or restore so that the next call can cancel it before launching its
     * own.
     */
    private var animationJob: Job? = null

    /**
     * Target for the shrink, written by draw and still 1 until the first draw.
     */
    private var shrinkFactor = 1f

    fun animateScale(pressed: Boolean) {
        this.pressed = pressed
        // A detached node has no coroutine scope to launch into, so it only cancels pending work,
        // though the pressed flag is still recorded.
        if (!isAttached) {
            animationJob?.cancel()
            return
        }
        if (pressed) {
            animationJob?.cancel()
            animationJob = coroutineScope.launch {
                // Shrink only once the press has been held briefly
                delay(250L)
                // Read when the delay ends, so it uses the value from the most recent draw. A
                // release within 250 ms cancels the job before any shrink.
                scale.animateTo(shrinkFactor, spring())
            }
        } else {
            animationJob?.cancel()
            animationJob = coroutineScope.launch {
                scale.animateTo(
                    targetValue = 1f
                )
            }
        }
    }

    override fun onAttach() {}

    override fun onDetach() {
        animateScale(false)
        invalidateDraw()
    }

    override fun onCancelPointerInput() {
        animateScale(false)
        invalidateDraw()
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Acting only in the Main pass handles each event once. Events are not consumed, and types
        // such as Move or Enter leave the state unchanged.
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Press -> {
                    animateScale(true)
                    invalidateDraw()
                }

                PointerEventType.Release -> {
                    animateScale(false)
                    invalidateDraw()
                }

                PointerEventType.Exit -> {
                    animateScale(false)
                    invalidateDraw()
                }

                PointerEventType.Unknown -> {
                    animateScale(false)
                    invalidateDraw()
                }
            }
        }
    }

    /**
     * With auto-invalidation off, an element update does not force a redraw, which is why each
     * state change calls invalidateDraw itself.
     */
    override val shouldAutoInvalidate = false

    override fun ContentDrawScope.draw() {
        // The size cancels out, so for a 200 px minimum side the factor is 1 - 10/200 = 0.95, and
        // any other nonzero size also gives 0.95.
        shrinkFactor = 1f - (size.minDimension * 0.05f) / size.minDimension
        if (!enabled) {
            drawContent()
        } else if (pressed) {
            withTransform({
                // Pivoting on the center shrinks the content evenly toward its middle instead of
                // toward the top-left corner.
                scale(scale.value, scale.value, this.center)
            }, {
                this@draw.drawContent()
            })
        } else {
            drawContent()
        }
    }
}
