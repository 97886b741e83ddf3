/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<V2ImageTextSnippetDataType53>`, which a plain class reference would
 * lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV2ImageTextType53TypeToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType53>>()
