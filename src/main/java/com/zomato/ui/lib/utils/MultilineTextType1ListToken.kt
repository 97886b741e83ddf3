/*
 * Subclassing TypeToken keeps SnippetItemListResponse<MultilineTextSnippetDataType1> visible to
 * Gson at runtime, which a class literal loses to erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1

class MultilineTextType1ListToken : TypeToken<SnippetItemListResponse<MultilineTextSnippetDataType1>>()
