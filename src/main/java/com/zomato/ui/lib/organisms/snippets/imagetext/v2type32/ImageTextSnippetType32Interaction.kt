/*
 * Callbacks a host implements for taps on a type 32 snippet's action button, second image or body.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

interface ImageTextSnippetType32Interaction {
    fun onImageTextSnippetDataType32ActionButtonClicked(data: V2ImageTextSnippetDataType32)
    fun onImageTextSnippetDataType32Image2Clicked(data: V2ImageTextSnippetDataType32)
    fun onImageTextSnippetDataType32Clicked(data: V2ImageTextSnippetDataType32)
}
