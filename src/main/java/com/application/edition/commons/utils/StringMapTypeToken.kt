/*
 * Gson type token capturing a nullable map of nullable strings at runtime.
 */
package com.application.edition.commons.utils

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String?, String?>?>()
