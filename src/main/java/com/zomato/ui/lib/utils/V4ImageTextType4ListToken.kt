package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Type Token class
 */
class V4ImageTextType4ListToken :
    TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType4>>()
