package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * ImageTextV3Type37 Gson deserialization token
 * Used to deserialize raw JSON to SnippetItemListResponse<V3ImageTextSnippetDataType37>
 */
class ImageTextV3Type37ListToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType37>>()
