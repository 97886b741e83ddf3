package com.zomato.ui.lib.organisms.snippets.accordion.type14

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told of a tap on the button beside an accordion type 14's second subtitle. */
interface AccordionSnippetListener {
    fun onSubtitleButtonClicked(clickAction: ActionItemData?)
}
