/*
 * Gson type token that captures SeparatorSnippetDataType2 as the target type for deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.separatorSnippet.SeparatorSnippetDataType2

class SeparatorSnippetType2TypeToken : TypeToken<SeparatorSnippetDataType2>()
