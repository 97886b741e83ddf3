package com.zomato.ui.lib.organisms.snippets.imagetext.type22

/**
 * The type 22 click and impression callbacks under the name screens list among their snippet
 * interactions.
 */
interface ImageTextType22Interaction : ImageTextSnippetInteraction
