/*
 * Gson type token for a SnippetItemListResponse of V3ImageTextSnippetDataType46 items.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class V3ImageTextType46ListToken : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType46>>()
