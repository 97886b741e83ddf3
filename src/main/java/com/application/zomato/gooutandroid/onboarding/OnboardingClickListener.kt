package com.application.zomato.gooutandroid.onboarding

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View2
import com.zomato.ui.lib.organisms.snippets.filters.AbstractFilterSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.V3ImageTextSnippetType25View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.ZV4ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

// Shared click listener; clickType selects which kind of view the container is and which click it handles.
class OnboardingClickListener(val container: ViewGroup?, val clickType: Int) : View.OnClickListener {
    /**
     * The container is cast to the class clickType names, so a mismatched pair throws
     * ClassCastException at click time; any value other than 0 to 8 is treated as TimelineType3.
     */
    override fun onClick(view: View?) {
        when(clickType) {
            // The pill wires its own click (its listener decides the selection) and no caller in
            // the tree builds kind 0, so nothing more happens here.
            0 -> container as OnboardingPillView
            // The chat ChatFormButton exists nowhere in the tree and no caller builds kind 1, so
            // nothing happens here.
            1 -> Unit
            2 -> (container as AccordionSnippetType17View2).run { interaction?.onAccordionSnippetType17RightIconClick(snippetData?.rightIcon?.clickAction) }
            3 -> (container as AbstractFilterSnippetView).run { onItemClicked() }
            4 -> (container as ZV2ImageTextSnippetType40).run { interaction?.onZV2ImageTextSnippetType40ButtonClicked(snippetData?.bottomContainer?.buttonData?.clickAction, snippetData?.bottomContainer?.buttonData) }
            // Haptic feedback fires before the interaction callback, so it still plays if the
            // callback throws.
            5 -> (container as V3ImageTextSnippetType25View).run { view!!.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS); interaction?.onZV3ImageTextSnippetType25Clicked(data) }
            6 -> (container as ZV4ImageTextSnippetType16).run { interaction?.onV4ImageTextSnippetType16Click(snippetData) }
            7 -> (container as OrderHistorySnippetType2).run { snippetData?.bottomContainer?.bottomLeftButton?.let { feedbackListener?.onOrderHistoryType2BottomLeftButtonClicked(it) } }
            8 -> (container as ZV2RestaurantCardType8).run { interaction?.onV2ResCardType8Clicked(currentData?.clickAction) }
            else -> (container as TimelineType3).run { timelineData?.rightButton?.let { listener?.onTimelineType3RightButtonClicked(it) } }
        }
    }
}
