package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * A [TypeToken] subclass specifically for [SnippetItemListResponse] wrapping [ImageTextSnippetDataType22].
 */
class ImageTextType22ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType22>>()
