/*
 * Routes the outcome of a RequestAction by where it was triggered, and each group of origins
 * treats loading, success, error and logout differently. The first group tracks the action content
 * in pendingActionContents and toggles the sending state. On success it adds new remote messages,
 * generic actions, session and custom data. Banner and bottom sheet origins only toggle the
 * error-state progress and update the session, and they show an error banner on failure. Silent
 * origins skip progress and errors, and apply actions, session and new messages on success.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.RequestAction

internal class ChatMainWindowFragmentSetupObservers3(
    private val fragment: ChatMainWindowFragment
) : Function1<RequestAction, Unit> {

    override operator fun invoke(action: RequestAction) {
        // Origins outside the three groups fall to the empty else and are ignored.
        when (action.actionOrigin) {
            ActionOrigin.ZIA_OPTION,
            ActionOrigin.TOAST_ACTION,
            ActionOrigin.ERROR_STATE_BANNER,
            ActionOrigin.GENERIC_ACTIONABLE -> when (action.actionResponse.status) {
                ChatCoreApiStatus.LOADING -> {
                    fragment.setErrorStateProgressVisible(true)
                    // While loading, the sending state is set with 400 and false; the ERROR branch
                    // sets it with 400 and true when the content stays pending.
                    fragment.chatViewModel?.setSendingState(400, false)
                    // The content stays pending until success removes it, or until an error whose
                    // code is 400 removes it.
                    fragment.pendingActionContents.add(action.actionContent)
                }

                ChatCoreApiStatus.SUCCESS -> {
                    fragment.pendingActionContents.remove(action.actionContent)
                    fragment.setErrorStateProgressVisible(false)
                    (action.actionResponse.data as DynamicRequestResponse?)?.let { body ->
                        body.messages?.forEach { msg ->
                            if (fragment.chatWindow.findBubble(
                                    msg.messageId ?: ""
                                ) == null && fragment.chatViewModel?.repository
                                    ?.containsMessageId(
                                        msg.messageId ?: ""
                                    ) != true
                            ) {
                                // A message is added only when the chat window has no bubble for
                                // its id and the repository does not hold that id, so a repeated
                                // delivery adds no second copy. A null id is checked as an empty
                                // string.
                                fragment.chatViewModel?.addRemoteMessage(msg)
                            }
                        }
                        body.actions?.let {
                            fragment.handleGenericActions(
                                it
                            )
                        }
                        body.session?.let { fragment.chatViewModel?.updateSession(it) }
                        // Custom data is handed over as it is, possibly null, with no message id
                        // attached.
                        fragment.handleCustomData(body.customData, null)
                    }
                }

                ChatCoreApiStatus.ERROR -> {
                    fragment.setErrorStateProgressVisible(false)
                    fragment.handleErrorResponse(
                        action.actionResponse.error?.backendErrorResponse,
                        false
                    )
                    // An error whose code equals 400 drops the content from pending; any other
                    // error keeps it pending and sets the sending state with 400 and true.
                    if (action.actionResponse.error?.code?.equals(400) == true)
                        fragment.pendingActionContents.remove(action.actionContent)
                    else
                        fragment.chatViewModel?.setSendingState(400, true)
                }

                ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                    fragment.listener?.logoutUser()
                }

                else -> {}
            }
            ActionOrigin.CLOSING_CTA_BANNER,
            ActionOrigin.BOTTOM_SHEET_TYPE_1,
            ActionOrigin.BOTTOM_ACTIONABLE_BANNER -> when (action.actionResponse.status) {
                ChatCoreApiStatus.LOADING -> {
                    fragment.setErrorStateProgressVisible(true)
                }

                ChatCoreApiStatus.SUCCESS -> {
                    fragment.setErrorStateProgressVisible(false)
                    (action.actionResponse.data as DynamicRequestResponse?)?.let { body ->
                        body.session?.let { fragment.chatViewModel?.updateSession(it) }
                    }
                }

                ChatCoreApiStatus.ERROR -> {
                    fragment.setErrorStateProgressVisible(false)
                    // Unlike the first group, errors here pass true to handleErrorResponse.
                    fragment.handleErrorResponse(
                        action.actionResponse.error?.backendErrorResponse,
                        true
                    )
                    // The error banner appears only when the backend error body carries no session
                    // data.
                    if (action.actionResponse.error?.backendErrorResponse?.data?.session == null)
                        fragment.showErrorBanner(
                            fragment.errorBannerContainer,
                            true
                        )
                }

                ChatCoreApiStatus.LOGOUT_USER_ERROR -> fragment.listener?.logoutUser()

                else -> {}
            }
            // These origins show no progress and ignore errors; only success and logout have any
            // effect.
            ActionOrigin.NO_PROGRESS, ActionOrigin.BOTTOM_SHEET_TYPE_FORM -> when (action.actionResponse.status) {
                ChatCoreApiStatus.LOADING -> {}

                ChatCoreApiStatus.SUCCESS -> {
                    (action.actionResponse.data as DynamicRequestResponse?)?.actions?.let {
                        fragment.handleGenericActions(
                            it
                        )
                    }
                    // Here actions and the session are applied before new messages, while the
                    // first group adds messages first.
                    action.actionResponse.data?.session?.let { fragment.chatViewModel?.updateSession(it) }
                    action.actionResponse.data?.messages?.forEach { msg ->
                        if (fragment.chatWindow.findBubble(
                                msg.messageId ?: ""
                            ) == null && fragment.chatViewModel?.repository
                                ?.containsMessageId(
                                    msg.messageId ?: ""
                                ) != true
                        ) {
                            // This uses the same check as the first group: a message is added only
                            // if no bubble and no repository entry share its id.
                            fragment.chatViewModel?.addRemoteMessage(msg)
                        }
                    }
                }

                ChatCoreApiStatus.ERROR -> {}

                ChatCoreApiStatus.LOGOUT_USER_ERROR -> fragment.listener?.logoutUser()

                else -> {}
            }
            else -> {}
        }
    }
}
