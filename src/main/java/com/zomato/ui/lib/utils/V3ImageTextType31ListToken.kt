/*
 * Subclassing TypeToken keeps SnippetItemListResponse<V3ImageTextSnippetDataType31> visible to
 * Gson at runtime, which a class literal loses to erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType31ListToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType31>>()
