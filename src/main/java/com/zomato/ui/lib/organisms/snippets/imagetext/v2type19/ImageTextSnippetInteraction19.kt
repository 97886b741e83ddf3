package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks from a v2 image text snippet of type 19: a tap on it (with the quantity layout, when
 * it shows one) and a tap on its image (with the image's action).
 */
interface ImageTextSnippetInteraction19 {
    fun onZV2ImageTextSnippetType19Clicked(item: V2ImageTextSnippetDataType19?, quantityLayout: View?)

    fun onZV2ImageTextSnippetType19ImageClicked(actionData: ActionItemData?, snippetData: V2ImageTextSnippetDataType19?)
}
