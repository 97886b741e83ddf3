/*
 * Gson type token that captures TabularSnippetType1Data as the deserialization target.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1Data

class TabularSnippetType1TypeToken : TypeToken<TabularSnippetType1Data>()
