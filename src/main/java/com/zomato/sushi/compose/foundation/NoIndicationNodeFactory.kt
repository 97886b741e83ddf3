/*
 * Supplies a Compose indication whose node draws the wrapped content unchanged, so clickable
 * elements show no press or hover effect. create returns a fresh node on each call and ignores the
 * interaction source, so no interaction state is collected.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode

/**
 * Indication that draws nothing; [SushiTheme] provides it as LocalIndication.
 */
internal object NoIndicationNodeFactory : IndicationNodeFactory {

    private class NoIndicationNode : Modifier.Node(), DrawModifierNode {
        override fun onMeasureResultChanged() {
        }

        override fun ContentDrawScope.draw() {
            // No visual effect: only the children content is drawn
            drawContent()
        }
    }

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return NoIndicationNode()
    }

    /**
     * Equality depends only on type, with a fixed hash to match, so every comparison treats this
     * factory as the same indication.
     */
    override fun equals(other: Any?): Boolean = other is NoIndicationNodeFactory
    override fun hashCode(): Int = 1869637573
    override fun toString(): String = "NoIndicationNodeFactory"
}
