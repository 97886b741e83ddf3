/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<ImageTextSnippetDataType7>`, which a plain class reference would lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListImageTextType7TypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType7>>()
