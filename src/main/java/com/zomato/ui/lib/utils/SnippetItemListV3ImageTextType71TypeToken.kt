/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<V3ImageTextSnippetDataType71>`, which a plain class reference would
 * lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV3ImageTextType71TypeToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType71>>()
