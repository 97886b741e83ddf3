/*
 * Subclassing TypeToken keeps SnippetItemListResponse<V2ImageTextSnippetType64Data> visible to
 * Gson at runtime, which a class literal loses to erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V2ImageTextType64ListToken : TypeToken<SnippetItemListResponse<V2ImageTextSnippetType64Data>>()
