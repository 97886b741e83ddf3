/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<ImageTextSnippetDataType19>`, which a plain class reference would lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListImageTextType19TypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType19>>()
