/*
 * Gson type token for parsing JSON into a Map<String, Any>.
 */
package com.zomato.dining.search.source

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
