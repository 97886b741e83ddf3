package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent

/**
 * Subclassing TypeToken keeps the StepperActionContent type available to Gson at runtime, for the content of a
 * "stepper" action.
 */
class StepperActionType : TypeToken<StepperActionContent?>()
