package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data

/**
 * Type Token class
 */

class TickerType2TypeToken : TypeToken<TickerSnippetType2Data>()
