/*
 * Receives taps on a TextSnippetType13, along with its bound data, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type13

interface TextSnippetType13ClickListener {
    fun onTextSnippetType13Clicked(data: TextSnippetType13Data?)
}
