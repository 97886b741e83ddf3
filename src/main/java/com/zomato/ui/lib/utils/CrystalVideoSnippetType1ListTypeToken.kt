/*
 * Gson type token; subclassing keeps the generic argument at runtime, so Gson can build
 * SnippetItemListResponse of CrystalVideoSnippetDataType1.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class CrystalVideoSnippetType1ListTypeToken : TypeToken<SnippetItemListResponse<CrystalVideoSnippetDataType1>>()
