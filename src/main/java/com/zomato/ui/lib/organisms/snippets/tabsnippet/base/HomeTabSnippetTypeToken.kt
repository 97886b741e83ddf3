/*
 * Gives Gson the HomeTabSnippetData type for parsing search tab payloads.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.tab.HomeTabSnippetData

class HomeTabSnippetTypeToken() : TypeToken<HomeTabSnippetData>() {}
