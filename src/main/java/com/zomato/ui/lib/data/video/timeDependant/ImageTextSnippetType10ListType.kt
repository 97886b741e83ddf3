/*
 * Captures the generic type SnippetItemListResponse of ImageTextSnippetDataType10 so Gson can
 * parse it despite type erasure.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextSnippetType10ListType: TypeToken<SnippetItemListResponse<ImageTextSnippetDataType10>>()
