/*
 * Captures SnippetItemListResponse<ImageTextSnippetDataType7> so that Gson keeps the item type
 * through erasure, for the layout "ed_image_text_snippet_type_7".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.imagetext.type7.ImageTextSnippetDataType7
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ImageTextType7ListTypeToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType7>>()
