/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType25> so that Gson keeps the item type
 * through erasure, for the layout "ed_image_text_snippet_type_25".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.imagetext.type25.ImageTextSnippetDataType25
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType25ListTypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType25>>()
