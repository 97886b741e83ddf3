/*
 * Subclassing TypeToken keeps SnippetItemListResponse<V2ImageTextSnippetDataType58> visible to
 * Gson at runtime, which a class literal loses to erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType58ListToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType58>>()
