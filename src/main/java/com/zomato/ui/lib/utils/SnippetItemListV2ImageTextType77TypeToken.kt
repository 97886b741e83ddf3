/*
 * Captures SnippetItemListResponse<V2ImageTextSnippetDataType77> as a full generic type, so Gson
 * can build typed items despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV2ImageTextType77TypeToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType77>>()
