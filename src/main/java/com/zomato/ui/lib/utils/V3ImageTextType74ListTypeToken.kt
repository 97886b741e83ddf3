/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<V3ImageTextSnippetDataType74> at runtime, so Gson fills the wrapper with
 * that item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType74ListTypeToken :
    TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType74>>()
