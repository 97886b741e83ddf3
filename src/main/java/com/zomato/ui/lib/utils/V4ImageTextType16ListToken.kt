/*
 * Subclassing TypeToken keeps SnippetItemListResponse<V4ImageTextSnippetDataType16> visible to
 * Gson at runtime, which a class literal loses to erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V4ImageTextType16ListToken : TypeToken<SnippetItemListResponse<V4ImageTextSnippetDataType16>>()
