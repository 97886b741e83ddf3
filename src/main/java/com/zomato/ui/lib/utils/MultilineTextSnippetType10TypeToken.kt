/*
 * Gson type token whose subclassed superclass lets Gson deserialize MultilineTextSnippetDataType10
 * objects.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10

class MultilineTextSnippetType10TypeToken : TypeToken<MultilineTextSnippetDataType10>()
