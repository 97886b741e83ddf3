/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType37> as a full generic type, so Gson can
 * build typed items despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListImageTextType37TypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType37>>()
