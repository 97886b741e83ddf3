/*
 * Handles the unlock button on the generic cart page. An action tap records a tap for the bottom
 * container's unlock button when atomicProvider is set, then runs any tapped action through the
 * fragment. Completion hides the button's image and shows its loader.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.atom.ZUnlockButton

class UnlockButtonListener(
    private val bottomContainerData: GenericCartPageResponse.BottomContainerData,
    private val fragment: GenericCartFragment,
) : ZUnlockButton.InteractionListener {
    override fun onActionClick(data: ActionItemData?) {
        val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        tracker?.trackTapWithDefaults(
            bottomContainerData.unlockButton
        )
        data?.let { fragment.performActionItem(it) }
    }

    override fun onComplete() {
        fragment.unlockButton?.let {
            it.binding.image.visibility = View.GONE
            it.binding.loader.visibility = View.VISIBLE
        }
    }

}
