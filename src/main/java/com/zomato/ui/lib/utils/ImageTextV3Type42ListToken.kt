package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * ImageTextV3Type42 Gson deserialization token
 * Used to deserialize raw JSON to SnippetItemListResponse<ZV3ImageTextSnippetDataType42>
 */
class ImageTextV3Type42ListToken : TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType42>>()
