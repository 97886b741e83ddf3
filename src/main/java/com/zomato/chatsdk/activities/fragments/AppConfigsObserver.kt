/*
 * Reacts to a possibly null AppConfigs by logging which chat template is in use and then picking
 * one of the fragment's two input snippets as the active one. When the config asks for the
 * ticketing input type, the ticket snippet is shown, the chat snippet is hidden, and the ticket
 * snippet gets attachment icons built from the media settings in ChatConstants before
 * updateInputState(false) is called on it. Otherwise the chat snippet is shown and the ticket
 * snippet is hidden. Both branches point fragment.messageInputSnippet at the shown snippet and
 * clear inputSnippetLiveData, so later code that goes through that field reaches the visible
 * snippet.
 */
package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigs
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.molecules.data.InputSnippetType
import com.zomato.chatsdk.curator.AudioDataCurator
import com.zomato.chatsdk.utils.ChatConstants

internal class AppConfigsObserver(private val fragment: ChatMainWindowFragment) : (AppConfigs?) -> Unit {
    override fun invoke(t: AppConfigs?) {
        // A null config, a null chatWindowConfig or any templateType other than "chat_v2" falls to
        // the "chat" event.
        if (t?.chatWindowConfig?.templateType == "chat_v2"){
            ChatTracker.trackEvent("chat_v2")
        } else {
            ChatTracker.trackEvent("chat")
        }
        // A null config also takes the else branch, so the chat snippet is the default.
        if (t?.chatWindowConfig?.inputSnippetType == InputSnippetType.TICKETING.type) {
            ChatTracker.trackEvent(
                "TICKETING_TYPE_INPUT_SNIPPET",
                fragment.chatSessionId,
                null
            )
            fragment.messageInputSnippet = fragment.ticketInputSnippet
            fragment.chatViewModel?.inputSnippetLiveData?.setValue(null)
            fragment.ticketInputSnippet.visibility = View.VISIBLE
            fragment.chatInputSnippet.visibility = View.GONE
            // Icons are added in the order of the checks below: camera, library, audio, location,
            // contact, PDF. For example, with only gallery and PDF enabled the list is [LIBRARY,
            // PDF].
            val allowedAttachmentArray = ArrayList<AttachmentIconData>()
            // Camera and gallery count as allowed when their media type list is non-empty. The
            // other four need isEnabled to be exactly true, so a null flag counts as off.
            if (ChatConstants.cameraConfig.allowedMediaTypes.isNullOrEmpty().not()) {
                allowedAttachmentArray.add(
                        AudioDataCurator.getAttachmentIconData(AttachmentIcon.CAMERA))
            }
            if (ChatConstants.galleryConfig.allowedMediaTypes.isNullOrEmpty().not()) {
                allowedAttachmentArray.add(
                        AudioDataCurator.getAttachmentIconData(AttachmentIcon.LIBRARY))
            }
            if (ChatConstants.audioConfig.isEnabled == true) {
                allowedAttachmentArray.add(
                        AudioDataCurator.getAttachmentIconData(AttachmentIcon.AUDIO))
            }
            if (ChatConstants.locationConfig.isEnabled == true) {
                allowedAttachmentArray.add(
                        AudioDataCurator.getAttachmentIconData(AttachmentIcon.LOCATION))
            }
            if (ChatConstants.contactConfig.isEnabled == true) {
                allowedAttachmentArray.add(
                        AudioDataCurator.getAttachmentIconData(AttachmentIcon.CONTACT))
            }
            if (ChatConstants.pdfConfig.isEnabled == true) {
                allowedAttachmentArray.add(
                        AudioDataCurator.getAttachmentIconData(AttachmentIcon.PDF))
            }
            fragment.ticketInputSnippet.setAllowedAttachmentIcons(allowedAttachmentArray)

            // This is called only after the icon list has been set on the snippet.
            fragment.ticketInputSnippet.updateInputState(false)
        } else {
            ChatTracker.trackEvent("CHAT_TYPE_INPUT_SNIPPET", fragment.chatSessionId, null)
            fragment.messageInputSnippet = fragment.chatInputSnippet
            fragment.chatViewModel?.inputSnippetLiveData?.setValue(null)
            fragment.chatInputSnippet.visibility = View.VISIBLE
            fragment.ticketInputSnippet.visibility = View.GONE
        }
    }
}
