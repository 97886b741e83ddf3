/*
 * Callback that the type 15 snippet view calls with its bound item when tapped.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

interface V3ImageTextSnippetType15ClickListener {
    fun onV3ImageTextSnippetType15Click(item: V3ImageTextSnippetDataType15)
}
