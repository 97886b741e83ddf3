/*
 * Gson type token capturing `SnippetConfigSeparatorType` so Gson can deserialize into it.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

class SnippetConfigSeparatorTypeTypeToken : TypeToken<SnippetConfigSeparatorType>()
