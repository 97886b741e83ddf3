/*
 * Captures SnippetItemListResponse<V2ImageTextSnippetDataType74> as a full generic type, so Gson
 * can build typed items despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV2ImageTextType74TypeToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType74>>()
