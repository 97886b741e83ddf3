package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data

/**
 * Type Token class
 */
class TextSnippetType14TypeToken : TypeToken<TextSnippetType14Data>()
