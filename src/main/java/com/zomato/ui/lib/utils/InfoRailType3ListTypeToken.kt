/*
 * Subclassing TypeToken keeps SnippetItemListResponse<InfoRailType3> whole at runtime, so Gson
 * knows the wrapper's item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class InfoRailType3ListTypeToken : TypeToken<SnippetItemListResponse<InfoRailType3>>()
