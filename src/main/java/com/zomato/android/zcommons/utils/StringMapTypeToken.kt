/*
 * Subclassing TypeToken keeps HashMap<String, String> available at runtime, so Gson can build
 * string-to-string maps.
 */
package com.zomato.android.zcommons.utils

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
