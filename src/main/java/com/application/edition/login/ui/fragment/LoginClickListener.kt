/*
 * Dispatches one View click to one of several widget or screen objects. The caller passes a target
 * and a case index, and onClick casts the target to the type that index expects, then forwards the
 * tap. Callers must keep each index paired with its target type, because a mismatched pair throws
 * ClassCastException only when the view is tapped, not at construction. No state is kept between
 * clicks beyond the two constructor values.
 */
package com.application.edition.login.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.application.zomato.eduikit.imagetext.type16.EdImageTextSnippetType16
import com.jalmevel.dining.stories.EdStoriesFragment
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.UploadProgressViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetType5View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30

/**
 * Shared click listener; [caseIndex] selects which kind of [target] is handled.
 */
class LoginClickListener(val target: Any, val caseIndex : Int) : View.OnClickListener  {

    /**
     * Every branch starts with an unchecked cast of target, so the index alone decides the type,
     * and any index above 7 falls to the type 30 holder cast.
     */
    override fun onClick(v: View?) {
        when(caseIndex) {
            0 -> {
                val fragmentSub: LoginBottomSheetFragment = this.target as LoginBottomSheetFragment
                // TextUtils.isEmpty treats both a null and a zero-length phone number as empty, so
                // either case shows the toast instead of resending the OTP.
                if (!TextUtils.isEmpty( fragmentSub.viewModel.phoneNumber) ) {
                    fragmentSub.viewModel.resendOtp()
                    // The tracking event is sent only on the non-empty path, after resendOtp has
                    // been called.
                    FrontendMenuEvents.Companion.Builder()
                        .setEventName("PhoneNumberEntered")
                        .setEventType(EventType.TAP)
                        .setSource("manual")
                        .build()
                        .send()
                } else {
                    // On the empty path the toast is the only feedback, and no event is tracked.
                    Toast.makeText(fragmentSub.activity, "Enter no.", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val fragmentSub: EdImageTextSnippetType16 = this.target as EdImageTextSnippetType16
                // If no interaction is attached, the tap is dropped. Otherwise onAction receives
                // the bottom button's click action, which is null when currentData or bottomButton
                // is absent.
                fragmentSub.interaction?.let {
                    val clickAction: ActionItemData? = fragmentSub.currentData?.bottomButton?.clickAction
                    it.onAction(clickAction)
                }
            }
            2 -> {
                val fragmentSub: EdStoriesFragment = this.target as EdStoriesFragment
                // activity is null once the fragment is detached, so the safe call turns a late
                // tap into a no-op rather than throwing.
                fragmentSub.activity?.finish()
            }
            3 -> {
                val fragmentSub: UploadProgressViewHolder = this.target as UploadProgressViewHolder
                if (fragmentSub.listener != null) {
                    fragmentSub.uploadProgress?.state
                }
            }
            4 -> {
                val fragmentSub: AccordionSnippetType5View = this.target as AccordionSnippetType5View
                // Each tap flips the accordion between expanded and collapsed through the view's
                // own toggle.
                fragmentSub.toggleExpansion()
            }
            5 -> {
                // FilterPillVH exists nowhere in the tree and no caller builds kind 5, so nothing
                // happens here.
                Unit
            }
            6 -> {
                val fragmentSub: ZV2RestaurantCardType8 = this.target as ZV2RestaurantCardType8
                // The click action passed on is null when no data is bound, and handling that null
                // is left to the interaction.
                fragmentSub.interaction?.onV2ResCardType8Clicked(fragmentSub.currentData?.clickAction)
            }
            7 -> {
                val fragmentSub: TimelineType3 = this.target as TimelineType3
                // Although this is wired as a plain click, it forwards the whole bound data object
                // to the header long-click callback.
                fragmentSub.interaction?.onTimelineType3HeaderLongClicked(fragmentSub.currentData)
            }
            else -> {
                // The type 30 holder wires its own right button click in init and no caller in the
                // tree builds another index, so nothing more happens here.
                this.target as ImageTextViewRendererType30.ViewHolder
            }
        }
    }

}
