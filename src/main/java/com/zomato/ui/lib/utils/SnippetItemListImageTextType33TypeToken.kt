/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<ImageTextSnippetDataType33>`, which a plain class reference would lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListImageTextType33TypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType33>>()
