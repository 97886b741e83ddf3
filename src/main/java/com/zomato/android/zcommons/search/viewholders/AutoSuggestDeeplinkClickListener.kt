package com.zomato.android.zcommons.search.viewholders

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zomato.android.zcommons.search.renderers.AutoSuggestDeeplinkRenderer
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Opens the suggestion's deeplink. The item and its action are kept for the screen's tracking;
 * an app that can't take the link leaves the tap without effect.
 */
class AutoSuggestDeeplinkClickListener(
    private val holder: AutoSuggestDeeplinkViewHolder,
    private val deeplink: String,
    val item: AutoSuggestDeeplinkRenderer.Data,
    val clickAction: ActionItemData?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = holder.itemView.context
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No screen of the app handles this link.
        }
    }
}
