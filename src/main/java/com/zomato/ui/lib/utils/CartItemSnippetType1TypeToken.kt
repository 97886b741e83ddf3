/*
 * Gson type token whose subclassed superclass lets Gson deserialize CartItemSnippetDataType1
 * objects.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetDataType1

class CartItemSnippetType1TypeToken : TypeToken<CartItemSnippetDataType1>()
