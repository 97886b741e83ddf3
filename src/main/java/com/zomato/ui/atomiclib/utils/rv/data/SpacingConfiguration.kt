package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Offsets in pixels that a spacing decoration gives one row; Int.MIN_VALUE leaves that side as
 * the decoration found it. Each side has two names (left and leftSpacing ...): an implementer
 * gives one of them and the other follows it.
 */
interface SpacingConfiguration {
    val leftSpacing: Int
        get() = left

    val topSpacing: Int
        get() = top

    val rightSpacing: Int
        get() = right

    val bottomSpacing: Int
        get() = bottom

    val left: Int
        get() = leftSpacing

    val top: Int
        get() = topSpacing

    val right: Int
        get() = rightSpacing

    val bottom: Int
        get() = bottomSpacing
}
