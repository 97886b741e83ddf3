/*
 * Compose modifier element that builds a shimmer node from its four settings and copies changed
 * settings onto the existing node.
 */
package com.zomato.sushi.compose.modifiers.shimmer

import androidx.compose.ui.node.ModifierNodeElement

internal data class SushiShimmerModifierNodeElement internal constructor(
    private val enabled: Boolean,
    private val type: ShimmerBackground,
    private val progress: ShimmerProgress,
    private val disableInteractions: Boolean,
) : ModifierNodeElement<SushiShimmerModifierNode>() {

    override fun create(): SushiShimmerModifierNode =
        SushiShimmerModifierNode(
            enabled = enabled,
            type = type,
            progress = progress,
            disableInteractions = disableInteractions,
        )

    override fun update(node: SushiShimmerModifierNode) {
        node.enabled = enabled
        node.type = type
        node.progress = progress
        node.disableInteractions = disableInteractions

        // A detached node starts its job in onAttach instead, and the restart applies the new
        // progress and enabled values.
        if (node.isAttached) {
            node.startProgressUpdate()
        }
    }

}
