/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<V3ImageTextSnippetDataType59> at runtime, so Gson fills the wrapper with
 * that item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType59ListTypeToken :
    TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType59>>()
