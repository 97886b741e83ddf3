package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The deserialiser's layout table reads each token's type under the short name `a()`; this is
 * Gson's [TypeToken.getType] under that name.
 */
internal fun <T> TypeToken<T>.a(): Type = type
