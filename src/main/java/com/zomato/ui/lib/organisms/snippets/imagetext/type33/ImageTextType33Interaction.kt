package com.zomato.ui.lib.organisms.snippets.imagetext.type33

/**
 * The type 33 callbacks under the name screens list among their snippet interactions.
 */
interface ImageTextType33Interaction : ImageTextSnippetType33Interaction
