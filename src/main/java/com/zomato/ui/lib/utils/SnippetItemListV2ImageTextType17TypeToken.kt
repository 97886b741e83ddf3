/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<V2ImageTextSnippetDataType17>`, which a plain class reference would
 * lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV2ImageTextType17TypeToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType17>>()
