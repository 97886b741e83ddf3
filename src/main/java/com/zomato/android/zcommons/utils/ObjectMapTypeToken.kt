/*
 * Subclassing TypeToken keeps HashMap<Any, Any> available at runtime, so Gson can build that map
 * type.
 */
package com.zomato.android.zcommons.utils

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class ObjectMapTypeToken : TypeToken<HashMap<Any, Any>>()
