package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

/**
 * Taps on a type 41 snippet: its top and middle sections (with the bound data) and one of its
 * bottom tags.
 */
interface ImageTextType41Interaction {
    fun onTopSectionClicked(data: V3ImageTextSnippetDataType41?)
    fun onMiddleSectionClicked(data: V3ImageTextSnippetDataType41?)
    fun onImageTextType41TagClicked(tagData: CustomTagData)

    // A tap on the whole card; the dispatchers call it only when the data has a click action.
    fun onV3ImageTextSnippetType41Click(data: V3ImageTextSnippetDataType41?)
}
