/*
 * Captures SnippetItemListResponse<MediaSnippetDataType1> so that Gson keeps the item type through
 * erasure, for the layout "ed_media_snippet_type_1".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.mediasnippet.type1.MediaSnippetDataType1
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class MediaSnippetListTypeToken : TypeToken<SnippetItemListResponse<MediaSnippetDataType1>>()
