package com.zomato.commons.helpers

import android.net.Uri

/**
 * The deeplink a notification's click action leads to. Firebase dynamic links carry the target in
 * their `link` query parameter; any other action is already the deeplink and comes back as it is.
 */
fun getFireBaseDeepLinkFromAction(clickAction: String?): String? {
    if (clickAction.isNullOrBlank()) return null
    return try {
        Uri.parse(clickAction).getQueryParameter("link")?.takeIf { it.isNotBlank() } ?: clickAction
    } catch (e: UnsupportedOperationException) {
        // Opaque uris (mailto:, tel:) have no query: the action is the link.
        clickAction
    }
}
