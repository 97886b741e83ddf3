/*
 * Gson type token that captures FilterDataType6 as the deserialization target.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6

class FilterDataType6TypeToken : TypeToken<FilterDataType6>()
