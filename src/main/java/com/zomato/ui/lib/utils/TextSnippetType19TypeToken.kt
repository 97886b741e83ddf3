/*
 * Gson type token that captures TextSnippetType19Data as the deserialization target.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data

class TextSnippetType19TypeToken : TypeToken<TextSnippetType19Data>()
