package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowData

/**
 * The data of "open_celebration_flow", for Gson.
 */
class CelebrationFlowTypeToken : TypeToken<OpenCelebrationsFlowData?>()
