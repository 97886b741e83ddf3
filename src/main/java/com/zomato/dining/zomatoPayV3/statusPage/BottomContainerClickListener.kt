/*
 * Sends a click either to the bottom container image's action or to a crystal snippet's right-icon
 * action, chosen by kind, with primary and secondary holding the objects that each branch casts
 * to. Both branches run an action and may record tracking. Branch 0 tracks before it acts, while
 * the icon branch forwards the click first and skips tracking when the icon disables it.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2View

class BottomContainerClickListener(
    val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only 0 is matched by value, so every other kind, not just 1, is handled as the icon
        // case.
        when (kind) {
            0 -> {
                // 0 → BottomContainerData
                val data = primary as BottomContainerData
                val fragment = secondary as ZPayDiningStatusFragment

                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(data.image)
                }
                fragment.statusView?.handleActionItem(data.image?.clickAction, null)
            }
            else -> {
                // 1 → IconData
                val itemView = primary as CrystalSnippetV2Type2View
                val data = secondary as IconData

                // Falls back to the snippet's own click action when the icon has none
                val clickActionData = data.clickAction
                    ?: itemView.snippetData?.clickAction
                itemView.interaction?.onCrystalSnippetV2Type2RightIconClick(clickActionData)
                if (!data.disableClickTracking() && v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(data)
                }
            }
        }
    }
}
