package com.zomato.android.zcommons.genericsnippetslist

import java.io.Serializable

/**
 * The snippet a page pins above its bottom button (for a cart, the delivery location). Pages only pass it
 * on to their sticky view's binder, which reads the fields it shows; nothing here reads into it.
 */
class BottomStickySnippetData : Serializable
