/*
 * Callbacks a host implements to react to taps on a type-59 image-text snippet: the whole card,
 * its middle-container button or its bottom button.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type59

interface V3ImageTextSnippetType59Interaction {
    fun onZV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?)
    fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data: V3ImageTextSnippetDataType59)
    fun onZV3ImageTextSnippetType59BottomButtonClicked(data: V3ImageTextSnippetDataType59?)
}
