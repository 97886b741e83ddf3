/*
 * Gson type token capturing `TimerSnippetDataType2` so Gson can deserialize into it.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2

class TimerSnippetType2TypeToken : TypeToken<TimerSnippetDataType2>()
