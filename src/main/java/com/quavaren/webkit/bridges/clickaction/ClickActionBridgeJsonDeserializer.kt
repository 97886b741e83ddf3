/*
 * Reuses ActionItemJsonDeserializer's parsing and copies the resulting actionType and actionData
 * into a fresh ClickActionBridgeParams, so the clickAction bridge receives its own params type.
 * When the parent returns null, an empty ClickActionBridgeParams is returned.
 */
package com.quavaren.webkit.bridges.clickaction

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ActionItemJsonDeserializer
import java.lang.reflect.Type

internal class ClickActionBridgeJsonDeserializer : ActionItemJsonDeserializer() {

  override fun deserialize(
    json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
  ): ActionItemData {
    val original = super.deserialize(json, typeOfT, context) ?: return ClickActionBridgeParams()

    return ClickActionBridgeParams().apply {
      actionType = original.actionType
      actionData = original.actionData
    }
  }
}
