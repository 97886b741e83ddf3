/*
 * Lets an object expose a rating size, given as a String.
 */
package com.zomato.ui.atomiclib.snippets

interface RatingSizeProvider {
    val ratingSize: String
}
