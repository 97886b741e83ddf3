/*
 * A single click listener that dispatches on clickType and casts targetClass and itemData to the
 * types that branch expects. If it was built with other types, the cast throws ClassCastException
 * on click. Type 0 toggles the stored list-volume flag, then updates the story's volume icon and
 * the player's volume. Type 2 forwards the snippet's right-button action to its interaction, and
 * type 3 fires the container action through the view switcher's handler. Type 4 resolves a button
 * action for the gift card fragment and tracks the click. Every other value goes to the
 * image-with-description listener.
 */
package com.jalmevel.dining.stories.type

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.ZV4ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.CircularViewSwitcherViewImpl
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.wallet.utils.resolveAction
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionData
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionViewHolder

class EdStoryClickListener(val clickType: Int, val targetClass: Any?, val itemData: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            CLICK_TYPE_0 -> {
                var fragmentType4 = (((targetClass)) as EdStoryFragmentType4)
                var data = ((itemData)) as ZStoryType4Data.VibesBottomContainerData

                // The flag defaults to false, so the first click takes the else branch and
                // unmutes. When the flag is true, sound is on and this branch mutes: it shows the
                // disabled icon, stores false and sets volume 0.
                if (BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)) {
                    fragmentType4.storyBinding.rightIcon1.setData(data.rightIconData?.disabledIcon)
                    BasePreferencesManager.putBoolean("is_volume_enabled_for_list", !BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false))
                    fragmentType4.player?.volume = 0f
                } else {
                    fragmentType4.storyBinding.rightIcon1.setData(data.rightIconData?.enabledIcon)
                    BasePreferencesManager.putBoolean("is_volume_enabled_for_list", !BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false))
                    fragmentType4.player?.volume = 1f
                }
            }
            // Type 1 casts to a ZV2ImageTextSnippetType45 view that exists nowhere in the tree, and no
            // caller builds this listener with type 1: nothing to run.
            CLICK_TYPE_1 -> Unit
            CLICK_TYPE_2  -> {
                val snippet = targetClass as ZV4ImageTextSnippetType19
                val containerData = itemData as V4ImageTextSnippetDataType19.ContainerData
                // A null rightButtonData passes a null action, and a null interaction skips the
                // call entirely.
                snippet.interaction?.onV4ImageTextSnippetType19ButtonClicked(containerData.rightButtonData?.clickAction)
            }
            CLICK_TYPE_3 -> {
                (targetClass as CircularViewSwitcherViewImpl).actionHandler?.fireAction((itemData as ResBottomContainer).clickAction, null)
            }
            CLICK_TYPE_4 -> {
                val fragment = targetClass as GiftCardOrderSummaryFragment
                // takeIf on isAdded yields null for a detached fragment, so nothing runs if the
                // fragment is detached or its activity is finishing or destroyed.
                val activity = fragment.takeIf { it.isAdded }?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val buttonData = itemData as ButtonData?
                    if (buttonData != null) {
                        val clickAction = buttonData.clickAction
                        if (clickAction != null) {
                            // The !! throws NullPointerException when the fragment's source is
                            // null.
                            resolveAction(activity, clickAction, null, fragment.source!!)
                            // Tracking runs only after the action has been resolved, and only
                            // while atomicProvider is set.
                            if (atomicProvider != null) {
                                UIKitDataTrackerProviderImpl.trackClick(buttonData)
                            }
                        }
                    }
                }
            }
            else -> {
                // CLICK_TYPE_5 and every unmatched value land here. A null targetClass skips
                // onItemClicked, but itemData must still be a non-null ImageWithDescriptionData.
                val item = itemData as ImageWithDescriptionData
                (targetClass as ImageWithDescriptionViewHolder.ImageWithDescriptionListener?)?.onItemClicked(item)
            }
        }
    }

    companion object {
        /**
         * onClick's when reads these values. Value 5 has no branch of its own and falls to else.
         */
        const val CLICK_TYPE_0 = 0
        const val CLICK_TYPE_1 = 1
        const val CLICK_TYPE_2 = 2
        const val CLICK_TYPE_3 = 3
        const val CLICK_TYPE_4 = 4
        const val CLICK_TYPE_5 = 5
    }
}
