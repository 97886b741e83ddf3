/*
 * Routes view clicks for several unrelated screens through one listener, with the integer kind
 * chosen at construction deciding how target is cast and which action runs. A target whose class
 * does not match its kind throws ClassCastException on the first click. Kinds 0 to 7 each have
 * their own branch. Every other value, negatives included, treats target as a gift card
 * customisation fragment.
 */
package com.zomato.android.zcommons.genericForm

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.library.locations.fragment.ConsumerLocationFragment
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardType16
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment

class GenericFormButtonClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Flips the form activity's checkbox, and nothing happens while checkBox is null.
            0 -> {
                (target as BaseGenericFormActivity).checkBox?.let {
                    it.isChecked = !it.isChecked
                }
            }

            1 -> {
                (target as ZStoryFragmentType3).closeStory()
            }

            2 -> {
                target as ConsumerLocationFragment
            }

            3 -> {
                // Ran the crystal video snippet's private play/pause toggle; nothing in the tree
                // builds this kind (the snippet handles its own taps), so it does nothing.
            }
            4 -> {
                ZV3ImageTextSnippetType33.onSnippetClicked(target as ZV3ImageTextSnippetType33)
            }

            5 -> {
                val type = target as MultiLineTextSnippetType10
                type.interaction?.onMultiLineTextSnippetType10Clicked(type.snippetData)
            }

            6 -> {
                val type = target as ZV2ResCardType16
                // Nothing is reported while cardData is null. The right-button action prefers the
                // rating container's own click action and falls back to its button's click action,
                // so a container that has both passes the former.
                type.cardData?.let { data ->
                    type.interaction?.onZV2ResType16RightButtonClicked(
                        data.ratingContainerData?.clickAction ?: type.cardData?.ratingContainerData?.buttonData?.clickAction,
                    )
                }
            }

            7 -> {
                val type = target as TextSnippetType4
                // Tracking of the top-right button runs only while v.a is non-null, and the click
                // does nothing else.
                v.a?.let {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                        BaseTrackingData.getBaseTrackingDataObject(type.data?.topRightButtonData?.trackingDataList)
                    )
                }
            }

            else -> {
                val fragment = target as GiftCardCustomisationFragment
                // Goes back only when the fragment is attached and its activity is neither
                // finishing nor destroyed, so a click that arrives after teardown is ignored.
                fragment.takeIf { fragment.isAdded }?.activity?.let { parentActivity ->
                    parentActivity.takeIf {
                        !parentActivity.isFinishing &&
                            !parentActivity.isDestroyed
                    }?.run { parentActivity.onBackPressed() }
                }
            }
        }
    }
}
