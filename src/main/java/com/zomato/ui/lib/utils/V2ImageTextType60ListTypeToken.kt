/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<V2ImageTextSnippetType60Data> at runtime, so Gson fills the wrapper with
 * that item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType60ListTypeToken :
    TypeToken<SnippetItemListResponse<V2ImageTextSnippetType60Data>>()
