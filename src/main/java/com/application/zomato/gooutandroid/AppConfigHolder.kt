package com.application.zomato.gooutandroid

import com.quavaren.snippetregistrykt.protos.AppConfigResponse

/**
 * Parts of the last app config response that screens read later; null until a response carried
 * them.
 */
object AppConfigHolder {
    var notificationBlockerConfig: Map<String, AppConfigResponse.NotificationBlockerData>? = null
}
