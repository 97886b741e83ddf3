/*
 * Subclassing Gson's TypeToken hands Gson the TimerSnippetDataType7 type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7

class TimerType7TypeToken : TypeToken<TimerSnippetDataType7>()
