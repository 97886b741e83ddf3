/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<V2ImageTextSnippetDataType56>`, which a plain class reference would
 * lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV2ImageTextType56TypeToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType56>>()
