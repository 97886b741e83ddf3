/*
 * Gson type token capturing `MapSnippetType3Data` so Gson can deserialize into it.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data

class MapSnippetType3TypeToken : TypeToken<MapSnippetType3Data>()
