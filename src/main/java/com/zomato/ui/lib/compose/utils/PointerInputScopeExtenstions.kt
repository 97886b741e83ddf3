/*
 * Detects horizontal drags in Compose pointer input, also starting from a first down that is
 * already consumed. awaitHorizontalPointerSlopOrCancellation follows one pointer, adding up its
 * movement until the horizontal part, read through the shared SlopMarker, reaches the touch slop.
 * The detector then passes the over-slop amount, and after that each horizontal move, to
 * onHorizontalDrag.
 */
package com.zomato.ui.lib.compose.utils

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.math.sign

private val marker = SlopMarker()

// Factor by which the total slop is reduced for mouse pointers
private const val touchSlopFactor: Float = 0.125f / 18

suspend fun AwaitPointerEventScope.awaitHorizontalPointerSlopOrCancellation(
    pointerId: PointerId,
    pointerType: PointerType,
    onPointerSlopReached: (change: PointerInputChange, overSlop: Float) -> Unit
): PointerInputChange? {
    val initialDown = currentEvent.changes.firstOrNull { it.id == pointerId }
    if (initialDown == null || !initialDown.pressed) {
        return null
    }

    val touchSlop = if (pointerType == PointerType.Mouse) {
        // With touchSlopFactor at 0.125/18, a touchSlop of 18px becomes 0.125px for a mouse.
        viewConfiguration.touchSlop * touchSlopFactor
    } else {
        viewConfiguration.touchSlop
    }

    var pointer: PointerId = pointerId
    var totalPx = Offset.Zero

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // If the tracked pointer is missing from an event, the wait is cancelled and null is
        // returned.
        val dragEvent = event.changes.firstOrNull { it.id == pointer } ?: return null

        if (dragEvent.changedToUpIgnoreConsumed()) {
            // The tracked pointer went up; continue with another pressed pointer if any
            val pointerEventChange = event.changes.firstOrNull { it.pressed } ?: return null
            pointer = pointerEventChange.id
        } else {
            totalPx += dragEvent.position - dragEvent.previousPosition
            // Only x counts against the slop; vertical movement is summed but never ends the wait.
            if (abs(marker.horizontalDelta(totalPx)) < touchSlop) {
                // Let the final pass run to see whether someone else consumed the change
                awaitPointerEvent(PointerEventPass.Final)
                if (dragEvent.isConsumed) {
                    return null
                }
            } else {
                // The sign is kept: with totalPx.x = -20 and slop 8, overSlop = -20 - (-1 × 8) =
                // -12.
                val overSlop = Offset(totalPx.x - sign(totalPx.x) * touchSlop, totalPx.y).x
                onPointerSlopReached(dragEvent, overSlop)
                // The change is returned only if the callback consumed it; otherwise the sum
                // resets and the slop must be crossed again.
                if (dragEvent.isConsumed) {
                    return dragEvent
                }
                totalPx = Offset.Zero
            }
        }
    }
}

/**
 * @param onHorizontalDrag Callback that is invoked after a drag gesture has started, with the
 * change and the horizontal drag amount in px.
 */
suspend fun PointerInputScope.detectHorizontalDragGesturesWithoutConsuming(
    onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) {
    val onDragStart: (Offset) -> Unit = {}
    val onDragEnd: () -> Unit = {}
    val onDragCancel: () -> Unit = {}
    awaitEachGesture {
        // requireUnconsumed = false lets a down that another handler consumed still start
        // tracking.
        val down = awaitFirstDown(requireUnconsumed = false)
        var overSlop = 0f
        val drag =
            awaitHorizontalPointerSlopOrCancellation(
                down.id, down.type) { change, over ->
                overSlop = over
            } ?: return@awaitEachGesture

        onDragStart.invoke(drag.position)

        // This first report carries only the distance past the slop, not the full movement.
        onHorizontalDrag(drag, overSlop)

        // horizontalDrag returns true when the pointer lifts normally and false when cancelled,
        // which chooses onDragEnd or onDragCancel.
        if (horizontalDrag(drag.id) {
                onHorizontalDrag(
                    it,
                    it.positionChange().x
                )
                it.consume()
            }
        ) {
            onDragEnd()
        } else {
            onDragCancel()
        }
    }
}
