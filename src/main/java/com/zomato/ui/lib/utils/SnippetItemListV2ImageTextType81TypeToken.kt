/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<V2ImageTextSnippetType81Data>`, which a plain class reference would
 * lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.V2ImageTextSnippetType81Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV2ImageTextType81TypeToken :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetType81Data>>()
