package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type3.V3ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Type Token class
 */

class V3ImageTextType3ListToken :
    TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType3>>()
