/*
 * Callbacks through which the type-59 snippet view reports taps on its right button, its two right
 * icons and the whole row, each passing the bound item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type59

interface V2ImageTextSnippetInteraction {
    fun onV2ImageTextSnippetDataType59RightButtonClicked(item: V2ImageTextSnippetDataType59?)
    fun onV2ImageTextSnippetDataType59RightIcon1Clicked(item: V2ImageTextSnippetDataType59?)
    fun onV2ImageTextSnippetDataType59RightIcon2Clicked(item: V2ImageTextSnippetDataType59?)
    fun onV2ImageTextSnippetDataType59Clicked(item: V2ImageTextSnippetDataType59?)
}
