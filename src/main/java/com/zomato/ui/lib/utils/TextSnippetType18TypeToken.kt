/*
 * Gson type token that captures TextSnippetType18Data as the deserialization target.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.textsnippet.type18.TextSnippetType18Data

class TextSnippetType18TypeToken : TypeToken<TextSnippetType18Data>()
