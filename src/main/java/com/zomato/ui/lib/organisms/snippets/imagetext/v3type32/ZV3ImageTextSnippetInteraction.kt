package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

/** The host of v3 type 32 cards; the card itself reports no events through it. */
interface ZV3ImageTextSnippetInteraction
