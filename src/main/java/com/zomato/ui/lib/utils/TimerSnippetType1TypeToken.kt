/*
 * Gson type token capturing `TimerSnippetDataType1` so Gson can deserialize into it.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timer.type1.TimerSnippetDataType1

class TimerSnippetType1TypeToken : TypeToken<TimerSnippetDataType1>()
