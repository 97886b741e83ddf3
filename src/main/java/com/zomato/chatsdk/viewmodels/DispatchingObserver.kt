/*
 * Routes one LiveData-style callback to one of three behaviours, chosen by the integer selector
 * fixed at construction, with the target cast to the type that branch expects. Selector 0 treats
 * the target as the chat activity view model and reacts to MQTT lifecycle events from the event
 * bus. It counts failures, toggles the connected flag, shows a reconnect banner, and decides
 * between reconnecting and switching to fallback. Selector 1 forwards a string pair to the
 * confirm-location view model. Any other selector shows or hides a gift-card button container.
 */
package com.zomato.chatsdk.viewmodels

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.commons.events.BusEvent
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment

class DispatchingObserver(
  @JvmField
  val target: Any,
  @JvmField
  val selector: kotlin.Int,
) : Observer2<Any?> {
  override fun onChanged(p0: Any?) {
    when (this.selector) {
      0 -> {
        val vm = this.target as ChatSDKMainActivityVM
        // Bus events whose data is not a ZMqttEvent are ignored, as is a null payload after the
        // cast.
        val event = (p0 as BusEvent).data as? ZMqttEvent ?: return
        when (event) {
          is ZMqttEvent.Connected -> {
            // The retry count is reset only here, so it counts failures since the last successful
            // connection.
            vm.mqttRetryCount = 0
            ChatCoreUtils.setMqttConnected(true)
          }
          is ZMqttEvent.ConnectionFailed -> {
            // The counter is incremented before the comparison, so with a threshold of 3 the
            // fourth failure since the last Connected triggers fallback.
            if (++vm.mqttRetryCount > ChatConstants.mqttRetryThreshold) {
              vm.switchToFallback()
            }
          }
          is ZMqttEvent.ConnectionStatus -> {
            if (event.shouldUpdate) {
              ChatCoreUtils.setMqttConnected(event.isConnected)
            }
          }
          is ZMqttEvent.ConnectionLost -> {
            vm.isMqttConnected = false
            if (vm.canReconnectMqtt()) {
              if (ChatConstants.enableMqttReconnect && !vm.isReconnectBannerVisible) {
                vm.reconnectBannerLiveData.postValue(true)
              }
              // If the connectivity lookup throws, the device is treated as offline, so the code
              // below calls reconnectMqtt.
              val isConnected = try {
                val manager = ChatSdk.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val info: NetworkInfo? = manager?.activeNetworkInfo
                info?.isConnected ?: false
              } catch (e: Exception) {
                ChatTracker.logException(e, true)
                false
              }
              // An active network with reconnect enabled needs no manual reconnect here
              if (isConnected && ChatConstants.enableMqttReconnect) {
                return
              }
              vm.reconnectMqtt()
            } else {
              vm.switchToFallback()
            }
          }
          is ZMqttEvent.ConnectionEvent -> {
            ChatCoreUtils.getChatCoreConfig()
            val eventEnabled = ChatConstants.mqttConnectionEventEnabled
            val isConnected = event.isConnected
            // Disconnected events and events with the flag off are dropped without tracking.
            if (isConnected && eventEnabled) {
              ChatTracker.trackEvent("MQTT_CONNECTION_EVENT_RAISED", isConnected.toString(), eventEnabled.toString())
              vm.handleMqttConnectionEvent(true)
            }
          }
          else -> {}
        }
      }
      1 -> {
        val pair = p0 as Pair<*, *>?
        val fragment = this.target as ConfirmLocationFragment
        // A null pair throws here, because `!!` requires the caller to always post a value.
        fragment.viewmodel.getClickIntent(pair!! as Pair<String, String>)
      }
      else -> {
        val data = p0 as ButtonData?
        val fragment = this.target as GiftCardLandingPageFragment
        // This is set only when both data and the button view exist, so the container is hidden if
        // either is missing.
        var shown: Unit? = null
        if (data != null) {
          fragment.buttonContainer?.visibility = View.VISIBLE
          fragment.button?.let {
            it.setButtonData(data, R.dimen.dimen_0)
            shown = Unit
          }
        }
        if (shown == null) {
          fragment.buttonContainer?.visibility = View.GONE
        }
      }
    }
  }
}
