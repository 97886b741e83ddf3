/*
 * Subclassing TypeToken keeps SnippetItemListResponse<TimelineDataType3> whole at runtime, so Gson
 * knows the wrapper's item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3

class TimelineType3ListTypeToken : TypeToken<SnippetItemListResponse<TimelineDataType3>>()
