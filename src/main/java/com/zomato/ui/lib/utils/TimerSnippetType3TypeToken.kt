/*
 * Gson type token capturing `TimerSnippetDataType3` so Gson can deserialize into it.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3

class TimerSnippetType3TypeToken : TypeToken<TimerSnippetDataType3>()
