package com.application.zomato.eduikit.navigation.type1

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.youtubeplayer.views.YouTubePlayerView
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1VH
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2View
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.MultiSelectDropdownCheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType4View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

// Click listener shared by several hosts; handlerIndex selects the action run on host.
class SwitchClickListener(
    val host: Any,
    val handlerIndex: Int
) : View.OnClickListener {
    /**
     * The cast must match handlerIndex, or the click throws ClassCastException; each host has to
     * build this listener with its own index.
     */
    override fun onClick(view: View?) {
        when (handlerIndex) {
            0 -> (host as EdNavigationHeaderSnippetType1).let {
                ViewUtils2.getActivity(it.context)?.onBackPressed()
            }
            1 -> (host as YouTubeSnippetType1VH).let { vh ->
                vh.binding?.run {
                    // A ViewStub leaves its parent once inflated, so this player setup runs only
                    // on the first click and later clicks reuse playerView.
                    if (vWebView.parent != null) {
                        vWebView.inflate()
                        vh.playerView = root.findViewById<YouTubePlayerView>(R.id.ytPlayerView)
                        vh.playerView?.innerPlayerView?.webViewYouTubePlayer?.addListener(vh.youTubePlayerListener)
                        vh.playerView?.addFullScreenListener(vh.fullscreenListener)
                        ViewUtils2.clipToRoundedCorners(vh.data?.cornerRadius ?: vh.cornerRadius, view = vh.playerView)
                    }
                }

                // With no data or video id, an empty id is passed instead of skipping the call.
                vh.youTubePlayer?.loadVideo(vh.data?.youTubeData?.videoID ?: "", 0f)
                vh.playerView?.visibility = View.VISIBLE
                // The player is shown and unmuted before the thumbnail and play button are hidden.
                vh.unmute()
                vh.binding?.thumbNail?.visibility = View.GONE
                vh.binding?.playIb?.visibility = View.GONE
            }
            // Apply goes to the view model before the sheet is dismissed.
            2 -> (host as V2FiltersBottomSheetFragment).let {
                it.mViewModel?.onApplyClicked()
                it.dismissBottomSheet()
            }
            3 -> (host as LocationSnippetType2View).let {
                it.mInteractionListener?.onLocationSnippetType2RightIconClicked(
                    it.snippetData
                )
            }
            // Merged branch of a feed indicator manager that exists nowhere in the tree, and
            // nothing builds this kind: left neutral.
            4 -> Unit
            // The dropdown snippet's bottom button: the tap only checks the host's kind.
            5 -> host as MultiSelectDropdownCheckboxSnippet
            6 -> host as SectionHeaderType4View
            // Merged branch of an image-text type-38 view that exists nowhere in the tree, and
            // nothing builds this kind: left neutral.
            7 -> Unit
            else -> (host as PaymentSnippetType1View).run {
                // Each click flips the sticky checkbox's current state.
                stickyCheckbox.isChecked = !stickyCheckbox.isChecked
            }
        }
    }

}
