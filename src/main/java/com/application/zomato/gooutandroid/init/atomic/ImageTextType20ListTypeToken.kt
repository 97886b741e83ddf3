/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType20> so that Gson keeps the item type
 * through erasure, for the layout "ed_image_text_snippet_type_20".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.imagetext.type20.ImageTextSnippetDataType20
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType20ListTypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType20>>()
