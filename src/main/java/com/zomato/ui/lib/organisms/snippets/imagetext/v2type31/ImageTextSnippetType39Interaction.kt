package com.zomato.ui.lib.organisms.snippets.imagetext.v2type31

/** The host of an image text type 39 card; the card keeps it but reports no events through it. */
interface ImageTextSnippetType39Interaction
