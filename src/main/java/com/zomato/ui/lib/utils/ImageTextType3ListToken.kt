/*
 * Keeps SnippetItemListResponse<ImageTextSnippetDataType3> as a full generic type, which a plain
 * class literal would lose to erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType3ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType3>>()
