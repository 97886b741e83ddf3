/*
 * Gson type token whose subclass captures `MapSnippetType1Data` for use in deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.MapSnippetType1Data

class MapSnippetType1TypeToken : TypeToken<MapSnippetType1Data>()
