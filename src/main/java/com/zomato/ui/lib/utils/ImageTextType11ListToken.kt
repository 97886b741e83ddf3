/*
 * Keeps SnippetItemListResponse<ImageTextSnippetDataType11> as a full generic type, which a plain
 * class literal would lose to erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType11ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType11>>()
