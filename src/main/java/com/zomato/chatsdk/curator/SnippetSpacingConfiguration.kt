/*
 * Implements SpacingConfiguration with left and right offsets given at construction time.
 */
package com.zomato.chatsdk.curator

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class SnippetSpacingConfiguration(
    private val leftFinalOffset: Int,
    private val rightFinalOffset: Int,
) : SpacingConfiguration {
    override fun getLeftSpacing(): Int
        = leftFinalOffset
    override fun getRightSpacing(): Int
        = rightFinalOffset
    /**
     * Top and bottom spacing are fixed at Integer.MIN_VALUE whatever the constructor values are.
     */
    override fun getTopSpacing(): Int
        = Integer.MIN_VALUE
    override fun getBottomSpacing(): Int
        = Integer.MIN_VALUE
}
