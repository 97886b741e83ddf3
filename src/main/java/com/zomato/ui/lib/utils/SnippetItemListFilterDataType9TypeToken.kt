/*
 * Captures SnippetItemListResponse<FilterDataType9> as a full generic type, so Gson can build
 * typed items despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.filters.type9.FilterDataType9
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListFilterDataType9TypeToken : TypeToken<SnippetItemListResponse<FilterDataType9>>()
