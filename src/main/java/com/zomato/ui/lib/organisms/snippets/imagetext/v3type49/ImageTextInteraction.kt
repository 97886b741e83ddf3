package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

/** The host of v3 type 49 cards; the card itself reports no events through it. */
interface ImageTextInteraction
