package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1

/**
 * Type Token class
 */
class CounterType1TypeToken : TypeToken<CounterSnippetDataType1>()
