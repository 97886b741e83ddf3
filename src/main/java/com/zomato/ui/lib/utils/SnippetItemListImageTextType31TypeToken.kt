/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType31> as a full generic type, so Gson can
 * build typed items despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListImageTextType31TypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType31>>()
