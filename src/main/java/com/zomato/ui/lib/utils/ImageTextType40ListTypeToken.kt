/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<ImageTextSnippetDataType40> at runtime, so Gson fills the wrapper with
 * that item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType40ListTypeToken :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType40>>()
