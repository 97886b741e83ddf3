package com.zomato.android.zcommons.webview.helpers

import android.net.Uri
import java.lang.ref.WeakReference

/**
 * Routes the links a web page opens that the app answers natively (mail, phone, deeplinks, share,
 * copy, close) to its [Listener]. The listener is held weakly, so a closed screen is not kept.
 */
class UrlHandler(listener: Listener) {

    val listenerRef: WeakReference<Listener> = WeakReference(listener)

    interface Listener {
        fun sendEmail(to: String?, subject: String?, msg: String?, cc: String?)

        fun dialPhone(phoneNumber: Uri)

        fun copyToClipboard(text: String)

        fun shareText(shareString: String)

        fun closeActivity()

        fun fireDeeplink(deeplink: String?)

        fun openInCustomTab(url: String)

        fun loadRedirectUrl(url: String?)
    }
}
