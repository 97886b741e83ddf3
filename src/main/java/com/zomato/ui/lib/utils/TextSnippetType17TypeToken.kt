/*
 * Gson type token that captures TextSnippetType17Data as the deserialization target.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data

class TextSnippetType17TypeToken : TypeToken<TextSnippetType17Data>()
