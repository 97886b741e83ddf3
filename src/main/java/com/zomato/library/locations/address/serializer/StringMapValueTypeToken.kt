/*
 * Captures the same Map<String, String> type, used when deserializing string-map fields.
 */
package com.zomato.library.locations.address.serializer

import com.google.gson.reflect.TypeToken

class StringMapValueTypeToken : TypeToken<Map<String, String>>()
