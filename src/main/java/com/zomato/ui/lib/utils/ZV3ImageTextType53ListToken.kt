package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Type Token class
 */
class ZV3ImageTextType53ListToken :
    TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType53>>()
