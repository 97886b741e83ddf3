/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<V2ImageTextSnippetDataType27> at runtime, so Gson fills the wrapper with
 * that item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType27ListTypeToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType27>>()
