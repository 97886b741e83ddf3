/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType6> as a full generic type, so Gson can
 * build each list item with the right class.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType6ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType6>>()
