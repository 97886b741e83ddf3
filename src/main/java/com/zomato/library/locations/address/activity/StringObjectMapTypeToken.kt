/*
 * Captures the generic Map<String?, Any?> type for Gson parsing.
 */
package com.zomato.library.locations.address.activity

import com.google.gson.reflect.TypeToken

class StringObjectMapTypeToken : TypeToken<Map<String?, Any?>?>()
