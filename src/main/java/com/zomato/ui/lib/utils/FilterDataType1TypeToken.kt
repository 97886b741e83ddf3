/*
 * Gson type token that captures FilterDataType1 as the deserialization target.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1

class FilterDataType1TypeToken : TypeToken<FilterDataType1>()
