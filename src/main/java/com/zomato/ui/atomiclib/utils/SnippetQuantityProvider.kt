package com.zomato.ui.atomiclib.utils

/**
 * A snippet holding a quantity (e.g. a cart item's count) that steppers change.
 */
interface SnippetQuantityProvider {
    var quantity: Int
}
