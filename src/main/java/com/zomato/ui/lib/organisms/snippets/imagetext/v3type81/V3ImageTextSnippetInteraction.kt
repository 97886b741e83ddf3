package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

/** The host of v3 type 81 cards; the card itself reports no events through it. */
interface V3ImageTextSnippetInteraction
