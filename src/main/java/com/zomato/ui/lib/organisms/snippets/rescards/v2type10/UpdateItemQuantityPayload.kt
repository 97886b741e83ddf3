/*
 * A payload that maps string keys to item quantities. ResetItemQuantity carries an empty map.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

sealed class UpdateItemQuantityPayload(val itemQuantities: Map<String, Int>) {

    class ResetItemQuantity : UpdateItemQuantityPayload(emptyMap())
}
