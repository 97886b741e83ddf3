package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data

/**
 * Type Token class
 */
class HeaderType1TypeToken : TypeToken<HeaderSnippetType1Data>()
