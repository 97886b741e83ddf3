/*
 * Gson type token whose subclass captures `TimerSnippetDataType3` for use in deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3

class TimerSnippetType3SecondTypeToken : TypeToken<TimerSnippetDataType3>()
