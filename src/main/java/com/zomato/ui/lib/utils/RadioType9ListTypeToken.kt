/*
 * Subclassing TypeToken keeps SnippetItemListResponse<RadioSnippetType9Data> whole at runtime, so
 * Gson knows which item type the wrapper holds despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioSnippetType9Data

class RadioType9ListTypeToken : TypeToken<SnippetItemListResponse<RadioSnippetType9Data>>()
