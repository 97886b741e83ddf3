/*
 * Captures SnippetItemListResponse<V4ImageTextSnippetDataType3Data> as a full generic type, so
 * Gson can build typed items despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetDataType3Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV4ImageTextType3TypeToken : TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType3Data>>()
