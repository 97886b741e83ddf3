package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

/**
 * Logged when turning on auto-size for the tile's second subtitle fails; the cause is the error the
 * text view threw.
 */
class ZV3ImageTextSnippetType54AutoSizeException(message: String, cause: Throwable) : RuntimeException(message, cause)
