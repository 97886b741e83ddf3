package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.StepperV2Data

/**
 * Subclassing TypeToken keeps the StepperV2Data type available to Gson at runtime.
 */
class StepperV2TypeToken : TypeToken<StepperV2Data?>()
