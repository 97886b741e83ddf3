package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetDataType78
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * A [TypeToken] subclass specifically for [SnippetItemListResponse] wrapping [V2ImageTextSnippetDataType78].
 */
class ImageTextV2Type78ListToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType78>>()
