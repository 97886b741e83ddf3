package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

/** The host of this card's snippets; the card itself reports no events through it. */
interface ImageTextInteraction
