/*
 * Captures SnippetItemListResponse<EdPillSnippetDataType2> so that Gson keeps the item type
 * through erasure, for the layout "ed_pill_snippet_type_2".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.pillsnippet.type2.EdPillSnippetDataType2
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class PillSnippetListTypeToken : TypeToken<SnippetItemListResponse<EdPillSnippetDataType2>>()
