/*
 * Gson type token; subclassing keeps the generic argument at runtime, so Gson can build
 * SnippetItemListResponse of TextSnippetType10Data.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data

class TextSnippetType10ListTypeToken : TypeToken<SnippetItemListResponse<TextSnippetType10Data>>()
