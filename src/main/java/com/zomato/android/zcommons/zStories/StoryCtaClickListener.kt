/*
 * Dispatches a call-to-action click by kind: kind 0 is the top container of a type 3 story, kind 1
 * the info container of a restaurant page bottom container, kind 2 the secondary button of the
 * location correction prompt, and any other kind the left tag of a type 16 restaurant card. target
 * and payload are cast per kind; kind 0 needs a non-null payload, while the others pass a null
 * action on.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.dining.resPageV2.BottomContainerData
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardType16
import java.io.Serializable

class StoryCtaClickListener(
    val target : Any,
    val payload : Serializable?,
    val kind : Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val uiKitTracking = UIKitDataTrackerProviderImpl
        when(kind){
            0 -> {
                val fragment = target as ZStoryFragmentType3
                val data = payload as ZStoryType3Data
                // This is the same resolver flow the bottom touch path uses, so top and bottom
                // containers resolve actions alike.
                fragment.handleClickAction(data.topContainer?.clickAction, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
                // Tracking follows the action and runs even when the top container has no click
                // action.
                if (v.a != null) {
                    uiKitTracking.trackViewWithDefaults(data.topContainer)
                }
            }
            1 -> {
                val fragment = target as ResPageV2Fragment
                // The nullable cast lets a missing payload reach handleAction as a null action
                // instead of throwing.
                val data = payload as BottomContainerData?
                fragment.handleAction(data?.infoContainer?.clickAction, fragment.activity, null, null)
                if (v.a != null) {
                    uiKitTracking.trackViewWithDefaults(data?.infoContainer)
                }
            }
            2 -> {
                // Kind 2 records no tracking, unlike kinds 0 and 1.
                val fragment = target as LocationCorrectionPromptFragment
                val data = payload as LocationCorrectionPromptFragment.LocationCorrectionPromptInitModel?
                fragment.handleButtonAction(data?.secondaryButton)
            }
            else -> {
                // Every kind other than 0, 1 and 2 arrives here, negatives included, so target
                // must be a type 16 card.
                val resCard = target as ZV2ResCardType16
                // With no interaction set on the card, the click is dropped and payload is never
                // cast.
                resCard.interaction?.let { interaction ->
                    val data = payload as InfoRailType4Data?
                    interaction.onZV2ResType16LeftTagContainerClicked(data?.clickAction)
                }
            }
        }
    }
}
