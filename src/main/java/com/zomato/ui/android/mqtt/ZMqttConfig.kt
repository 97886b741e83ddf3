/*
 * Supplies the MQTT client's configuration: it reports the client as disabled, gives no
 * auth-timeout task and an empty server URL, and builds the client id from the stored app id.
 */
package com.zomato.ui.android.mqtt

import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.mqtt.AuthTimeoutTask
import com.zomato.mqtt.MqttConfig

class ZMqttConfig : MqttConfig {

    override fun getAuthTimeoutTask(): AuthTimeoutTask? {
        return null
    }

    override fun getServerUrl(): String {
        // Fails fast when the communicator has not been initialized yet
        CommunicatorProvider.communicator
        return ""
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun getClientId(): String {
        // If no app_id is stored, the default is used, so the id is just the "aerobar-" prefix.
        return "aerobar-" + BasePreferencesManager.getString("app_id", "")
    }
}
