/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<V2TitleSubtitleSnippetDataType84>`, which a plain class reference would
 * otherwise lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV2TitleSubtitleType84TypeToken


    : TypeToken<SnippetItemListResponse<V2TitleSubtitleSnippetDataType84>>()
