/*
 * Routes a view click by kind. Kind 0 sends a button's click action to
 * DetailedScratchCardActivityV2. Kind 1 records tracking for a crystal snippet's bottom button.
 * Any other value forwards a sticky footer item's action and native data to a GenericCartButton's
 * listener. target and payload must hold the types each kind casts to, or the click throws
 * ClassCastException.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetView
import com.zomato.ui.lib.snippets.GenericCartButton

class ClickDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as DetailedScratchCardActivityV2
                val buttonData = payload as ButtonData
                activity.handleActionItem(buttonData.clickAction)
            }

            1 -> {
                // The cast only asserts the payload's type; the view is not used further.
                payload as CrystalSnippetView
                val snippet = target as CrystalSnippetDataType3
                // A null bottomButton gives null, which is not false, so tracking runs only when
                // the button exists and reports that tracking is not disabled.
                if (snippet.bottomButton?.disableClickTracking() == false &&
                    v.a != null
                ) {
                    UiTrackingListener.trackViewWithDefaults(UIKitDataTrackerProviderImpl, snippet.bottomButton, null, 14)
                }
            }

            else -> {
                val button = target as GenericCartButton
                val footerData = payload as CartButtonNetworkData.StickyFooterDataItem
                // If the cart button has no listener, nothing happens.
                button.listener?.onActionClicked(
                    footerData.clickAction,
                    footerData.nativeActionData,
                )
            }
        }
    }
}
