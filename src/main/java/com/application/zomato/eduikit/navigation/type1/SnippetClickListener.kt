/*
 * Routes a click to one of many snippet views, view holders, dialogs, fragments or activities. The
 * branch comes from clickType, and target is cast to the type that branch expects. Most branches
 * read the target's current data at click time and pass it to that target's interaction or
 * callback. Kinds 6 and 9 do nothing, and every value not handled by 0 to 12, negatives included,
 * falls to the tabular snippet branch.
 */
package com.application.zomato.eduikit.navigation.type1

import android.view.View
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1VH
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.v2_filters.viewmodel.UpdateHeaderAndFooterState
import com.zomato.appupdate.activities.AppUpdateDialogActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType9ViewHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetType39View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2View
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

class SnippetClickListener(
    val target: Any?,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> (target as EdNavigationHeaderSnippetType1).let {
                // The right container's click action is read at click time, so it follows whatever
                // data the header holds when tapped.
                it.interaction?.onHeaderAction(it.snippetData?.rightContainer?.clickAction)
            }

            1 -> (target as YouTubeSnippetType1VH).let {
                it.interaction?.onActionClick(
                    it.data?.actionItemData)
            }

            2 -> (target as ZCustomAlertDialog).let {
                // The dialog passes itself to its own negative callback.
                it.viewModel?.callback?.onNegativeClick(it)
            }

            3 -> (target as V2FiltersBottomSheetFragment).let {
                // The pop happens only when child fragments exist, so an empty stack is left
                // alone. Then the back button is reset, the header is redrawn from the last header
                // and footer state if there is one, and the view model is told last.
                if (it.childFragmentManager.fragments.isNotEmpty())
                    it.childFragmentManager.popBackStack()
                it.updateBackButtonState(false)
                it.viewModel?.updateHeaderAndFooterStateLD?.value?.let { state ->
                    it.updateHeader(state.header)
                }
                it.viewModel?.onBackButtonClicked()
            }

            4 -> (target as AppUpdateDialogActivity).let {
                it.onBackPressed()
            }

            5 -> (target as NewTicketActivity).let {
                // The event is tracked and the keyboard is hidden before the submit call below.
                ChatTracker.trackEvent("TICKET_PAGE_RIGHT_BUTTON_CLICKED");
                ChatUiHelper.hideKeyboard(it, it);
                // The right button submits the ticket.
                it.viewModel?.submitTicket()
            }

            // Merged branch of a chat bubble snippet view that exists nowhere in the tree, and
            // nothing builds this kind: left neutral.
            6 -> Unit

            7 -> (target as FeedSnippetType9ViewHolder).let {
                // The like callback fires only when both the listener and the view model's data
                // are present.
                it.listener?.let { listener ->
                    it.vm?.data?.let { data ->
                        listener.onFeedSnippetType9ViewLikesClicked(
                            data,
                            data.feedPostTrackingDataList
                        )
                    }
                }
            }

            8 -> (target as CounterSnippetView).let {
                it.interaction?.onCounterSnippetType1ButtonClicked(
                    it.data?.btnSubmitData
                )
            }

            // Merged branch of a type-5 header view that exists nowhere in the tree, and nothing
            // builds this kind: left neutral.
            9 -> Unit

            10 -> (target as ImageTextSnippetType39View).let {
                it.interaction?.onType39ItemClicked(it.data)
            }

            11 ->
                (target as V2ImageTextSnippetType68).let {
                    // The stored sound state is read and negated. A blank or null parentId uses
                    // the default mute state. For example, if the stored state for parentId "p" is
                    // true, soundOff becomes false.
                    val soundOff = !(if (it.snippetData?.parentId.isNullOrBlank()) {
                        VideoPreferences.defaultSoundMuteState
                    } else {
                        VideoPreferences.getSoundState(it.snippetData?.parentId!!)
                    })
                    it.setSoundState(soundOff)
                    // The result is saved under parentId whenever it is non-null. A blank but
                    // non-null id reads the default yet still writes its own entry.
                    it.snippetData?.let {
                        i ->
                        i.parentId?.let { parentId ->
                            VideoPreferences.soundStates[parentId] = soundOff
                        }
                    }
                    it.interaction?.onMuteButtonClicked(it.snippetData, soundOff)
                }

            12 -> (target as ZV3ImageTextSnippetType43).let {
                // A checked box becomes unchecked, and an unchecked one becomes checked. If
                // tipCheckBox is null, the safe call skips the assignment.
                it.tipCheckBox?.isChecked = it.tipCheckBox?.isChecked?.not() == true
            }

            else ->
                (target as TabularSnippetType2View).let {
                    // The item passed is the one at index 1 of the first entry in items. A null at
                    // any step of the chain sends null to the callback.
                    it.interaction?.onSingleImageClicked(it.data?.items?.let { items -> AndroidUtils.getSafely(0, items) }?.let { list -> AndroidUtils.getSafely(1, list) }?.actionItemData);
                    // Tracking runs only when v.a is non-null, and it looks up the same item
                    // again.
                    if (v.a != null)
                        UIKitDataTrackerProviderImpl.trackViewWithDefaults(it.data?.items?.let { items -> AndroidUtils.getSafely(0, items) }?.let { list -> AndroidUtils.getSafely(1, list) });
                }
        }
    }
}
