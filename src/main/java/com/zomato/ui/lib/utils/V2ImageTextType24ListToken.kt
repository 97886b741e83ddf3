package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.V2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Type Token class
 */
class V2ImageTextType24ListToken :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType24>>()
