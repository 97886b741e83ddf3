/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<ImageTextSnippetDataType43> at runtime, so Gson fills the wrapper with
 * that item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType43ListTypeToken :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType43>>()
