package com.zomato.android.zcommons.aerobar

/** What the drag helper of an aerobar card asks of the card while it is dragged sideways. */
interface AeroBarListener {

    /** The card's position in its stack. */
    fun index(): Int

    /** How far (px) the card must be dragged to settle at its side. */
    fun thresholdOffset(): Float

    /** Whether a touch at [x] may start a drag. */
    fun isWithinBounds(x: Float): Boolean

    fun canMoveForward(): Boolean

    fun canMoveBackward(): Boolean

    fun isAtStart(): Boolean

    fun onDragStart(data: AeroBarData?)

    fun onDragEnd(data: AeroBarData?)
}
