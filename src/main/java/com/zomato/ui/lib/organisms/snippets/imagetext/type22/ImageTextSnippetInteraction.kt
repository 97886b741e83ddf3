/*
 * Callbacks the type 22 view fires: a tap and a first-bind impression.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type22

interface ImageTextSnippetInteraction {
    fun onImageTextType22Click(snippetData: ImageTextSnippetDataType22)
    fun onImageTextType22Impression(snippetData: ImageTextSnippetDataType22)
}
