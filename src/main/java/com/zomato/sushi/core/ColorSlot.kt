/*
 * Declares a color slot that is identified only by a string token.
 */
package com.zomato.sushi.core

interface ColorSlot {
    val token: String
}
