package com.zomato.android.zcommons.aerobar

/**
 * What the aerobar's host asks of the bar's view: its expanded state, its animations and whether it may
 * take drags.
 */
interface AeroBarCallback {

    fun resetAnimations()

    fun shouldHandleDrag(): Boolean

    fun isAeroBarExpanded(): Boolean

    fun animateContainer(
        isCollapsed: Boolean,
        isExpanded: Boolean,
        duration: Long?,
        hasMultipleCarts: Boolean,
        shouldAnimate: Boolean?,
    )

    // Only holders that lay the bar out on screen know; the rest report it hidden.
    fun isAeroBarVisible(): Boolean = false
}
