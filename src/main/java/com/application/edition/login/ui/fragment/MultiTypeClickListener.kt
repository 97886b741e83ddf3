/*
 * Routes clicks from many unrelated views and screens through one listener class, choosing the
 * action by the integer type given at construction. The target must be the class that its type
 * expects, or the cast throws ClassCastException on click. Types 0 to 8 each map to one target
 * class. Any other value falls to the ZV4ImageTextSnippetType18 branch.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import com.application.zomato.eduikit.imagetext.type18.EdImageTextSnippetType18View
import com.zomato.android.zcommons.aerobar.RecommendationAerobarView
import com.zomato.android.zmediakit.feedbackMediaSnippet.MediaSnippetViewHolder
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterType2Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.ZV4ImageTextSnippetType18

class MultiTypeClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as LoginBottomSheetFragment).run {
                // A fresh selector is created on every tap and shown with an empty tag on the
                // sheet's child fragment manager.
                CountrySelectorFragment().show(childFragmentManager, "")
            }
            1 -> (target as EdImageTextSnippetType18View).run {
                interaction?.onClick(snippetData?.clickAction)
            }
            2 -> (target as RecommendationAerobarView).run {
                // Tapping the positive action marks the bound data as recommended. It styles the
                // positive container as chosen and the negative one as not, then updates both
                // animations.
                currentData?.isRecommended = true
                RecommendationAerobarView.applyCardStyle(positiveActionContainer, true)
                RecommendationAerobarView.applyCardStyle(negativeActionContainer, false)
                // Resetting progress to 0 starts the positive animation from its first frame.
                positiveActionImage.lottieAnimationView.progress = 0.0f
                positiveActionImage.lottieAnimationView.c()
                negativeActionImage.lottieAnimationView.g()
                if (clickListener != null) {
                    // The positive (right) choice goes to the bar's click listener with the bound
                    // data.
                    clickListener?.onRightActionTap(currentData)
                }
            }
            3 -> (target as MediaSnippetViewHolder).run {
                photo?.let {
                    // The position is read at click time, so it reflects the holder's current
                    // place in the adapter. If there is no photo, nothing is sent.
                    listener?.onPhotoRemoved(it, adapterPosition)
                }
            }
            4 -> (target as AudioInputBottomSheetChatSDKFragment).audioPlayerViewModel?.onPlayClicked()
            // Here a click acts as a back press on the host activity. Nothing happens once the
            // fragment is detached and the activity is null.
            5 -> (target as ZomatoPayV3CartFragment).activity?.onBackPressed()
            6 -> FilterType2Snippet.onSnippetClicked(target as FilterType2Snippet)
            7 -> CarouselGalleryView.onBottomRightTagTapped(target as CarouselGalleryView)
            8 -> (target as V3ImageTextSnippetType30View).run {
                // The left-button callback fires only when snippet data is bound.
                snippetData?.let {
                    interaction?.onV3ImageTextSnippetType30LeftButtonClicked(it)
                }
            }
            else -> (target as ZV4ImageTextSnippetType18).run {
                // Unlike type 8, the current data is passed even when it is null.
                interaction?.onV4ImageTextSnippetType18ButtonClicked(currentData)
            }
        }
    }
}
