/*
 * Gson type token describing TabSnippetType3Data for fromJson or adapter lookups.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data

class TabSnippetType3Token : TypeToken<TabSnippetType3Data>()
