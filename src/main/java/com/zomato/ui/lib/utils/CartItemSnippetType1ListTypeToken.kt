/*
 * Gson type token; subclassing keeps the generic argument at runtime, so Gson can build
 * SnippetItemListResponse of CartItemSnippetDataType1.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class CartItemSnippetType1ListTypeToken : TypeToken<SnippetItemListResponse<CartItemSnippetDataType1>>()
