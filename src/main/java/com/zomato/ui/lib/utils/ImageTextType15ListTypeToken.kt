/*
 * Subclassing TypeToken keeps the full type SnippetItemListResponse<ImageTextSnippetDataType15> at
 * runtime, where a plain class literal would keep only the raw wrapper.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType15ListTypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType15>>()
