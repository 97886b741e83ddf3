/*
 * Routes clicks from many unrelated widgets through one listener. The constructor takes the
 * click's owner as an untyped target and an integer code, and onClick casts target to the type
 * that code selects before acting. Most branches read data the owner already holds and pass a
 * click action to the owner's interaction callback or to a shared click-action handler. The others
 * finish an activity, dismiss a sheet, toggle expansion or forward a stepper decrement. The story
 * branch may also build an invisible view tree for a screenshot and attach it to the fragment's
 * root before running the action. No state is kept between clicks.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.view.Gravity
import android.view.View
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbar
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.ConfirmOtpCallback
import com.zomato.android.zcommons.utils.CommonsMapUtils
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.ZStoryFragmentType8
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.filters.FilterBaseView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.ZV4ImageTextSnippetType15
import java.lang.ref.WeakReference

/**
 * target is held for the listener's lifetime and must match clickType. A target of the wrong type
 * fails at the cast. A null target also fails at the cast in every branch except the search
 * toolbar one, whose cast is nullable.
 */
class ImageTextClickListener(private val target: Any?, private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Only branch 0 reads these; the later branches declare their own locals with the same
        // name. actionData stays null unless the bottom container button has a click action.
        var actionData: ActionItemData? = null
        var actionData2: ActionItemData? = null
        when (clickType) {
            0 ->  {
                // With no interaction set, the click does nothing; there is no fallback.
                val ed = target as EdImageTextSnippetType12
                val clickListener = ed.interaction
                if (clickListener != null) {
                    val edImageTextData = ed.data
                    if (edImageTextData != null) {
                        val bottomContainerButtonData = edImageTextData.bottomContainerButtonData
                        // The also block copies clickAction into actionData2 before the null test,
                        // so actionData ends up holding the button's click action whenever one
                        // exists.
                        if (bottomContainerButtonData != null &&
                            bottomContainerButtonData.clickAction.also {
                                actionData2 = it
                            } != null) {
                            actionData = actionData2
                        }
                    }
                    // This is called even when the snippet data or its bottom button is missing,
                    // in which case the callback receives null.
                    clickListener.onButtonClick(actionData)
                }
            }
            /**
             * Search toolbar
             */
            1 -> {
                // This is a nullable cast, so a null target just skips the back callback instead
                // of throwing.
                val callback = target as SearchToolbar.Callback?
                if (callback != null) {
                    callback.onBackClicked()
                }
            }
            /**
             * OTP Verification Bottom Sheet
             */
            2 -> {
                val otpVerificationBottomSheet = target as BaseOTPBottomSheet
                //tracking.
                if (AtomicInit.atomicProvider != null) {
                    // Tracking runs only when AtomicInit.atomicProvider is set; buttonData may be
                    // null and is passed through as it is.
                    val buttonData = otpVerificationBottomSheet.otpData?.bottomButton?.buttonData
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(baseItem = buttonData)
                }

                val actionData =
                    otpVerificationBottomSheet.otpData?.bottomButton?.buttonData?.clickAction

                if (actionData != null) {
                    (actionData.actionData as? ApiCallActionData)?.let {
                        val apiCallActionData = it
                        // The post body is rebuilt on every tap from the OTP field's current text
                        // plus the sheet's postParams, so the request carries whatever digits were
                        // typed at tap time. This only happens when the action data is
                        // ApiCallActionData; any other action type is sent unchanged. The action
                        // object held in otpData is changed in place.
                        apiCallActionData.postBody = otpVerificationBottomSheet.otpViewModel
                            .getOtpPostData(
                                otpVerificationBottomSheet.otpEditText.text.toString(),
                                otpVerificationBottomSheet.otpData?.postParams
                            )
                    }
                    // When the sheet has no context, for example when it is detached, nothing is
                    // handled. ConfirmOtpCallback is built around the sheet itself and passed as
                    // the click event.
                    otpVerificationBottomSheet.context?.let {
                        CommonsMapUtils.handleClickAction(
                            commonsKitTag = otpVerificationBottomSheet.commonsKitTag,
                            context = it,
                            clickAction = actionData,
                            clickEvent = ConfirmOtpCallback(otpVerificationBottomSheet),
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                        )
                    }
                }
            }
            /**
             * ZSToryFragmentType8
             */
            3 -> {
                val zStoryFragmentType8 = target as ZStoryFragmentType8
                val storyActivity = zStoryFragmentType8.activity
                // The whole story branch, tracking included, is skipped while the hosting activity
                // is missing, finishing or destroyed.
                if (storyActivity != null &&
                        !storyActivity.isFinishing &&
                        !storyActivity.isDestroyed) {
                    // tracking.
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                            baseItem = zStoryFragmentType8.storyData
                                ?.buttonData,
                            eventProps = mapOf(
                                Pair("type",
                                    "button_tap")
                            )
                        )
                    }
                    // handling button action
                    if ("screenshot" == zStoryFragmentType8.storyData
                            ?.buttonData?.clickAction?.actionType) {
                        // The screenshot path only prepares a view when the action data really is
                        // ScreenshotActionData. The click action is still handled below either
                        // way.
                        val actionData = zStoryFragmentType8
                            .storyData
                            ?.buttonData
                            ?.clickAction
                            ?.actionData as? ScreenshotActionData

                        if (actionData != null) {
                            // The expression yields the built FrameLayout, or null when the
                            // fragment is not added or its activity is gone or finishing. The null
                            // ends up in the WeakReference below.
                            val view = if (!zStoryFragmentType8.isAdded) null else {
                                val currentActivity = zStoryFragmentType8.activity
                                if ((currentActivity == null || !currentActivity.isFinishing) &&
                                    (currentActivity == null || !currentActivity.isDestroyed)) {

                                    val context = zStoryFragmentType8.activity
                                    if (context != null) {
                                        // The outer frame fills its parent so the background image
                                        // can sit behind the vertical content column.
                                        val mFrameLayout = FrameLayout(context)
                                        mFrameLayout.layoutParams =
                                            ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                            )

                                        // Vertical container holding the screenshot content.
                                        val mLinearLayout = LinearLayout(context)
                                        // Children stack top to bottom in this order: the top
                                        // image, the center image, then the text.
                                        mLinearLayout.orientation = LinearLayout.VERTICAL
                                        mLinearLayout.layoutParams =
                                            FrameLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                            )

                                        // adding padding to the container view.
                                        mLinearLayout.setPadding(
                                            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context),
                                            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose, context),
                                            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context),
                                            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose, context)
                                        )
                                        // Centres each child horizontally inside the padded
                                        // column.
                                        mLinearLayout.gravity = Gravity.CENTER_HORIZONTAL

                                        // Clean both the contents.
                                        mFrameLayout.removeAllViews()
                                        mLinearLayout.removeAllViews()

                                        // Adding background image.
                                        if (zStoryFragmentType8
                                                .storyData
                                                ?.bgImage != null) {
                                            // Presence is checked on storyData.bgImage, but the
                                            // view that gets wrapped is the fragment's own bgImage
                                            // view.
                                            val imageView = zStoryFragmentType8.bgImage
                                            val wrappedImageView =

                                                if (imageView != null) {
                                                    CommonsViewUtils.wrapView(imageView)
                                                } else {
                                                    null
                                                }
                                            wrappedImageView?.layoutParams =
                                                FrameLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.MATCH_PARENT
                                                )
                                            // When bgImage data exists but the view is missing,
                                            // wrappedImageView is null and nothing is added to
                                            // the frame.
                                            wrappedImageView?.let { mFrameLayout.addView(it) }
                                        }
                                        // Adding top image.
                                        zStoryFragmentType8.topImage?.let {
                                            // The top image keeps its natural size (WRAP_CONTENT
                                            // in both directions).
                                            val topImageParams = LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                            )
                                            val wrappedTopImageLayout = CommonsViewUtils.wrapView(it)
                                            wrappedTopImageLayout.layoutParams = topImageParams
                                            mLinearLayout.addView(wrappedTopImageLayout)
                                        }
                                        // Adding center image.
                                        if (zStoryFragmentType8.storyData?.centerImage != null) {
                                            val imageView = zStoryFragmentType8.centerImage
                                            val wrappedImageView =
                                                if (imageView != null) {
                                                    CommonsViewUtils.wrapView(imageView)
                                                } else {
                                                    null
                                                }

                                            // The center image is sized from the display, not from
                                            // its own view. For example, a display 1080 px wide
                                            // gives width 756 (70%) and height 756 / 0.6 = 1260.
                                            // That is a fixed 3:5 width-to-height ratio.
                                            val width = (ViewUtils.getDisplayWidth(AtomicInit.context) * 0.7f).toInt()
                                            val height = (width / 0.6f).toInt()
                                            // The top margin comes from size_60 resolved against
                                            // the activity, while the width above comes from
                                            // AtomicInit.context.
                                            wrappedImageView?.layoutParams =
                                                LinearLayout.LayoutParams(width, height).apply {
                                                    topMargin = ViewUtils
                                                        .getDimensionPixelOffset(R.dimen.size_60, context)
                                                }
                                            wrappedImageView?.let { mLinearLayout.addView(it) }
                                        }
                                        // Adding bottom text.
                                        zStoryFragmentType8.centerText?.let {
                                            // The text fills the remaining width and height of the
                                            // column, with a size_30 bottom margin.
                                            val textLayout =
                                                CommonsViewUtils.wrapView(it)
                                            val textParams = LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT
                                            )
                                            textParams.bottomMargin = ViewUtils
                                                .getDimensionPixelOffset(R.dimen.size_30, context)
                                            textLayout.layoutParams = textParams
                                            // The wrapped text is forced visible so it appears in
                                            // the capture even if it was hidden in the story.
                                            textLayout.visibility = View.VISIBLE
                                            mLinearLayout.addView(textLayout)
                                        }
                                        mFrameLayout.addView(mLinearLayout)
                                        // Alpha 0 lets the tree be attached and laid out under
                                        // rootLayout without the user seeing it. If rootLayout is
                                        // null, the frame is still returned but stays unattached.
                                        mFrameLayout.alpha = 0f
                                        zStoryFragmentType8.rootLayout?.addView(mFrameLayout)
                                        mFrameLayout
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            }
                            // The action data holds the built view only weakly and may hold null.
                            // shouldShare is set even when no view could be built.
                            actionData.view = WeakReference(view)
                            actionData.shouldShare = true
                        }
                        // Trigger the button action for opening screenshot.
                        zStoryFragmentType8.handleClickAction(
                            zStoryFragmentType8.storyData?.buttonData?.clickAction,
                            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                            null
                        )
                    } else {
                        // Not screenshot button action
                        val fragment: Fragment? =
                            if (zStoryFragmentType8.isAdded) zStoryFragmentType8 else null
                        // Non-screenshot actions go through CommonsSnippetInteractionProvider, but
                        // only while the fragment is added and its activity is alive.
                        fragment?.run {
                            val fragmentActivity = activity
                            if (fragmentActivity != null &&
                                !fragmentActivity.isFinishing &&
                                !fragmentActivity.isDestroyed) {
                                val snippetInteractionProvider = CommonsSnippetInteractionProvider(
                                    zStoryFragmentType8.commonsKitTag,
                                    fragmentActivity,
                                    "key_interaction_source_story_type_6"
                                )
                                val actionItemData = zStoryFragmentType8
                                    .storyData
                                    ?.buttonData
                                    ?.clickAction
                                // actionItemData may be null when the story has no button or click
                                // action; handle receives it as it is.
                                snippetInteractionProvider.handle(actionItemData)
                            }
                        }
                    }
                }
            }
            /**
             * Action input bottom sheet
             */
            4 -> {
                // The listener is told that an action was submitted with a null payload, along
                // with the sheet's parent message and selected snippet.
                val actionInputBottomSheet = target as ActionInputBottomSheetFragmentType1

                actionInputBottomSheet.listener?.let {
                    it.onActionSubmitted(
                        payload = null,
                        parentMessageData = actionInputBottomSheet.parentMessageData,
                        selectedSnippetData = actionInputBottomSheet.selectedSnippetData
                    )
                }

                // The sheet is dismissed whether or not a listener was set.
                actionInputBottomSheet.dismissSheet()

            }
            /**
             * SaveSharedAddress
             */
            5 -> {
                val mActivity = target as SaveSharedAddressActivity
                // As the activity's own close button: the page finishes.
                mActivity.finish()
            }
            6 -> {
                // For any other stepper type, or a binary stepper above zero, the decrement is
                // forwarded to the listener if one is set. This branch never changes count itself.
                val zStepperV3 = (target as ZStepperV3)
                // A binary stepper at zero ignores this click.
                if (!(zStepperV3.stepperType == ZStepperV3.StepperType.BINARY && zStepperV3.count == 0)) {
                    zStepperV3.stepperListener?.onDecrementClicked()
                }
            }
            7 -> {
                // The type-16 accordion's view toggles its expansion.
                (target as AccordionSnippetView).toggleExpanded()
            }
            8 -> {
                // Expansion is toggled before the click is reported, so the interaction sees the
                // filter after the toggle.
                val filterBaseView = (target as FilterBaseView)
                filterBaseView.toggleExpanded()
                filterBaseView.interaction?.onFilterType1Clicked(filterBaseView.filterData)

                //tracking
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                    baseItem = filterBaseView.filterData)
                }
            }
            9 -> {
                val view = target as V2ImageTextSnippetType37View
                // Passes the current data's click action, or null when there is no current data.
                view.interaction?.let {
                    it.onV2ImageTextSnippetType37SnippetClicked(view.currentData?.clickAction)
                }
            }
            10 -> {
                val view = target as V3ImageTextSnippetView
                // This fires only when snippetData is present, and it passes the whole snippet
                // data rather than a click action.
                view.snippetData?.let {
                    view.interaction?.onV3ImageTextSnippetType24LeftButtonClick(it)
                }
            }
            else -> {
                // Every clickType outside 0 to 10, negative values included, lands here, so such a
                // target must be a ZV4ImageTextSnippetType15.
                val view = target as ZV4ImageTextSnippetType15
                view.interaction?.onV4ImageTextSnippetType15Click(view.currentData?.clickAction)
            }
        }
    }
}
