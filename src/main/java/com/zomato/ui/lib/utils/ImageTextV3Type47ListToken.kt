package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.V3ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * ImageTextV3Type47 Gson deserialization token
 * Used to deserialize raw JSON to SnippetItemListResponse<V3ImageTextSnippetDataType47>
 */
class ImageTextV3Type47ListToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType47>>()
