/*
 * Callback that receives a clicked type 74 card's view and its data, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

import android.view.View

interface ImageTextSnippetInteraction {
    fun onZV2ImageTextSnippetType74Clicked(view: View, data: V2ImageTextSnippetDataType74?)
}
