/*
 * Dispatches clicks by kind to the scratch card detail activity, an ImageTextSnippetType35 or a
 * ZV3ImageTextSnippetType41. The target field is typed KeyEvent.Callback because Activity and View
 * both implement that interface, so one field can hold either. The payload is cast to the type
 * each branch expects, and a mismatch throws ClassCastException.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.KeyEvent
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.CustomTagData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41
import java.io.Serializable

class ItemClickListener(
    val target: KeyEvent.Callback?,
    val payload: Serializable?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                // from ReferralScratchCardDetailActivity
                with(target as ReferralScratchCardDetailActivity) {
                    payload as ActionItemData
                    // click actions
                    val baseCommonsClickActionHandler: BaseCommonsClickActionHandler? =
                        CommonsKitRegistry.getClickActionHandler(currentTag)
                    // The handler is looked up by the activity's currentTag, and when the registry
                    // returns none the safe call skips the click.
                    baseCommonsClickActionHandler?.handle(
                        actionItemData = payload, activityContext = this,
                        flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                    )
                }
            }
            1 -> {
                // from ImageTextSnippetType35
                with(target as ImageTextSnippetType35) {
                    payload as ImageTextSnippetDataType35?
                    payload.let {
                        interaction?.onImageTextType35Click(it)
                    }
                }
            }
            else -> {
                // from ZV3ImageTextSnippetType41
                with(target as ZV3ImageTextSnippetType41) {
                    payload as CustomTagData
                    // The snippet's interaction takes the tapped pill (its tag) and runs the pill's action.
                    interaction?.onImageTextType41TagClicked(payload)
                    // Tracking happens only after the interaction has been notified, and only when
                    // this check passes.
                    if (v.a != null) {
                        // Track this interaction
                        UIKitDataTrackerProviderImpl.trackView(payload)
                    }
                }
            }
        }
    }
}
