/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<ImageTextSnippetDataType42> at runtime, so Gson fills the wrapper with
 * that item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType42ListTypeToken :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType42>>()
