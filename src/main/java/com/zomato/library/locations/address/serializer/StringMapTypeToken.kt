/*
 * Captures the generic Map<String, String> type, used when serializing string-map fields.
 */
package com.zomato.library.locations.address.serializer

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
