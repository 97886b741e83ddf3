package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * ImageTextV3Type50 Gson deserialization token
 * Used to deserialize raw JSON to SnippetItemListResponse<V3ImageTextSnippetDataType50>
 */
class ImageTextV3Type50ListToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType50>>()
