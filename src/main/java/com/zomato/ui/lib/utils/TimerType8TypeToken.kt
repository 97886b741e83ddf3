/*
 * Subclassing Gson's TypeToken hands Gson the TimerSnippetDataType8 type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timer.type8.TimerSnippetDataType8

class TimerType8TypeToken : TypeToken<TimerSnippetDataType8>()
