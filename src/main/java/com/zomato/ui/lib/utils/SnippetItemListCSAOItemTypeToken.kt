/*
 * Gson type token that keeps the generic type `SnippetItemListResponse<CSAOItemData?>`, which
 * erasure would otherwise lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CSAOItemData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListCSAOItemTypeToken : TypeToken<SnippetItemListResponse<CSAOItemData?>>()
