/*
 * Gson type token whose subclass captures `CalendarSnippetDataType1` for use in deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1

class CalendarSnippetType1TypeToken : TypeToken<CalendarSnippetDataType1>()
