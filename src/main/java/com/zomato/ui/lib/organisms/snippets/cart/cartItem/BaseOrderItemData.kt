package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import java.io.Serializable

/**
 * The "item_config" of a cart item row. Only carried next to the row's display data: nothing on
 * the client reads its fields yet.
 */
open class BaseOrderItemData : Serializable
