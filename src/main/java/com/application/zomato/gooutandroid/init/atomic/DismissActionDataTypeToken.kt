package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.DismissActionData

/**
 * Keeps DismissActionData as the runtime type Gson uses for "dismiss" payloads.
 */
class DismissActionDataTypeToken : TypeToken<DismissActionData>()
