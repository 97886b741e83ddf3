/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<V2ImageTextSnippetDataType82>`, which a plain class reference would
 * lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV2ImageTextType82TypeToken :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType82>>()
