/*
 * Sends one click to one of several snippet handlers, chosen by the integer kind given at
 * construction. The primary and secondary fields carry the objects that branch needs. The caller
 * must pair each kind with the matching types, because every non-empty branch casts both values
 * without a check, and a mismatch throws ClassCastException when the view is tapped rather than
 * when the listener is built.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2View
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View

class BottomActionClickListener(
    val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Kind 0 records tracking and then runs the bottom button container's action, and kind 2
        // forwards a left-image click. Any value other than 0, 1 and 2 falls through to the type-6
        // interactive snippet branch, not only 3.
        when (kind) {
            0 -> {
                // 0 → BottomContainerData
                val data = primary as BottomContainerData
                val fragment = secondary as ZPayDiningStatusFragment

                // Tracking is recorded only when v.a is non-null, and always before the action
                // runs; the action itself runs in either case.
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(data.bottomButtonContainer)
                }
                fragment.statusView?.handleActionItem(data.bottomButtonContainer?.clickAction, null)
            }
            1 -> {
                // No caller builds kind 1 and its tooltip view (TooltipSnippetType1View) exists
                // nowhere in the tree, so it is neutral.
            }
            2 -> {
                // 2 → CrystalSnippetDataType2
                val itemData = primary as CrystalSnippetV2Type2View

                // Only this branch casts secondary to a nullable type, so a null secondary is
                // passed on instead of throwing.
                itemData.interaction?.onLeftImageClicked(secondary as CrystalSnippetDataType2?)
            }
            else -> {
                // 3 → ImageTextData
                val itemView = primary as InteractiveSnippetType6View
                val data = secondary as ImageTextData

                // The tapped item's own click action is passed along with the whole snippet's
                // data, so the handler gets both the item and its parent.
                itemView.interaction?.onInteractiveSnippetType6ItemClicked(
                    data.clickAction,
                    itemView.snippetData
                )
            }
        }
    }
}
