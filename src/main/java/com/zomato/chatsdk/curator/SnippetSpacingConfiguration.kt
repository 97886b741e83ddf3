package com.zomato.chatsdk.curator

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Only the horizontal offsets come from the constructor; top and bottom spacing are always
 * Integer.MIN_VALUE.
 */
class SnippetSpacingConfiguration(
    private val leftFinalOffset: Int,
    private val rightFinalOffset: Int,
) : SpacingConfiguration {
    override val leftSpacing: Int
        get() = leftFinalOffset
    override val rightSpacing: Int
        get() = rightFinalOffset
    override val topSpacing: Int
        get() = Integer.MIN_VALUE
    override val bottomSpacing: Int
        get() = Integer.MIN_VALUE
}
