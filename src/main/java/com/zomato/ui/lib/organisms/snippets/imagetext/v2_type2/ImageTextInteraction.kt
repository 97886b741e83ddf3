package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

/** The host of v2 type 2 cards; the card itself reports no events through it. */
interface ImageTextInteraction
