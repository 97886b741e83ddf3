package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6

/**
 * type 0 expects a MessageFeedbackFragment and IconData. Any other type expects snippet data as
 * context and the snippet view as payload, the reverse of SwitchClickListener's order.
 */
class TypedClickListener(val type: Int, val context: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                val fragment = context as MessageFeedbackFragment
                val iconData = payload as IconData
                fragment.handleClickAction(iconData.clickAction)
            }
            else -> {
                val multiLineTextSnippetDataType6 = context as MultiLineTextSnippetDataType6
                (payload as MultiLineTextSnippetType6).apply {
                    if (com.google.android.gms.internal.measurement.v.a != null) {
                        UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                            multiLineTextSnippetDataType6.midContainer?.endIcon
                        )
                    }
                    // isExpanded acts as a 0/1 flag. A null value leaves it untouched, but the
                    // view is still refreshed.
                    val expand = multiLineTextSnippetDataType6.midContainer?.isExpanded?.toInt()
                    if (expand != null) {
                        // Toggles the flag: 0 becomes 1, and any non-zero value becomes 0.
                        multiLineTextSnippetDataType6.midContainer?.isExpanded =
                            if (expand == 0) {
                                1
                            } else {
                                0
                            }
                    }

                    // Runs after the flag flips so the view redraws with the new expanded state.
                    updateData(multiLineTextSnippetDataType6, true)
                }
            }
        }
    }
}
