/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<V3ImageTextSnippetDataType81> at runtime, so Gson fills the wrapper with
 * that item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType81ListTypeToken :
    TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType81>>()
