/*
 * Runs a web page's click action natively. On the main dispatcher it suspends, rewrites popup
 * action data through the matching mapper, and hands the params to CommunicatorDispatcher with a
 * ClickActionCallback that wraps the continuation. It resumes at once unless the action type is
 * api_call_on_tap. For that type the caller gets the JSON status that the callback supplies later,
 * and for every other type it gets null.
 */
package com.quavaren.webkit.bridges.clickaction

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.communicator.CommunicatorDispatcher
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.zomato.eduikit.popup.type1.PopupType1ActionMapper
import com.application.zomato.eduikit.popup.type2.PopupDataMapper
import com.quavaren.snippetregistrykt.protos.PopupType1ActionData
import com.quavaren.snippetregistrykt.protos.PopupType2ActionData
import com.quavaren.webkit.bridges.WebBridge
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

internal class ClickActionBridge(private val act: WeakReference<FragmentActivity>) :
  WebBridge<ClickActionBridgeParams> {
  override val name: String
    get() = "clickAction"

  override suspend fun call(params: ClickActionBridgeParams?): JsonObject? {
    return withContext(Dispatchers.Main) {
      suspendCancellableCoroutine { continuation ->

        @Suppress("NAME_SHADOWING") var params = params

        params = when (params?.actionData) {
          is PopupType1ActionData -> {
            ClickActionBridgeParams().apply {
              actionType = params?.actionType
              // Because actionData is a mutable property, the when check does not smart-cast it,
              // so the value is cast again here. A Type1 payload becomes the mapper's popup data,
              // and actionType is copied over unchanged.
              actionData = (params?.actionData as? PopupType1ActionData)?.let {
                PopupType1ActionMapper.toPopupData(it)
              }
            }
          }

          is PopupType2ActionData -> {
            ClickActionBridgeParams().apply {
              actionType = params?.actionType
              actionData = (params?.actionData as? PopupType2ActionData)?.let {
                PopupDataMapper.toPopupData(it)
              }
            }
          }

          else -> {
            params
          }
        }


        CommunicatorRegistry.instance?.let {
          CommunicatorDispatcher.dispatch(
            it,
            act,
            params,
            ClickActionCallback(continuation)
          )
        }

        // Only API-call actions complete later through the callback.
        if (params?.actionType != "api_call_on_tap") {
          continuation.resume(null)
        }
      }
    }
  }
}
