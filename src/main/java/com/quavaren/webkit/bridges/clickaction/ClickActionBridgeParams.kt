package com.quavaren.webkit.bridges.clickaction

import com.google.gson.annotations.JsonAdapter
import com.quavaren.webkit.bridges.WebBridgeParams
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The action a page asks the app to run: an ActionItemData parsed by the bridge's own
 * deserializer, so only its type and data come over.
 */
@JsonAdapter(ClickActionBridgeJsonDeserializer::class)
class ClickActionBridgeParams : ActionItemData(), WebBridgeParams
