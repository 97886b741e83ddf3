/*
 * Gson type token that keeps the generic type `SnippetItemListResponse<PillSnippetType1Data>`,
 * which a plain class reference would lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListPillType1TypeToken : TypeToken<SnippetItemListResponse<PillSnippetType1Data>>()
