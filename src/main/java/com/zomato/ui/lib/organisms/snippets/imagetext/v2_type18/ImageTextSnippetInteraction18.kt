package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18

/**
 * Callback for a tap on a v2 image text snippet of type 18, given its bound data (null when
 * nothing is bound). The renderer's name for the view's own V2ImageTextInteraction, so what the
 * renderer is given can be handed to V2ImageTextSnippetView.
 */
interface ImageTextSnippetInteraction18 : V2ImageTextInteraction
