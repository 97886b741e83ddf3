package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Offsets in pixels that a spacing decoration gives one row; Int.MIN_VALUE leaves that side as
 * the decoration found it.
 */
interface SpacingConfiguration {
    val leftSpacing: Int

    val topSpacing: Int

    val rightSpacing: Int

    val bottomSpacing: Int
}
