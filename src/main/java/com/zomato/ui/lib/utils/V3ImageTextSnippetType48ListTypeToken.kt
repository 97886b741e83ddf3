/*
 * Gson type token; subclassing keeps the generic argument at runtime, so Gson can build
 * SnippetItemListResponse of V3ImageTextSnippetDataType48.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.V3ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextSnippetType48ListTypeToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType48>>()
