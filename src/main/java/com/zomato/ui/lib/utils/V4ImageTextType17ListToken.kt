/*
 * Subclassing TypeToken keeps SnippetItemListResponse<V4ImageTextSnippetDataType17> visible to
 * Gson at runtime, which a class literal loses to erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V4ImageTextType17ListToken : TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType17>>()
