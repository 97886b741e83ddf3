package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

/**
 * The v2 type 10 callbacks under the name screens list among their snippet interactions.
 */
interface ImageTextV2Type10Interaction : V2ImageTextSnippetType10Interaction
