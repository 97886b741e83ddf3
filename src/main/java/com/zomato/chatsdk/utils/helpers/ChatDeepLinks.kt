package com.zomato.chatsdk.utils.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

// Opens uri in whichever app handles it; with none installed the failure is only logged
fun openDeepLink(context: Context, uri: Uri) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        ChatTracker.logError(e, true)
    }
}

// A deeplink action of a chat screen; dropped when the fragment has left its activity or it has no link
fun openDeeplink(fragment: Fragment, content: DeeplinkActionContent) {
    val activity = fragment.activity ?: return
    if (!fragment.isAdded || activity.isFinishing || activity.isDestroyed) return
    val link = content.getDeeplink() ?: return
    openDeepLink(activity, Uri.parse(link))
}
