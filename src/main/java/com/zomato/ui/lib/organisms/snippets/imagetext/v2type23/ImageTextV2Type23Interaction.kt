package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

/**
 * The v2 type 23 callbacks under the name screens list among their snippet interactions.
 */
interface ImageTextV2Type23Interaction : V2ImageTextSnippetType23Listener
