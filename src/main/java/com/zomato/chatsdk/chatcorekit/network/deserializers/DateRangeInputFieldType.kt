package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData

/**
 * Subclassing TypeToken keeps the ChatInputDateRangePickerData type available to Gson at runtime.
 */
class DateRangeInputFieldType : TypeToken<ChatInputDateRangePickerData?>()
