package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the card's root container with the snippet's current corner radius, read each time the
 * outline is built so a later bind's radius applies.
 */
class RootContainerOutlineProvider(private val snippet: V2ImageTextSnippetType16View) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, snippet.cornerRadius)
    }
}
