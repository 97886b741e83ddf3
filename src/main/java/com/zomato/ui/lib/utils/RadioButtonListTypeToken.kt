/*
 * Subclassing TypeToken keeps SnippetItemListResponse<RadioButtonData> whole at runtime, so Gson
 * knows the wrapper's item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class RadioButtonListTypeToken : TypeToken<SnippetItemListResponse<RadioButtonData>>()
