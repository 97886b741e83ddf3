package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds the card's root outline with the corner radius of the item bound last. */
class RootContainerOutlineProvider(private val view: V2ImageTextSnippetType16View) : ViewOutlineProvider() {

    override fun getOutline(v: View, outline: Outline) {
        outline.setRoundRect(0, 0, v.width, v.height, view.cornerRadius)
    }
}
