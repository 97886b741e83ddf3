package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Type Token class
 */
class V3ImageTextType54ListToken :
    TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType54>>()
