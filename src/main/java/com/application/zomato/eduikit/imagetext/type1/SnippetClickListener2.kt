/*
 * Handles clicks for many unrelated views through one listener. clickType picks a branch, and
 * target is cast to the type that branch expects, so a target that does not match its clickType
 * throws ClassCastException when clicked. Each branch then forwards to the target's own listener,
 * interaction or tracking provider. Every value outside 0 to 9 falls to the ZSnackBarView branch.
 */
package com.application.zomato.eduikit.imagetext.type1

import android.view.View
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.MultiCardAeroBarView
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.android.zcommons.zStories.ZStoryFragmentType7
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ImageTextType34Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type13.V4ImageTextSnippetType13View
import com.zomato.ui.lib.utils.ZSnackBarView
import kotlin.jvm.internal.Ref

class SnippetClickListener2(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {

            0 -> {
                // onClick of edImageText
                val snippet = target as EdImageTextSnippetType1
                // Passes the bottom button's click action to onRightButtonTapped; with a null
                // interaction, nothing is called.
                snippet.interaction?.onRightButtonTapped(snippet.data?.bottomButton?.clickAction)
            }
            1 -> {
                // onclick of the DTFeedbackFragment tooltip
                val data= target as Ref.ObjectRef<*>
                (data.element as NitroTooltip?)?.dismiss()
            }
            2 -> {
                // onClick of Multicardaerobarview
                val target= target as MultiCardAeroBarView
                val list = target.multiCardAeroBarData?.items?.map {
                    it.resID.toString()
                }
                val trackingForAerobar = AeroBarHelper.getCurrentTrackingObject()
                try {
                    trackingForAerobar?.resId
                    // The tap source status is updated before the multi-card tracking objects, and
                    // both run before updateExpandState in the handler below.
                    AeroBarHelper.updateTapSourceStatus()
                    AeroBarHelper.updateMultiCardTrackingObjects()
                    // this path always ends in the exception handler below
                    throw NullPointerException()

                } catch (e: Exception) {
                    Jumbo.logException(e)
                        target.updateExpandState()
                }

            }
            3 -> {
                // onclick of CartLocationVh
                val snippet=target as CartLocationVH
                if(snippet.listener!=null){
                    snippet.cartLocationData?.infoContainerV2?.clickAction
                }

            }
            4 -> {
                //onclick of LocationSnippet
           val target= target as () -> Unit
                // The target must be a no-argument function, and it is invoked once per click.
                target.invoke()

            }
            5 -> {
                // onClick of Story View
                val target= target as ZStoryFragmentType7
                // The current storyData is sent for tracking; nothing happens when listener is
                // null.
                target.listener?.trackView(target.storyData)

            }
            6 -> {
                // onClick of Stepperv2
                val target= target as ZStepperV2
                // A binary stepper with a counter of 0 ignores the click, and every other stepper
                // state notifies stepperListener.
                if (target.stepperType == ZStepperV2.StepperType.BINARY && target.counter == 0) {
                } else {
                    target.stepperListener?.onStepperClick()
                }

            }
            7 -> {
                // onclick of ImageTExtSnippetType34
                val target = target as ImageTextType34Snippet
                // The listener hears only about a non-null bottom container, but the tracking call
                // below runs on every click with whatever bottomContainer holds, null included.
                target.snippetData?.bottomContainer?.let { it ->
                    target.listener?.onImageTextSnippetDataType34BottomContainerClicked(
                        it
                    )
                }

                atomicProvider?.trackingProvider?.trackViewWithDefaults(
                    target.snippetData?.bottomContainer
                )
            }
            8 -> {
                // onclick of ZV3ImageTextType22
                val target = target as ZV3ImageTextSnippetType22
                // No refresh() on this view: re-binding its current data redraws it.
                target.setData(target.data)

            }
            9 -> {
                // onclick of Image Text Snippet 13
                val target= target as V4ImageTextSnippetType13View
                // Only tracking runs here, using the image from the view's current data.
                atomicProvider?.trackingProvider?.trackViewWithDefaults(target.data?.image)
            }
            else -> {
                // Reached by every clickType other than 0 to 9, negatives included; the right
                // button's click action is passed to interaction.
                val target=target as ZSnackBarView
                target.interaction?.onActionItemClick(
                    target.data?.rightButton?.clickAction
                )
            }
        }
    }
}
