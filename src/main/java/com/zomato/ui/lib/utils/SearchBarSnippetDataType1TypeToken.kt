/*
 * Gives Gson the runtime Type of SearchBarSnippetDataType1 through the type argument this
 * TypeToken subclass fixes.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1.SearchBarSnippetDataType1

class SearchBarSnippetDataType1TypeToken : TypeToken<SearchBarSnippetDataType1>()
