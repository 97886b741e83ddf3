package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

/**
 * The v3 type 40 tap callback under the name screens list among their snippet interactions.
 */
interface ImageTextV3Type40Interaction : ImageTextInteraction
