package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

/** The host of a radio button type 9 snippet: told when an active option is picked. */
interface ZRadioSnippetType9Interaction {
    fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?)
}
