package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

/**
 * The v2 type 1 callbacks under the name screens list among their snippet interactions.
 */
interface ImageTextV2Type1Interaction : V2ImageTextInteraction
