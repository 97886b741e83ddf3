package com.clevertap.android.sdk.inapp

import android.view.View
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

/**
 * Click listener the shrinker merged into this package; [kind] picks the target's type. Only kind 7
 * (SnackbarSnippetType3's right icon) is built in the tree.
 */
class SnackbarIconClickListener(val target: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            7 -> {
                // SnackbarSnippetType3.InteractionListener declares no members, so the icon tap has nothing to
                // report to (as the snippet's button and body kinds in EdImageTextClickListener/ImageTextClickListener).
                target as SnackbarSnippetType3
            }
            // No other kind is built in the tree.
            else -> Unit
        }
    }
}
