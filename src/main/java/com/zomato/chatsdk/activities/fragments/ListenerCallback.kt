/*
 * Routes each value delivered to this Observer2 to one of five targets, chosen by the caseId fixed
 * at construction. Both the target and the value are cast to the types that branch expects, so a
 * caseId that does not match them throws ClassCastException. Case 0 renders a participant list
 * into ParticipantInfoFragment and then subscribes to each participant's presence topic over MQTT.
 * Case 1 folds MQTT bus events into CallbackActivityVM's retry and connection state, and case 2
 * toggles a cart shimmer. Case 3 forwards a reverse-geocode response, and any other id replaces
 * gift card categories.
 */
package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.chatsdk.chatcorekit.mqtt.MqttManager
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ParticipantList
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.helpers.MqttAuthData
import com.zomato.chatsdk.viewmodels.CallbackActivityVM
import com.zomato.commons.events.BusEvent
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.mqtt.MqttConnectOptions
import com.zomato.mqtt.MqttSubscription
import com.zomato.mqtt.ZMqttClient
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment

/**
 * caseId picks the branch in onChanged; 0 to 3 have their own branches and every other value falls
 * through to the gift card branch.
 */
class ListenerCallback(private val target: Any, private val caseId: Int) : Observer2<Any> {
    override fun onChanged(p0: Any?) {
        when (caseId) {
            0 -> {
                val it = p0 as ApiResponse<ParticipantList>
                with(target as ParticipantInfoFragment) {
                    when (it.status) {
                        ChatCoreApiStatus.LOADING -> {
                            progressBar.visibility = View.VISIBLE
                        }
                        ChatCoreApiStatus.SUCCESS -> {
                            progressBar.visibility = View.GONE
                            // The displayed items are whatever viewModel.updateParticipantsList
                            // returns; if viewModel, the response data or that result is null, the
                            // adapter, count text and its visibility are left as they were.
                            viewModel?.let { viewModel ->
                                it.data?.let { participantList -> viewModel.updateParticipantsList(participantList) }
                            }?.let { participantItems ->
                                adapter.clearItems()
                                // Insertion happens after clearItems, so the position is the item
                                // count left once the old items are cleared.
                                adapter.insertItems(adapter.items.size, participantItems)
                                ViewUtils2.setTextData(
                                        numberOfParticipants,
                                        ZTextData.Companion.create(
                                                type = 24,
                                                text = ChatSdk.getAppContext().resources
                                                        .getString(R.string.chat_sdk_members, participantItems.size),
                                                textColor = R.color.sushi_grey_800))
                                numberOfParticipants.visibility = View.VISIBLE
                            }
                            // A participant whose presence info is null stays in this list as a
                            // null entry, so createMqttSubscription gets null topic and qos for
                            // it, and only non-null subscriptions it returns are added below.
                            val participantsPubSubInfoList = it.data?.participants?.let {
                                ArrayList(it.map { it.presence?.presencePubsubInfo })
                            }
                            // subscribe to mqtt
                            (arguments)?.let { arguments ->
                                val mqttAuthData = arguments.getSerializable("ARG_MQTT_AUTH_DATA") as? MqttAuthData
                                // Subscriptions are only updated when the fragment arguments hold
                                // MqttAuthData under this key; the same user name, password and
                                // keep-alive time build the connect options.
                                mqttAuthData?.let { mqttAuthData ->
                                    val subscriptionList = ArrayList<MqttSubscription>().apply {
                                        participantsPubSubInfoList?.forEach { pubsubInfo ->
                                            ChatCoreUtils.createMqttSubscription(pubsubInfo?.topic, pubsubInfo?.qos)?.let {
                                                add(it)
                                            }
                                        }
                                    }
                                    activity?.let {
                                        // The client config is built from the activity, so the
                                        // update is skipped while the activity is finishing or
                                        // already destroyed.
                                        if (!it.isFinishing && !it.isDestroyed) {
                                            ZMqttClient.updateSubscriptions(MqttManager.getClientConfig(it), subscriptionList,
                                                    this@with,
                                                    MqttConnectOptions(mqttAuthData.mqttUserName,
                                                            mqttAuthData.mqttPassword, mqttAuthData.keepAliveTime))
                                        }
                                    }
                                }
                            }
                        }
                        ChatCoreApiStatus.ERROR -> {
                            progressBar.visibility = View.GONE
                        }
                        // With a null host the logout error is dropped silently.
                        ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                            (host)?.onLogoutUserError()
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                val busEvent = p0 as BusEvent
                val viewModel = target as CallbackActivityVM
                val event = (busEvent.data) as? ZMqttEvent
                if (event != null) {
                    if (event is ZMqttEvent.ConnectedEvent) {
                        // A successful connect resets the counter so later RetryEvents count again
                        // from zero.
                        viewModel.mqttRetryCount = 0
                        ChatCoreUtils.setMqttConnected(true)
                    } else if (event is ZMqttEvent.RetryEvent) {
                        // If maxMqttRetryCount were 3, the fourth RetryEvent makes the count 4 and
                        // reports failure; the count is not reset here, so every further retry
                        // reports failure again.
                        viewModel.mqttRetryCount++
                        if (viewModel.mqttRetryCount > ChatConstants.maxMqttRetryCount) {
                            viewModel.onMqttConnectionFailed()
                        }
                    } else if (event is ZMqttEvent.ConnectionStateEvent) {
                        if (event.connected) {
                            // Only a state event with connected true writes the flag, passing
                            // event.value; a state event with connected false leaves the stored
                            // flag unchanged.
                            ChatCoreUtils.setMqttConnected(event.value)
                        }
                    } else if (event is ZMqttEvent.DisconnectedEvent) {
                        // The view model is marked disconnected before choosing between a
                        // reconnect and reporting a failed connection.
                        viewModel.isMqttConnected = false
                        if (viewModel.canReconnect()) {
                            viewModel.reconnect()
                        } else {
                            viewModel.onMqttConnectionFailed()
                        }
                    }
                }
            }
            2 -> {
                // true shows the shimmer and starts its animation, false hides it and stops the
                // animation.
                val needShimmer = p0 as Boolean
                with(target as ZomatoPayV3CartFragment) {
                    if (needShimmer) {
                        binding.shimmerView.visibility = View.VISIBLE
                        binding.shimmerView.startShimmer()
                    } else {
                        binding.shimmerView.visibility = View.GONE
                        binding.shimmerView.stopShimmer()
                    }
                }
            }
            3 -> {
                val location = p0 as LocationFromLatLngResponse
                (target as ConfirmLocationFragment).viewmodel.applyLocationResponse(location)
            }
            else -> {
                // A null list leaves the adapter untouched, while an empty list is still passed to
                // replaceItems; a null adapter also skips the update.
                val categories = p0 as ArrayList<Nothing>?

                with(target as GiftCardLandingPageFragment){
                    categories?.let {
                        adapter?.replaceItems(it)
                    }
                }
            }

        }
    }
}
