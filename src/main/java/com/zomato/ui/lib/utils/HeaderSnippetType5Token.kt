/*
 * Gson type token describing HeaderSnippetDataType5 for fromJson or adapter lookups.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5

class HeaderSnippetType5Token : TypeToken<HeaderSnippetDataType5>()
