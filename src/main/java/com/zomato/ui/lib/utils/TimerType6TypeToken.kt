/*
 * Subclassing Gson's TypeToken hands Gson the TimerSnippetType6Data type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6Data

class TimerType6TypeToken : TypeToken<TimerSnippetType6Data>()
