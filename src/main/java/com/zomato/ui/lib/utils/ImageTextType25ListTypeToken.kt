/*
 * Subclassing TypeToken keeps the full generic type
 * SnippetItemListResponse<ImageTextSnippetDataType25> at runtime, so Gson fills the wrapper with
 * that item type and not raw maps.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType25ListTypeToken :
    TypeToken<SnippetItemListResponse<ImageTextSnippetDataType25>>()
