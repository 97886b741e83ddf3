/*
 * Gson type token; subclassing keeps the generic argument at runtime, so Gson can build
 * SnippetItemListResponse of V2ImageTextSnippetType80Data.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.V2ImageTextSnippetType80Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextSnippetType80ListTypeToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetType80Data>>()
