package com.zomato.ui.lib.data.checkbox

/** Snippet data that carries an identified group of radio options. */
interface RadioSnippetContract {
    val id: String?
    val items: List<BaseRadioItemData>?
}
