package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * Keeps DeeplinkActionData as the runtime type Gson uses for "deeplink" payloads.
 */
class DeeplinkActionDataTypeToken : TypeToken<DeeplinkActionData>()
