package com.zomato.ui.lib.data.action

import com.google.gson.reflect.TypeToken

/**
 * Gson type of the "push_notification" permission payload: the actions to run once the
 * notification permission is granted or denied.
 */
class PushNotificationTypeToken : TypeToken<ResultActionData>()
