package com.zomato.ui.lib.organisms.snippets.imagetext.v4type11

/** The host of v4 type 11 cards; the card itself reports no events through it. */
interface V4ImageTextSnippetType11Interaction
