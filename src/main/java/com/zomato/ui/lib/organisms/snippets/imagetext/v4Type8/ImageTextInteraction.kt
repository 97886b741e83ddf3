package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8

/** The host of this card's snippets; the card itself reports no events through it. */
interface ImageTextInteraction
