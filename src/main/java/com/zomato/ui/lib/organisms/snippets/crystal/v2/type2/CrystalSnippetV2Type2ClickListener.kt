/*
 * Turns a debounced tap on a type-2 crystal v2 snippet into a host callback. It reads the snippet
 * data and interaction from the view it was built with, not from the tapped view.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

/**
 * Taps that come within 300 ms of the last accepted tap are dropped by the base class.
 */
class CrystalSnippetV2Type2ClickListener(val view: CrystalSnippetV2Type2View) :
    DebouncedOnClickListener(300L) {
    override fun onDebouncedClick(view: View?) {
        if (view != null) {
            val snippetData = this.view.snippetData
            if (snippetData != null) {
                val clickAction = snippetData.clickAction
                if (clickAction != null) {
                    val interaction = this.view.interaction
                    if (interaction != null) {
                        interaction.onCrystalSnippetV2Type2Clicked(clickAction)
                        // The return stops the tooltip fallback, so a snippet that has its own
                        // click action and a host never shows the left image's tooltip.
                        return@onDebouncedClick
                    }
                }
            }
            // Fall back to showing the left image's tooltip, if it has one
            (this.view.snippetData?.leftImage?.clickAction?.actionData as? TooltipActionData)?.let {
                // The tooltip is anchored to the left image container and keyed by that
                // container's id.
                this.view.interaction?.showTooltip(
                    it,
                    this.view.leftImageContainer.id,
                    this.view.leftImageContainer
                )
            }
        }
    }
}
