/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<V3ImageTextSnippetDataType2>`, which a plain class reference would
 * lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV3ImageTextType2TypeToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType2>>()
