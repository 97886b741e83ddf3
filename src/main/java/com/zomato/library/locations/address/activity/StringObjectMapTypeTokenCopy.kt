/*
 * Declares a Gson TypeToken for the nullable Map<String?, Any?> type.
 */
package com.zomato.library.locations.address.activity

import com.google.gson.reflect.TypeToken

class StringObjectMapTypeTokenCopy : TypeToken<Map<String?, Any?>?>()
