package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

/**
 * The v2 type 37 callbacks under the name popups implement.
 */
interface ImageTextType37V2ClickListener : ImageTextType37ClickListener
