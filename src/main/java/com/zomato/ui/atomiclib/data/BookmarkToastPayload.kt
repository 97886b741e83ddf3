package com.zomato.ui.atomiclib.data

/**
 * The bookmark toast payload under the name the feed uses.
 */
typealias BookmarkToastPayload = ToastPayload
