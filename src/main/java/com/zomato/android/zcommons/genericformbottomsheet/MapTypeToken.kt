package com.zomato.android.zcommons.genericformbottomsheet

import com.google.gson.reflect.TypeToken

/**
 * Type token to deserialize a map of any object types
 */
class MapTypeToken : TypeToken<Map<String, Any>>()
