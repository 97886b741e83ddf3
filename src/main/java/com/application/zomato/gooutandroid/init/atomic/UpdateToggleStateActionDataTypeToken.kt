/*
 * Captures UpdateToggleStateActionData as a runtime Type so Gson can build it from JSON.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.google.gson.reflect.TypeToken

class UpdateToggleStateActionDataTypeToken : TypeToken<UpdateToggleStateActionData>()
