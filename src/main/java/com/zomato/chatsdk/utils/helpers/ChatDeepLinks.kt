package com.zomato.chatsdk.utils.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

// Opens uri in whichever app handles it; with none installed the failure is only logged
fun openDeepLink(context: Context, uri: Uri) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        ChatTracker.logError(e, true)
    }
}
