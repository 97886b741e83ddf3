/*
 * Captures SnippetItemListResponse<ZV3ImageTextSnippetDataType25> as a full generic type, so Gson
 * can build typed items despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListV3ImageTextType25TypeToken : TypeToken<SnippetItemListResponse<ZV3ImageTextSnippetDataType25>>()
