package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * ImageTextV3Type58 Gson deserialization token
 * Used to deserialize raw JSON to SnippetItemListResponse<V3ImageTextSnippetDataType58>
 */
class ImageTextV3Type58ListToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType58>>()
