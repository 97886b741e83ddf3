/*
 * Routes one click to one of several screens or snippet views, chosen by methodId. The constructor
 * stores an untyped target and an integer, and onClick casts the target to the type that id
 * expects, then runs that type's click handling. The caller must pair each id with a matching
 * target type. A mismatch throws ClassCastException at click time, not when the listener is built.
 * Most branches hand off to an interaction or listener held by the target and do nothing when that
 * holder is null.
 */
package com.application.edition.login.ui.fragment

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type17.DImageTextSnippetType17
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.gooutandroid.profile.support.FnfFlowType
import com.application.zomato.gooutandroid.profile.support.FnfFragment
import com.zomato.android.zcommons.aerobar.RecommendationAerobarView
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaViewHolder
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.UploadProgressViewHolder
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.ZV4ImageTextSnippetType18
import java.io.Serializable

/**
 * fragment is typed Any so one listener class can serve unrelated fragment, view and view holder
 * types; methodId alone decides which cast and branch run.
 */
class LoginFragmentActionClickListener(
    private val fragment: Any,
    private val methodId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (methodId) {
            0 -> {
                val loginFragment = fragment as LoginBottomSheetFragment
                // requireContext throws if the fragment is no longer attached when the click
                // arrives. If the receiver is null, the deeplink is skipped without error.
                com.google.android.gms.internal.measurement.v.a?.openDeeplink(
                    loginFragment.requireContext(),
                    "edition://dt_webview?url=https://app.example/movies/policies/privacy&title=Privacy Policy"
                )
            }
            1 -> {
                val context = fragment as DImageTextSnippetType17
                val data = context.snippetData
                // The right button's click action is passed as is, so it is null when the data or
                // its right button is missing.
                context.interaction
                    ?.onAction(data?.rightButton?.clickAction)
            }

            2 -> {
                val it = fragment as FnfFragment
                // Only the share-feedback, submit-request and redirect flows react; any other flow
                // type, or a null init model, makes the click do nothing.
                when (it.viewModel.initModel?.flowType) {
                    // The share-feedback page (the flow type launchFnf gives it) submits here too.
                    FnfFlowType.SHARE_FEEDBACK, FnfFlowType.SUBMIT_REQUEST -> {
                        ActivityUtils2.hideKeyboard(it.getActivity())
                        val loginViewModel = it.viewModel
                        val userDetails = loginViewModel.userDetailsFetcherHelper.currentUserData()
                        val email = userDetails?.email_id

                        if (email != null) {
                            // This runs for any non-null email, even an empty one, and before the
                            // branches below. So extraParams can hold an empty email while the
                            // no-email path is taken.
                            loginViewModel.extraParams["email"] = email
                        }

                        // For example, retryCount 0 with blank input does nothing, while
                        // retryCount 1 with blank input, or retryCount 0 with text, calls
                        // navigateNext.
                        if (!email.isNullOrEmpty()) {
                            // With a known email, go on unless nothing was entered on the first attempt
                            if (loginViewModel.retryCount != 0 || loginViewModel.inputText.isNotBlank()) {
                                loginViewModel.navigateNext()
                            }
                        } else if (loginViewModel.retryCount <= 3 && loginViewModel.inputText.isNotEmpty()) {
                            // Without an email, offer the secondary action while attempts remain
                            val action = loginViewModel.bottomContainer.value?.secondary_action
                            // This is reached with no email, retryCount from 0 to 3 and any input
                            // at all (whitespace counts, since isNotEmpty is used). A null
                            // secondary action falls back to plain navigation.
                            if (action != null) {
                                loginViewModel.interactionHandler.handleClick(
                                    null,
                                    ClickActionMapper.toActionItemData(action)
                                )
                            } else {
                                loginViewModel.navigateNext()
                            }
                        } else {
                            // This is reached with no email when retryCount is above 3 or the
                            // input is empty. For example, retryCount 4 navigates whatever was
                            // typed.
                            loginViewModel.navigateNext()
                        }
                    }
                    FnfFlowType.REDIRECT -> {
                        val clickAction = it.viewModel.bottomContainer.value?.button?.click_action
                        // When the bottom container or its button has no click action, nothing is
                        // dispatched and the button tap has no effect.
                        val actionItemData = if (clickAction != null) ClickActionMapper.toActionItemData(clickAction) else null
                        if (actionItemData != null) {
                            it.snippetInteractionProvider.dispatchAction(actionItemData)
                        }
                    }
                    else -> {}
                }
            }

            3 -> {
                val it = fragment as RecommendationAerobarView
                // A null currentData skips only this flag; the restyling and animation steps below
                // still run.
                it.currentData?.isRecommended = false
                // The negative container gets true and the positive one false, so the two cards
                // always end in opposite styles after a negative tap.
                RecommendationAerobarView.applyCardStyle(it.negativeActionContainer, true)
                RecommendationAerobarView.applyCardStyle(it.positiveActionContainer, false)
                val positiveLottieView = it.positiveActionImage
                // The positive animation is rewound to progress 0 before its view is called again.
                positiveLottieView.lottieAnimationView.setProgress(0.0f)
                positiveLottieView.lottieAnimationView.c()
                it.negativeActionImage.lottieAnimationView.g()
                // The negative (left) choice goes to the bar's click listener with the bound data.
                it.clickListener?.onLeftActionTap(it.currentData)
            }
            4 -> {
                val feedbackMediaViewHolder = fragment as FeedbackMediaViewHolder
                val currentData = feedbackMediaViewHolder.snippetData
                if (currentData != null) {
                    // Feedback happens only when there is data to submit.
                    feedbackMediaViewHolder.addPhotoButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // The selected photos are copied into a new ArrayList for the listener.
                    // extraData is forwarded only when it is Serializable; otherwise the string
                    // "-1" is sent.
                    feedbackMediaViewHolder.listener?.onSubmitPhotos(
                        ArrayList(currentData.selectedPhotoList),
                        if (currentData.extraData is Serializable) currentData.extraData else "-1",
                        currentData.addPhotosBtnData
                    )
                }

                // Tracking runs on every click, even when snippetData is null, in which case
                // trackView receives null.
                atomicProvider?.getUiKitDataTrackerProvider()?.trackView(
                    feedbackMediaViewHolder.snippetData?.addPhotosBtnData
                )
            }

            5 -> {
                val helper = fragment as UploadProgressViewHolder
                if (helper.uploadProgress != null) {
                    helper.uploadProgress?.state
                }
            }

            6 -> {
                val it = fragment as LinearLayout
                // This re-dispatches the click through the LinearLayout's own performClick, which
                // runs whatever click listener that layout has set.
                it.performClick()
            }

            7 -> {
                val it = fragment as V3ImageTextSnippetType30View
                // Nothing happens when snippetData is null; otherwise the bound item is sent with
                // true as the second argument.
                it.snippetData?.let { item ->
                    it.interaction?.onV3ImageTextSnippetType30Clicked(item, true)
                }
            }

            else -> {
                // Every id not listed above lands here, so an unexpected id is cast to this type.
                val it = fragment as ZV4ImageTextSnippetType18
                it.interaction?.onV4ImageTextSnippetType18Clicked(it.data)
            }

        }
    }
}
