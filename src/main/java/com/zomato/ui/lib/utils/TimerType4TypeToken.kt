/*
 * Subclassing Gson's TypeToken hands Gson the TimerSnippetDataType4 type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timer.type4.TimerSnippetDataType4

class TimerType4TypeToken : TypeToken<TimerSnippetDataType4>()
