package com.zomato.ui.lib.organisms.snippets.textsnippet.type17

/**
 * Callback for a tap on one item of a type 17 text snippet.
 */
interface TextSnippetType17Interaction {
    fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item)
}
