/*
 * Callback the snippet view invokes with its bound data on click.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type7

interface ImageTextType7ClickListener {
    fun onImageTextType7Click(snippetData: ImageTextSnippetDataType7?)
}
