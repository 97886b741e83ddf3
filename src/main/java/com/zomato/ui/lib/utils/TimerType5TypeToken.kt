/*
 * Subclassing Gson's TypeToken hands Gson the TimerSnippetDataType5 type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timer.type5.TimerSnippetDataType5

class TimerType5TypeToken : TypeToken<TimerSnippetDataType5>()
