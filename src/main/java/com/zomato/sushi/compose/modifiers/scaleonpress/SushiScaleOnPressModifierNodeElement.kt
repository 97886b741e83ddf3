/*
 * Creates the scale-on-press node and pushes the enabled flag into it. Equality and hashing depend
 * only on enabled, so Compose keeps the existing node and calls update instead of building a new
 * one.
 */
package com.zomato.sushi.compose.modifiers.scaleonpress

import androidx.compose.ui.node.ModifierNodeElement

class SushiScaleOnPressModifierNodeElement(val enabled: Boolean) :
    ModifierNodeElement<SushiScaleOnPressModifierNode>() {
    override fun create(): SushiScaleOnPressModifierNode {
        return SushiScaleOnPressModifierNode(enabled)
    }

    override fun update(node: SushiScaleOnPressModifierNode) {
        // Only the flag is copied, so the node's pressed state and any running animation carry
        // over.
        node.enabled = this.enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SushiScaleOnPressModifierNodeElement) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        return enabled.hashCode()
    }

    override fun toString(): String {
        return "SushiScaleOnPressModifierNodeElement(enabled=$enabled)"
    }
}
