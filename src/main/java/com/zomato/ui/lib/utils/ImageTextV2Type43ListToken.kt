package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.V2ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * A [TypeToken] subclass specifically for [SnippetItemListResponse] wrapping [V2ImageTextSnippetDataType43].
 */
class ImageTextV2Type43ListToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType43>>()
