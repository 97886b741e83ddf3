package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Type Token class
 */
class V2ImageTextType1ListToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType1>>()
