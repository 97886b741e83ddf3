package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Subclassing TypeToken keeps the ButtonData type available to Gson at runtime, for the button
 * that asks for the callback again.
 */
class CallbackAgainButtonMqttType : TypeToken<ButtonData?>()
