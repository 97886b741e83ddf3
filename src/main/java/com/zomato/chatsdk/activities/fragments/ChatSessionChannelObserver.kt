/*
 * Applies each session update from a pub-sub channel to the chat window fragment. It reads each
 * optional section of the channel data and fills, shows or hides the matching part of the screen,
 * in a fixed order: blocker popup, session status, restart or closing banner, closing buttons,
 * feedback ratings, top expandable banner, bottom action banner, header, input box, active
 * conversation, participant switching and custom bottom banner. All state lives on the fragment
 * and its view model, which the observer writes to directly. When most sections are absent from
 * the channel, their views are hidden, so each update reflects the latest channel value rather
 * than adding to the previous layout. Click handlers and helper listeners created here call back
 * into the fragment.
 */
package com.zomato.chatsdk.activities.fragments

import android.view.Gravity
import android.view.View
import android.view.ViewStub

import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.network.response.ActionButtonWithSubtitle
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.chatcorekit.network.response.BottomActionableBanner
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.ClosingBannerType1Data
import com.zomato.chatsdk.chatcorekit.network.response.ClosingCta
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData
import com.zomato.chatsdk.chatcorekit.network.response.ExpandableBannerData
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatcorekit.network.response.IssueResolvedCta
import com.zomato.chatsdk.chatcorekit.network.response.SwitchParticipantsData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.ActionableButtonWithSubtitle
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.data.ClosingBannerType1ViewData
import com.zomato.chatsdk.chatuikit.data.ExpandableBannerViewData
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.helpers.chatButtonDrawablePadding
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerData
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ClosingBannerViewType1
import com.zomato.chatsdk.chatuikit.snippets.CustomBottomBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.curator.curateCustomBottomBannerData
import com.zomato.chatsdk.curator.curateFeedbackQuestions
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.notification.setActiveConversation
import com.zomato.chatsdk.utils.helpers.ActionHandlerAdapter
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindZTextData
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.setZTextData

/**
 * Invoked with each new channel value; it keeps only a reference to the fragment and no state of
 * its own.
 */
internal class ChatSessionChannelObserver(private val fragment: ChatMainWindowFragment) : (ChatSessionPubSubChannel) -> Unit {
    override fun invoke(channel: ChatSessionPubSubChannel) {
        // Only an explicit true shows the blocker; null counts as false. Processing does not stop
        // after the blocker is shown, so the rest of the session still updates beneath it.
        if (channel.shouldShowBlockerPopup == true) {
            // A null popup still produces a no-content view, with every field null.
            val blockerPopup: AlertData? = channel.blockerPopup
            fragment.retryLayout.setData(
                ChatSDKNoContentViewData(
                    blockerPopup?.title,
                    blockerPopup?.message,
                    centerButtonData = blockerPopup?.neutralAction,
                    centerImage = blockerPopup?.image
                )
            )
            fragment.setRestartingState(false)
            fragment.showNoContentView(true, true)
        }
        // A change of issue status, for example from bot to chat, drops the remembered last unread
        // message id; the comparison must run before the status is overwritten just below.
        if (fragment.issueStatusType != channel.status) {
            fragment.chatWindow.lastUnreadId = null
        }
        fragment.issueStatusType = channel.status
        // A new bot session needs both the bot status and a session type equal to the NEW type
        // string; any other pair, including nulls, gives false.
        fragment.isBotNewSession = channel.status == CreateIssueStatusType.bot &&
            channel.sessionType == ChatSessionPubSubChannel.SessionType.NEW.type
        val closingCtaType1: ClosingBannerType1Data? = channel.closingCtaType1
        // Set to Unit once either the type 1 closing banner or the issue-resolved text has handled
        // the restart area; if it stays null, the restart banner is hidden afterwards.
        var restartBannerResult: Unit? = null
        if (closingCtaType1 != null) {
            // Each server button is mapped to an actionable button with its subtitle, in server
            // order; a null button list yields an empty list.
            val buttons = ArrayList<ActionableButtonWithSubtitle>()
            val buttonList: List<ActionButtonWithSubtitle>? = closingCtaType1.buttons
            if (buttonList != null) {
                for (actionButtonWithSubtitle in buttonList) {
                    buttons.add(
                        ActionableButtonWithSubtitle(
                            ActionableButton(
                                actionButtonWithSubtitle.actionButton?.button,
                                actionButtonWithSubtitle.actionButton?.buttonAction
                            ),
                            actionButtonWithSubtitle.subtitle
                        )
                    )
                }
            }
            val closingBannerType1ViewData = ClosingBannerType1ViewData(
                closingCtaType1.type,
                closingCtaType1.title,
                buttons,
                closingCtaType1.alignment,
                closingCtaType1.id
            )
            // The closing banner is inflated lazily from its stub the first time it is needed.
            if (fragment.closingBanner == null) {
                // If no ViewStub is found under this id, the casts give null and closingBanner
                // stays null, so the banner calls below do nothing.
                val stubView: View? = fragment.restartChatBanner.findViewById(R.id.chat_closing_stub)
                val inflatedView: View? = (stubView as? ViewStub)?.inflate()
                fragment.closingBanner = inflatedView as? ClosingBannerViewType1
            }
            val closingBannerViewType1: ClosingBannerViewType1? = fragment.closingBanner
            // Interaction and data are set again on every update, including when the banner was
            // inflated by an earlier one.
            closingBannerViewType1?.setInteraction(fragment.chatInteraction)
            val closingBannerViewType12: ClosingBannerViewType1? = fragment.closingBanner
            closingBannerViewType12?.setData(closingBannerType1ViewData)
            fragment.setRestartChatBannerVisible(true)
            // With the closing banner shown, the plain restart text container is hidden, so only
            // one restart style is visible at a time.
            fragment.restartChatContainer.visibility = View.GONE
            restartBannerResult = Unit
        } else {
            // Reached only when there is no type 1 closing banner; the issue-resolved text is the
            // fallback restart style.
            val issueResolvedCta: IssueResolvedCta? = channel.issueResolvedCta
            if (issueResolvedCta != null) {
                val text = issueResolvedCta.contentData?.text
                // When the content text is null or empty, the whole restart banner is hidden, even
                // if link text exists.
                if (text.isNullOrEmpty() && issueResolvedCta.contentData?.text.isNullOrEmpty()) {
                    fragment.setRestartChatBannerVisible(false)
                } else {
                    // The content text falls back to grey 800 and to markdown version 2 when the
                    // server leaves them out.
                    fragment.restartChatText.bindZTextData(
                        ZTextData.create(
                            23,
                            issueResolvedCta.contentData,
                            defaultTextColor = R.color.sushi_grey_800,
                            // Any markdown version makes the text render as markdown.
                            markdownVersion = issueResolvedCta.contentData?.markdownVersion ?: 2
                        )
                    )
                    // The link text uses the brand text colour attribute, with red 400 as the
                    // fallback colour.
                    fragment.restartChatLink.bindZTextData(
                        ZTextData.create(
                            23,
                            issueResolvedCta.ctaTextData,
                            defaultTextColorAttr = R.attr.color_text_brand,
                            defaultTextColor = R.color.sushi_red_400,
                            markdownVersion = issueResolvedCta.ctaTextData?.markdownVersion ?: 2
                        )
                    )
                    fragment.restartChatContainer.setGravity(Gravity.CENTER_HORIZONTAL)
                    fragment.setRestartChatBannerVisible(true)
                    // Any type 1 closing banner inflated in an earlier update is hidden so it does
                    // not show alongside the restart text.
                    fragment.closingBanner?.visibility = View.GONE
                }
                // Marks the restart area as handled even when the banner was just hidden, so the
                // hide below is skipped.
                restartBannerResult = Unit
            }
        }
        // Neither a closing banner nor an issue-resolved section arrived, so the restart banner is
        // hidden.
        if (restartBannerResult == null) {
            fragment.setRestartChatBannerVisible(false)
        }
        val closingCta: ClosingCta? = channel.closingCta
        var closingCtaResult: Unit? = null
        if (closingCta != null) {
            val closingText = fragment.closingText
            val title: TextData? = closingCta.title
            // A null title passes null to the text view rather than building text data.
            closingText.setZTextData(
                if (title == null) null
                else ZTextData.create(23, title, defaultTextColor = R.color.sushi_grey_900)
            )
            val primaryButtonView: ZButton = fragment.closingPrimaryButton
            val primaryButtonData: ButtonData? = closingCta.primaryButton?.button
            if (primaryButtonData != null) {
                // A missing type or size defaults to outline and medium; this writes into the
                // server's button data object itself.
                primaryButtonData.type = primaryButtonData.type ?: "outline"
                primaryButtonData.size = primaryButtonData.size ?: "medium"
            }
            ZButton.setButtonData(primaryButtonView, primaryButtonData)
            val secondaryButtonView: ZButton = fragment.closingSecondaryButton
            val secondaryButtonData: ButtonData? = closingCta.secondaryButton?.button
            if (secondaryButtonData != null) {
                secondaryButtonData.type = secondaryButtonData.type ?: "outline"
                secondaryButtonData.size = secondaryButtonData.size ?: "medium"
            }
            ZButton.setButtonData(secondaryButtonView, secondaryButtonData)
            // A listener is attached only when the button carries an action; each click sends that
            // single action with the closing CTA banner origin.
            val primaryButton = closingCta.primaryButton
            if (primaryButton != null) {
                val buttonAction: ChatBaseAction? = primaryButton.buttonAction
                if (buttonAction != null) {
                    fragment.closingPrimaryButton.setOnClickListener { fragment.handleActions(listOf(buttonAction), ActionOrigin.CLOSING_CTA_BANNER) }
                }
            }
            val secondaryButton = closingCta.secondaryButton
            if (secondaryButton != null) {
                val buttonAction: ChatBaseAction? = secondaryButton.buttonAction
                if (buttonAction != null) {
                    // Both closing buttons run their action in the chat window, as from the closing banner.
                    fragment.closingSecondaryButton.setOnClickListener { fragment.handleActions(listOf(buttonAction), ActionOrigin.CLOSING_CTA_BANNER) }
                }
            }
            // Both buttons get the shared chat drawable padding on every update.
            fragment.closingSecondaryButton.compoundDrawablePadding = chatButtonDrawablePadding
            fragment.closingPrimaryButton.compoundDrawablePadding = chatButtonDrawablePadding
            fragment.setClosingCtaVisible(true)
            closingCtaResult = Unit
        }
        // No closing CTA in this update, so the closing buttons section is hidden.
        if (closingCtaResult == null) {
            fragment.setClosingCtaVisible(false)
        }
        val feedback: Feedback? = channel.feedback
        var feedbackResult: Unit? = null
        if (feedback != null) {
            // The rating title is shown as the question above the rating icons.
            fragment.questionView.setZTextData(
                ZTextData.create(23, text = feedback.ratingTitle, defaultTextColor = R.color.sushi_grey_900)
            )
            val feedbackRateView = fragment.feedbackRateView
            val questionnaire = feedback.questionnaire
            // Example: a questionnaire of three ratings where one lacks its selected image yields
            // two view items, in server order.
            val ratingViewDataList = ArrayList<FeedbackRatingViewData>()
            if (questionnaire != null) {
                for (feedbackRating in questionnaire) {
                    val rating = feedbackRating.rating
                    val ratingName = feedbackRating.ratingName
                    val selectedData = feedbackRating.selectedData
                    val unSelectedData = feedbackRating.unSelectedData
                    // Ratings missing any of their essential fields are skipped.
                    if (rating != null && ratingName != null && selectedData != null && unSelectedData != null) {
                        // Each rating gets 60 by 60 images, unselected URL first and then
                        // selected, its questions curated for the view, and a final false flag.
                        ratingViewDataList.add(
                            FeedbackRatingViewData(
                                feedbackRating.id,
                                feedbackRating.feedbackRatingId,
                                rating,
                                ratingName,
                                ImageData(url = unSelectedData, width = 60, height = 60),
                                ImageData(url = selectedData, width = 60, height = 60),
                                curateFeedbackQuestions(feedbackRating.questions),
                                false
                            )
                        )
                    }
                }
            }
            feedbackRateView.setData(ratingViewDataList)
            val feedbackRateView2 = fragment.feedbackRateView
            // The listener is rebuilt with this update's feedback, so rating callbacks see the
            // current questionnaire.
            feedbackRateView2.setInteraction(FeedbackRateListener(fragment, feedback))
            // The CSAT banner is shown even if every rating was skipped and the list is empty.
            fragment.updateCsatBanner(true)
            feedbackResult = Unit
        }
        if (feedbackResult == null) {
            fragment.updateCsatBanner(false)
        }
        val expandableBannerData: ExpandableBannerData? = channel.topExpandableBanner
        if (expandableBannerData != null) {
            // If the fragment has no expandable banner view, no data is set, but the banner is
            // still marked visible below.
            val expandableBanner: ExpandableBanner? = fragment.expandableBanner
            if (expandableBanner != null) {
                val chatHeaderData: ChatHeaderData? = expandableBannerData.headerData
                val chatHeaderData2: ChatHeaderData? = expandableBannerData.headerData
                expandableBanner.setData(
                    ExpandableBannerViewData(
                        chatHeaderData?.title,
                        chatHeaderData2?.subtitle,
                        expandableBannerData.body,
                        expandableBannerData.isExpandable,
                        expandableBannerData.bgColor,
                        expandableBannerData.borderColor,
                        expandableBannerData.heightRatio
                    )
                )
            }
            fragment.updateExpandableBanner(true)
        } else {
            fragment.updateExpandableBanner(false)
        }
        val bottomActionableBanners: List<BottomActionableBanner>? = channel.bottomActionableBanners
        // Only the first bottom actionable banner is used; any others in the list are ignored.
        val bottomActionableBanner: BottomActionableBanner? =
            if (bottomActionableBanners != null) safeGet(0, bottomActionableBanners) else null
        if (bottomActionableBanner != null) {
            val bottomActionBannerSnippet: BottomActionBannerSnippet = fragment.bottomActionBanner
            // The adapter wraps a session banner handler bound to the fragment, so the banner's
            // button actions are processed through the fragment.
            val processSessionBannerActionHandler = ProcessSessionBannerActionHandler(fragment)
            val bannerTitle: TextData? = bottomActionableBanner.title
            // Without a title, the data, tag and interaction from any earlier update are left in
            // place, yet the banner is still made visible.
            if (bannerTitle != null) {
                bottomActionBannerSnippet.setData(
                    BottomActionBannerData(
                        listOf(bannerTitle),
                        ActionableButton(
                            bottomActionableBanner.actionButton?.button,
                            bottomActionableBanner.actionButton?.buttonAction
                        ),
                        bottomActionableBanner.backgroundColor
                    )
                )
                // The banner type is kept in the view's tag for later lookup.
                bottomActionBannerSnippet.tag = bottomActionableBanner.bannerType
                bottomActionBannerSnippet.setInteraction(ActionHandlerAdapter(processSessionBannerActionHandler))
            }
            fragment.setBottomBannerVisible(true, true)
        } else {
            fragment.setBottomBannerVisible(false, true)
        }
        // Runs after every banner's visibility has been settled above, so the refresh sees the
        // final banner layout.
        fragment.chatWindow.refreshLayout()
        val chatHeaderData3: ChatHeaderData? = channel.headerData
        if (chatHeaderData3 != null) {
            fragment.updateHeader(chatHeaderData3)
        } else {
            // A missing header leaves the current header unchanged and is reported as a tracking
            // event of type session_header.
            ChatEventTracker.trackEvent("MISSING_ESSENTIAL_DATA", mapOf(Pair("type", "session_header")))
        }
        // The input box is shown for live chats and for bot sessions that allow replies.
        val status: CreateIssueStatusType? = channel.status
        // Example: a bot status with isReplyBoxVisible null hides the box; a chat status shows it
        // whatever that flag says.
        fragment.setInputBoxVisible(
            status == CreateIssueStatusType.chat ||
                (status == CreateIssueStatusType.bot && channel.isReplyBoxVisible == true)
        )
        // A non-null conversation id becomes the SDK-wide conversation id and is passed to
        // setActiveConversation; a null id keeps the previous values.
        val conversationId = channel.conversationId
        if (conversationId != null) {
            ChatSdk.conversationId = conversationId
            setActiveConversation(conversationId)
        }
        // Send button state is recomputed, with null, after the input box visibility has been
        // updated.
        fragment.updateSendButtonState(null)
        // The fragment is told the channel's chat window state, which may be null.
        fragment.onChatWindowStateChanged(channel.chatWindowState)
        val switchParticipantsData: SwitchParticipantsData? = channel.switchParticipantsData
        // Without switch data, the view model's default client id and switch data are cleared, and
        // the input snippet's participant selection is reset.
        if (switchParticipantsData == null) {
            val chatSDKMainActivityVM: ChatSDKMainActivityVM? = fragment.chatViewModel
            if (chatSDKMainActivityVM != null) {
                chatSDKMainActivityVM.defaultClientId = null
            }
            if (chatSDKMainActivityVM != null) {
                chatSDKMainActivityVM.switchParticipantsData = null
            }
            val messageInputSnippet: BaseMessageInputSnippet? = fragment.messageInputSnippet
            messageInputSnippet?.resetParticipantSelection()
        } else if (fragment.chatViewModel?.defaultClientId == null) {
            fragment.updateSwitchParticipantData(
                switchParticipantsData.defaultClientId,
                switchParticipantsData.title,
                switchParticipantsData.chatBubbleTitle
            )
            val chatSDKMainActivityVM2: ChatSDKMainActivityVM? = fragment.chatViewModel
            if (chatSDKMainActivityVM2 != null) {
                chatSDKMainActivityVM2.switchParticipantsData = switchParticipantsData
            }
        }
        val customBottomBannerData: CustomBottomBannerData? = channel.customBottomBannerData
        if (customBottomBannerData != null) {
            // Visibility follows the visible flag, with null counting as hidden; the callback and
            // data are still set either way.
            fragment.setCustomBottomBannerVisible(customBottomBannerData.visible == true)
            val customBottomBannerSnippet: CustomBottomBannerSnippet? = fragment.customBottomBanner
            // The callback is attached before the curated data is applied, and both are built from
            // this update's banner data.
            customBottomBannerSnippet?.setCallback(CustomBottomBannerListener(fragment, customBottomBannerData))
            val customBottomBannerSnippet2: CustomBottomBannerSnippet? = fragment.customBottomBanner
            customBottomBannerSnippet2?.setData(curateCustomBottomBannerData(customBottomBannerData, false))
        } else {
            fragment.setCustomBottomBannerVisible(false)
        }
    }
}
