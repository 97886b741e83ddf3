/*
 * Callbacks a host receives when a type-42 snippet or its tag is clicked.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

interface ZV3ImageTextSnippetListener {
    fun onZV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?)

    fun onZV3ImageTextSnippetType42TagClicked(data: ZV3ImageTextSnippetDataType42?)

}
