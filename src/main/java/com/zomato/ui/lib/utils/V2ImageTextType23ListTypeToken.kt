/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<V2ImageTextSnippetDataType23> at runtime, so Gson fills the wrapper with
 * that item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType23ListTypeToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType23>>()
