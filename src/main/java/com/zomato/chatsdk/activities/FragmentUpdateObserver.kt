/*
 * Applies single-value updates to fragments, pairing each observer with one fragment through a
 * selector fixed at construction, like FragmentEventObserver. Branches set the audio seek bar's
 * maximum, the applied filter count, a host loading flag and the no-content view's visibility, and
 * any other selector binds the gift card header title, back button and action button.
 */
package com.zomato.chatsdk.activities

import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.jalmevel.dining.stories.type.StoryActionClickListener
import android.view.View
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.BackPressClickListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment

/**
 * A fragment of the wrong type for the selector throws ClassCastException only when a value
 * arrives.
 */
class FragmentUpdateObserver(val fragment: Fragment, selectorVal: Int) : Observer2<Any?> {
    val selector = selectorVal

    override fun onChanged(obj: Any?) {
        when (selector) {
            0 -> {
                val duration = obj as Int?
                with(fragment as AudioInputBottomSheetChatSDKFragment) {
                    // A null duration throws NullPointerException.
                    seekBar?.max = (duration!!)
                }
            }
            1 -> {
                val count = obj as Int?
                val containerFragment = fragment as DiningSearchV14Fragment
                // The count is passed through unchanged, including null.
                containerFragment.searchBar?.setAppliedFiltersCount(count)
            }
            2 -> {
                val isLoading = obj as Boolean?
                with(fragment as ConfirmLocationFragment) {
                    // A null flag is ignored, so the host keeps its last loading value.
                    if (isLoading != null) {
                        hostRef?.get()?.searchViewModel?.loadingLiveData?.setValue(isLoading)
                    }
                }
            }
            3 -> {
                val hide = obj as Boolean?
                with(fragment as ReviewDisplayFragment) {
                    if (hide != null) {
                        // true hides the view with GONE, removing its space; false shows it.
                        noContentView?.visibility = if (hide) View.GONE else View.VISIBLE
                    }
                }
            }
            else -> {
                val headerData = obj as HeaderData?
                with(fragment as GiftCardOrderSummaryFragment) {
                    // The back listener is set only while the fragment is added and its activity
                    // is neither finishing nor destroyed; otherwise the old listener stays.
                    val mActivity = if (isAdded) activity else null
                    if (mActivity != null && !mActivity.isFinishing && !mActivity.isDestroyed) {
                        backButton?.setOnClickListener(
                            BackPressClickListener(mActivity)
                        )
                    }
                    // The title is set even for null header data, passing a null title.
                    titleView?.let { textView ->
                        ViewUtils2.setTextData(
                            textView,
                            ZTextData.Companion.create(35, headerData?.title)
                        )
                    }

                    // Only the first button is used; a missing or empty list leaves the action
                    // button unchanged.
                    val buttonData = headerData?.buttonList?.getOrNull(0)
                    if (buttonData != null) {
                        actionButton?.setButtonData(buttonData, R.dimen.sushi_spacing_micro)
                        actionButton?.setOnClickListener(
                            StoryActionClickListener(
                                5,
                                this,
                                buttonData
                            )
                        )
                    }
                }
            }
        }
    }
}
