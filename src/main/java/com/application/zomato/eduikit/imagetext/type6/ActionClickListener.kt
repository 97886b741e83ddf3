/*
 * Routes a click to one of several unrelated snippets, fragments or activities, chosen by the
 * integer clickType fixed at construction. Each branch casts target to the type its code expects,
 * so a caller must pair each target with its matching code, or the cast throws ClassCastException
 * at click time. Codes 0 to 4 each map to one type, and any other value treats target as
 * ZV2ImageTextSnippetType59. The listener keeps no state of its own; every branch reads the
 * target's current data when the click happens.
 */
package com.application.zomato.eduikit.imagetext.type6

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.chatsdk.activities.ExpandedImageActivity
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59

class ActionClickListener(val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> (target as EdImageTextSnippetType6).apply {
                // Code 0 forwards the right button's click action together with the whole snippet
                // data, so the card-click handler gets both; either may be null when no data has
                // been set.
                val clickAction = snippetData?.rightButton?.clickAction
                interaction?.onCardClick(clickAction, snippetData)
            }
            1 -> (target as QRScanFragment).apply {
                startBarcodeScanning()
            }
            // The activity does not override onBackPressed, so this is the plain back handling.
            2 -> (target as ExpandedImageActivity).onBackPressed()
            3 -> (target as ZCheckboxType5Snippet).apply {
                // An enabled checkbox only toggles, with or without a click action; the
                // interaction fires only when the box is disabled.
                if (data?.topContainerData?.checkBoxData != null && data?.topContainerData?.checkBoxData?.isDisabled != true) {
                    checkBox.toggle()
                } else if(data?.topContainerData?.checkBoxData?.isDisabled == true) {
                    interaction?.onZCheckBoxType5Clicked(
                        data?.topContainerData?.checkBoxData?.clickActionData
                            ?: data?.topContainerData?.clickAction)
                }
            }
            4 -> (target as ImageTextSnippetType32).apply {
                //Tracking
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(data?.bottomButton)
                }
                listener?.onSnippetType32BottomButtonClicked(this.data)
            }
            else -> {
                (target as ZV2ImageTextSnippetType59).apply {
                    interaction?.onV2ImageTextSnippetDataType59RightIcon2Clicked(this.data)
                }
            }
        }
    }
}
