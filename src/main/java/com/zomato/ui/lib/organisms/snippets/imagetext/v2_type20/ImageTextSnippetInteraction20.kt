package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import android.view.View

/**
 * Callbacks from a v2 image text snippet of type 20: a tap on it (with the tapped view) and a tap
 * on its copy icon.
 */
interface ImageTextSnippetInteraction20 {
    fun onZV2ImageTextSnippetType20Clicked(view: View, data: V2ImageTextSnippetDataType20?)

    fun onZV2ImageTextSnippetType20CopyIconClicked(data: V2ImageTextSnippetDataType20?)
}
