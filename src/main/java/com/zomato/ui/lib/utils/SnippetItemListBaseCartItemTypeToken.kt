/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<BaseCartItemSnippetData?>`, which erasure would otherwise lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.BaseCartItemSnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListBaseCartItemTypeToken : TypeToken<SnippetItemListResponse<BaseCartItemSnippetData?>>()
