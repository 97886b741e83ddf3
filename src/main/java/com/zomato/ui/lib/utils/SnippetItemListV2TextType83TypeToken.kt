/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<V2TextSnippetDataType83>`, which a plain class reference would lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV2TextType83TypeToken


    : TypeToken<SnippetItemListResponse<V2TextSnippetDataType83>>()
