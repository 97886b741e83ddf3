/*
 * Gson type token; subclassing keeps the generic argument at runtime, so Gson can build
 * SnippetItemListResponse of PillSnippetType1Data.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class PillSnippetType1ListTypeToken : TypeToken<SnippetItemListResponse<PillSnippetType1Data>>()
