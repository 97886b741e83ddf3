package com.zomato.ui.lib.organisms.snippets.imagetext.v4type12

/** The host of a v4 type 12 card; the card itself reports no events through it. */
interface ZV4ImageTextType12Interaction
