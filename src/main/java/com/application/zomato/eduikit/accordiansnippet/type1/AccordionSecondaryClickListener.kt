/*
 * Second dispatcher, with the same cast-by-clickType scheme, for a different tap on the same kinds
 * of targets: whole-item taps, tags, back buttons and a checkbox. Each clickType must be paired
 * with the type its branch casts to. Some branches only cast and do nothing, and the checkbox
 * branch chooses between toggling the box and reporting the tap depending on the checkbox's data.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.view.View
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetType1
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.dining.maps.snippet.DiningMapSnippet
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetViewHolder
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.ZCheckboxType7Snippet
import com.zomato.ui.lib.organisms.snippets.headers.HeaderType2SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetType42
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Snippet
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH

class AccordionSecondaryClickListener(val target: Any, val clickType: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                (target as EdAccordionSnippetType1).apply {
                    // Sends both the accordion's click action and its full current data, so the
                    // receiver gets the action even when it is null.
                    this.interaction?.onAction(currentData?.clickAction, currentData)
                }
            }

            1 -> {
                (target as EdMediaSnippetType1).apply {
                    this.interaction?.onActionClick4(snippetData?.clickAction)
                }
            }

            2 -> {
                (target as NewTicketActivity).apply {
                    // The event is tracked before onBackPressed so it is recorded even if going
                    // back closes the activity.
                    ChatTracker.track("TICKET_PAGE_LEFT_BUTTON_CLICKED")
                    onBackPressed()
                }
            }

            5 -> {//feed snippet 1
                (target as FeedPersonSnippetViewHolder).apply {
                    this.listener?.onFeedSnippetType1ItemClicked(
                        vm?.data?.clickAction,
                        vm?.data?.feedPostTrackingDataList)
                }
            }

            8 -> {//header type 2
                (target as HeaderType2SnippetHelper).apply {
                    this.listener?.onHeaderType2Clicked(data)
                }
            }

            9 -> {
                (target as ZV3ImageTextSnippetType42).apply {
                    this.interaction?.onZV3ImageTextSnippetType42TagClicked(snippetData)
                }
            }

            6 -> {//restaurant snippet, no click handling
                // Only casts the target: the tap is accepted but has no effect.
                target as NitroRestaurantSnippet
            }
            10 -> {
                // The snippet's right image handles its own taps and nothing builds this kind: left
                // neutral.
                target as InfoRailType8Snippet
            }

            3 -> {
                (target as DiningMapSnippet).apply {
                    this.interaction?.onMapSnippetType3BottomTagClicked(
                        this.data?.bottomTag?.clickAction
                    )
                }
            }
            7 -> {//checkbox snippet type 7
                (target as ZCheckboxType7Snippet).apply {
                    // An isDisabled of null counts as enabled. An enabled box with a click action
                    // toggles, and the return skips the disabled path below.
                    if (data?.checkBoxData?.clickActionData != null && !(data?.checkBoxData?.isDisabled == true)) {
                        checkBox.toggle()
                        return
                    }

                    if (data?.checkBoxData?.isDisabled == true) {
                        // Only disabled boxes report the tap; an enabled box without a click
                        // action does nothing.
                        this.interaction?.onZCheckBoxType7Clicked(data?.checkBoxData?.clickActionData)
                    }
                }
            }
            4 -> {
                (target as LocationSearchActivity).apply {
                    // The source is set before onBackPressed so it is already in place when that
                    // call runs.
                    this.backPressSource = LocationSearchActivity.BackPressSource.Background
                    onBackPressed()
                }
            }
            else -> ResTopHeaderVH.onThumbnailClick(target as ResTopHeaderVH)
        }
    }
}
