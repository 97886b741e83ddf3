/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType28> as a full generic type, so Gson can
 * build typed items despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListImageTextType28TypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType28>>()
