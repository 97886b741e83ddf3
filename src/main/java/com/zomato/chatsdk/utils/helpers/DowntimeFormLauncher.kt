/*
 * Opens a downtime web form: the stored user id, a fixed referrer, the service URL prefix and the
 * given title are packed into JSON, URL-encoded as UTF-8 and appended to a fixed base URL as its
 * meta value. A web view is then started on that URL and the calling activity is finished.
 */
package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import com.google.common.base.Charsets
import com.zomato.android.zcommons.webview.ui.ZPLWebViewActivity
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.toJsonString
import com.zomato.chatsdk.repositories.data.WebviewFallbackData
import com.zomato.commons.helpers.BasePreferencesManager
import java.net.URLEncoder

object DowntimeFormLauncher {

  fun openDowntimeForm(activity: Activity, downtimeTitle: String) {
    // A user with no stored uid is sent as "0".
    val userID = BasePreferencesManager.getInt("uid", 0).toString()
    val ctaAction = ServiceUrls.urlPrefix
    val data = WebviewFallbackData(userId = userID, referrer = IV_ANDROID_REFERRAL, ios_cta_action = ctaAction, downtimeTitle = downtimeTitle)
    val payload = try {
      URLEncoder.encode(data.toJsonString(), Charsets.UTF_8.name())
    } catch (e: Exception) {
      // On an encoding failure the exception is recorded and the payload is empty, so the form
      // still opens with an empty meta value.
      ChatTracker.recordException(e, true)
      ""
    }
    val encodedUrl = "$BASE_URL$payload"
    ChatTracker.trackEvent("OS_DOWNTIME_FORM_IMPRESSION", value2 = ctaAction)
    // The impression is tracked even when a finishing or destroyed activity skips both the launch
    // and finish.
    if (!activity.isFinishing && !activity.isDestroyed) {
      activity.startActivity(
        ZPLWebViewActivity.newIntent(
          activity,
          encodedUrl,
          title = "",
          shouldClearCookies = true
        )
      )
      activity.finish()
    }
  }

  private const val IV_ANDROID_REFERRAL = "ed_android"
  private const val BASE_URL = "https://www.orderhub.example/os-lite?meta="

}
