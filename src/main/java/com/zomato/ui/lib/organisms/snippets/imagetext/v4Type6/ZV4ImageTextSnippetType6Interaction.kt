/*
 * Callbacks the snippet fires with its bound data: one for card or radio taps, one for each of its
 * two buttons.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6

interface ZV4ImageTextSnippetType6Interaction {
    fun onZV4ImageTextSnippetType6Clicked(data: ZV4ImageTextSnippetDataType6)
    fun onZV4ImageTextSnippetType6ButtonClicked(data: ZV4ImageTextSnippetDataType6)
    fun onZV4ImageTextSnippetType6RightButtonClicked(data: ZV4ImageTextSnippetDataType6)
}
