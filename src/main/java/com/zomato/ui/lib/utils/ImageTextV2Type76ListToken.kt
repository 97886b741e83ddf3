package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * ImageTextV2Type76 Gson deserialization token
 * Used to deserialize raw JSON to SnippetItemListResponse<V2ImageTextSnippetType76Data>
 */
class ImageTextV2Type76ListToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetType76Data>>()
