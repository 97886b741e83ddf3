/*
 * Handles a media URL response keyed by a String message id. On success, the URL replaces the
 * matching bubble's image but keeps its old width and height. Only that adapter row is notified
 * with an ImageUrlUpdate payload, and any returned session goes to the view model's pub-sub
 * channel update. Errors and logout errors are forwarded to the fragment, and other statuses are
 * ignored.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.rv.renderers.ImageBubbleVR
import com.zomato.ui.atomiclib.data.image.ImageData

internal class SetupObserversLambda12(private val fragment: ChatMainWindowFragment) : (Pair<String, ApiResponse<MediaUrlResponse>>) -> Unit {
    override fun invoke(p1: Pair<String, ApiResponse<MediaUrlResponse>>) {
        when (p1.second.status) {
            ChatCoreApiStatus.SUCCESS -> {
                // Nothing changes when the response has no URL, the id matches no bubble, or the
                // bubble is not an image bubble.
                p1.second.data?.url?.let { url ->
                    fragment.chatWindow.findBubbleByInternalMessageId(p1.first)?.let { bubbleData ->
                        val imageBubble = bubbleData.second as? ImageBubbleCommonDataInterface
                        imageBubble?.let {
                            val oldWidth = it.image.width
                            val oldHeight = it.image.height
                            val imageData = ImageData(url = url, width = oldWidth, height = oldHeight)
                            (imageBubble).image = imageData
                            // The pair's first value is the adapter position, and the payload
                            // makes this a partial change rather than a plain item change.
                            fragment.chatWindow.adapter?.notifyItemChanged(
                                bubbleData.first,
                                ImageBubbleVR.ImagePayload.ImageUrlUpdate(url)
                            )
                        }
                    }
                }
                // This check is separate from the URL branch, so a session is still applied when
                // no bubble was updated.
                p1.second.data?.session?.let { session ->
                    fragment.chatViewModel?.updatePubSubChannel(session)
                }
            }
            ChatCoreApiStatus.ERROR -> {
                fragment.handleErrorResponse(p1.second.error?.backendErrorResponse, false)
            }
            ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                fragment.listener?.onLogoutUserError()
            }
            else -> {
            }
        }
    }
}
