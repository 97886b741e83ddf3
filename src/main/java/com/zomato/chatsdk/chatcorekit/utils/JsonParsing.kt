package com.zomato.chatsdk.chatcorekit.utils

/**
 * Parses value as classType with the SDK's Gson; null when value is null or not valid JSON of
 * that type.
 */
fun <T> fromJson(classType: Class<T>, value: String?): T? = ActionUtils.fromJson(classType, value)
