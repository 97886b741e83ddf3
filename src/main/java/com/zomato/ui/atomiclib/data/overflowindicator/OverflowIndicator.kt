/*
 * Tracks a size state for each dot of a pager indicator that may have more dots than its window of
 * maxVisible. position is the selected dot, windowOffset is its slot inside the window, and
 * accumulatedOffset is the scroll in pixels, reported through listener.onOffsetChanged. advance
 * and retreat move position, adjust windowOffset, then call markForward or markBackward. Those
 * mark the selection STATE_FULL and, while the selection stays pinned at a window edge, scroll by
 * one dot pitch (dotSize + dotSpacing). At either end both methods wrap around, reset the offsets
 * and re-mark the dots.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

class OverflowIndicator(
    count: Int,
    dotSize: Int,
    dotSpacing: Int,
    private val indicatorStateSizeMap: Map<Int, Int>,
    private val listener: OverflowIndicatorBase.OverflowIndicatorListener? = null,
    private val maxVisible: Int
) : OverflowIndicatorBase(count, dotSize, dotSpacing, indicatorStateSizeMap, listener, maxVisible) {
    override var states: IntArray = IntArray(count)
    override var position: Int = 0
    private var windowOffset: Int = 0
    /**
     * windowOffset before the latest move; the mark methods scroll only when it equals
     * windowOffset, meaning the slot did not change.
     */
    private var previousOffset: Int = 0
    private var accumulatedOffset: Int = 0
    private val dotSize = dotSize
    private val dotSpacing = dotSpacing

    /**
     * With count 0 the array stays empty and no index is written. Index 0 starts STATE_FULL and
     * later dots STATE_SMALL. When maxVisible is 1 or less and count exceeds it, the later loops
     * overwrite index 0 with STATE_SMALL.
     */
    init {
        if (count > 0) {
            states[0] = STATE_FULL
        }

        if (count <= maxVisible) {
            // All dots fit in the window
            for (i in 1..<count) {
                states[i] = STATE_SMALL
            }
        } else {
            // More dots than fit: moving window
            // Indices 1 to (maxVisible - 3) should be SMALL
            for (i in 1..(maxVisible - 3)) {
                states[i] = STATE_SMALL
            }
            // Indices (maxVisible - 2) and (maxVisible - 1) should be SMALL
            if (maxVisible - 2 >= 0 && maxVisible - 2 < states.size) {
                states[maxVisible - 2] = STATE_SMALL
            }
            if (maxVisible - 1 >= 0 && maxVisible - 1 < states.size) {
                states[maxVisible - 1] = STATE_SMALL
            }
            // Remaining dots up to the last one are SMALL as well
            for (i in maxVisible..<count) {
                states[i] = STATE_SMALL
            }
        }
    }

    override fun advance(animate: Boolean, skipPrevious: Boolean) {
        // Past the last dot, advance wraps to the first and resets all offsets without animation.
        // Each markBackward call then sees position 0 and windowOffset 0, so it only marks dots 0
        // and 1 and never scrolls.
        if (position == states.size - 1) {
            states[states.size - 1] = STATE_SMALL
            position = 0
            windowOffset = 0
            previousOffset = 0
            accumulatedOffset = 0
            listener?.onOffsetChanged(accumulatedOffset, false)
            for (i in states.indices) {
                markBackward(false)
            }
            return
        } else {
            position++
            previousOffset = windowOffset
            // windowOffset climbs until slot maxVisible - 2, then holds while markForward scrolls
            // instead. With 10 dots and maxVisible 5, it reaches 3 at position 3, stays 3 for
            // positions 4 to 8 (five scrolls), and becomes 4 at position 9.
            if (windowOffset < maxVisible - 2
                || position == states.size - 1
                || states.size <= maxVisible
            ) {
                windowOffset++
            }
            markForward(animate, skipPrevious)
        }
    }

    override fun retreat(animate: Boolean) {
        if (position == 0) {
            states[0] = STATE_SMALL
            position = states.size - 1
            // This jumps to the last dot in the window's last slot, with the maximum scroll of
            // (count - maxVisible) pitches; e.g. 10 dots, maxVisible 5, dotSize 12, dotSpacing 4
            // give 80. previousOffset differs from windowOffset, so the markForward calls below
            // never scroll. skipPrevious is true only for a single dot, where position - 1 would
            // be out of range.
            windowOffset = minOf(states.size, maxVisible) - 1
            previousOffset = windowOffset - 1
            accumulatedOffset = maxOf(states.size - maxVisible, 0) * (dotSize + dotSpacing)
            listener?.onOffsetChanged(accumulatedOffset, false)
            for (i in states.indices) {
                markForward(false, position == 0)
            }
            return
        }

        position--
        previousOffset = windowOffset
        // Mirrors advance: windowOffset drops until slot 1 and holds there while markBackward
        // scrolls back. On reaching the first dot it drops to 0.
        if (windowOffset > 1
            || position == 0
            || states.size <= maxVisible
        ) {
            windowOffset--
        }
        markBackward(animate)
    }

    // Marks the current dot and, at the window's right edge, shifts the window forward
    fun markForward(animate: Boolean, skipPreviousUpdate: Boolean) {
        states[position] = STATE_FULL
        // Callers must pass skipPreviousUpdate as true whenever position is 0, or position - 1
        // indexes out of range.
        if (!skipPreviousUpdate) states[position - 1] = STATE_SMALL

        if (windowOffset == maxVisible - 2) {
            if (previousOffset == windowOffset) {
                if ((position - (maxVisible - 2)) in states.indices) states[position - (maxVisible - 2)] =
                    STATE_SMALL
                if ((position - (maxVisible - 3)) in states.indices) states[position - (maxVisible - 3)] =
                    STATE_SMALL

                if (position - (maxVisible - 1) >= 0) {
                    if ((position - (maxVisible - 1)) in states.indices) states[position - (maxVisible - 1)] =
                        STATE_SMALL

                    val indicesToSmall = mutableListOf<Int>()
                    // Collects the dots left of the window, from position - maxVisible down to 0,
                    // and stops early at a STATE_NONE entry.
                    for (i in (position - maxVisible) downTo 0) {
                        if (i < 0) break
                        if (i !in states.indices || states[i] == STATE_NONE) break
                        indicesToSmall.add(i)
                    }
                    indicesToSmall.forEach {
                        if (it in states.indices) {
                            states[it] = STATE_SMALL
                        }
                    }
                }
                if ((position + 1) in states.indices) states[position + 1] = STATE_SMALL

                // Each forward scroll adds one pitch; dotSize 12 and dotSpacing 4 add 16.
                accumulatedOffset += dotSize + dotSpacing
                listener?.onOffsetChanged(accumulatedOffset, animate)
            }
        }
    }

    // Marks the current dot and, at the window's left edge, shifts the window backward
    fun markBackward(animate: Boolean) {
        states[position] = STATE_FULL
        // The next dot is marked only when one exists after the current position.
        if ((position + 1) in states.indices) states[position + 1] = STATE_SMALL

        var shouldUpdateOffset = false
        if (windowOffset == 1) {
            if (previousOffset == windowOffset) {
                if ((position + maxVisible - 2) in states.indices) states[position + maxVisible - 2] =
                    STATE_SMALL
                if ((position + maxVisible - 3) in states.indices) states[position + maxVisible - 3] =
                    STATE_SMALL

                // Set only inside this branch, so a backward scroll happens only while the
                // selection stayed in slot 1.
                shouldUpdateOffset = previousOffset == windowOffset

                if (position + maxVisible - 1 < states.size) {
                    states[position + maxVisible - 1] = STATE_SMALL

                    val indicesToSmall = mutableListOf<Int>()
                    // Collects the dots past the window's right edge up to the last one, and stops
                    // early at a STATE_NONE entry.
                    for (i in (position + maxVisible) until states.size) {
                        if (i < 0) break
                        if (i !in states.indices || states[i] == STATE_NONE) break
                        indicesToSmall.add(i)
                    }
                    indicesToSmall.forEach {
                        if (it in states.indices) {
                            states[it] = STATE_SMALL
                        }
                    }
                }
                if (position - 1 in states.indices) states[position - 1] = STATE_SMALL
            }
        }
        if (shouldUpdateOffset) {
            // Subtracts the same pitch that markForward adds, so one scroll forward and one back
            // restore the earlier accumulatedOffset.
            accumulatedOffset -= dotSize + dotSpacing
            listener?.onOffsetChanged(accumulatedOffset, animate)
        }
    }

    companion object {
        private const val STATE_NONE = 0
        private const val STATE_SMALL = 3
        private const val STATE_FULL = 4
    }
}
