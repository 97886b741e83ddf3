package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

/** The host of v3 type 24 cards; the card itself reports no events through it. */
interface V3ImageTextListener
