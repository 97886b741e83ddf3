package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * ImageTextV3Type51 Gson deserialization token
 * Used to deserialize raw JSON to SnippetItemListResponse<V3ImageTextSnippetDataType51>
 */
class ImageTextV3Type51ListToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType51>>()
