/*
 * Maps one shared click listener to the right-hand or secondary action of several screens: the
 * target object and integer id are fixed at construction, and onClick casts target to the type its
 * id branch expects. Id 0 opens a terms-of-service web view through a deeplink router, id 3
 * submits recorded chat audio text and closes its bottom sheet, and id 4 retries loading a menu
 * gallery. The other listed ids forward the snippet's click data to its interaction. Because each
 * branch uses `as`, pairing an id with a target of another type throws ClassCastException on tap.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import com.application.zomato.eduikit.imagetext.type20.ImageTextSnippetView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zmediakit.feedbackMediaSnippet.ZGalleryPhotoRow
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.restaurantkit.newRestaurant.view.ZMenuGallery
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetType46View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type2.V4ImageTextSnippetType2VH
import com.zomato.ui.lib.organisms.snippets.timer.type5.TimerSnippetType5

// Shared click listener: [id] selects which handler runs for [target].
class AccordionRightButtonListener(val target : Any, val id : Int) : View.OnClickListener {
    /**
     * Only target and id drive the branch; the clicked view is unused.
     */
    override fun onClick(view: View?) {
        when (id) {
        0 -> {
            val fragment = target as LoginFragment
            // When v.a is null the tap does nothing.
            val router = v.a
            if (router != null) {
                router.openDeeplink(
                    fragment.requireContext(),
                    "edition://dt_webview?url=https://www.events.example/movies/policies/terms-of-service&title=Terms of Service"
                )
            }
        }
        
        1 -> {
            val snippetView = target as ImageTextSnippetView
            snippetView.interaction?.onActionClick5(snippetView.data?.clickAction)
        }
        
        2 -> {
            val row = target as ZGalleryPhotoRow
            row.interaction?.onGalleryClicked()
        }
        
        3 -> {
            val fragment = target as AudioInputBottomSheetChatSDKFragment
            // Only the typed input text is sent; the other three arguments are passed as null.
            fragment.listener?.submitAudio(null, fragment.inputText, null, null)
            val currentActivity = fragment.activity
            if (currentActivity != null) {
                // Only hide the keyboard while the activity is still alive
                val activity = if (!currentActivity.isFinishing && !currentActivity.isDestroyed) currentActivity else null
                if (activity != null) {
                    // requireView throws if the fragment has no view by this point.
                    ChatUiHelper.hideKeyboard(fragment.requireView(), activity)
                }
            }
            // The sheet is dismissed whether or not the keyboard was hidden.
            fragment.dismissSheet()
        }
        
        4 -> {
            val gallery = target as ZMenuGallery
            // Retry repeats onCreate's choice: the gallery once there are photos, else the empty
            // state again.
            if (gallery.photoUrls == null) gallery.showEmptyState() else gallery.setupGallery()
        }
        
        5 -> {
            val accordionView = target as AccordionSnippetType8View
            // Track the click before notifying the interaction
            if (v.a != null) {
                val tracker: UiTrackingListener = UIKitDataTrackerProviderImpl
                tracker.trackViewWithDefaults(accordionView.snippetData?.rightButton)
            }
            // The action is null when snippetData or rightButton is absent, and the interaction is
            // still called.
            accordionView.interaction?.onAccordion8RightButtonClicked(accordionView.snippetData?.rightButton?.clickAction)
        }
        
        6 -> {
            // FilterSnippetType5View exists nowhere in the tree and no caller builds id 6, so
            // nothing happens here.
            Unit
        }
        
        7 -> {
            val snippetView = target as V2ImageTextSnippetType46View
            // The whole data object is passed rather than just its click action.
            snippetView.interaction?.onV2ImageTextSnippetType46Clicked(snippetView.data)
        }
        
        8 -> {
            val snippetView = target as ZV3ImageTextSnippetType32
            // Without a click action the tap is ignored rather than forwarded.
            if (snippetView.data?.clickAction != null) {
                snippetView.interaction?.onV3ImageTextSnippetType32Click(snippetView.data?.clickAction, snippetView.data)
            }
        }
        
        9 -> {
            val viewHolder = target as V4ImageTextSnippetType2VH
            // A null snippetData sends a null click action.
            viewHolder.interaction?.handleV4Type2SnippetClick(viewHolder.snippetData?.clickAction)
        }
        
        // TimerSnippetType5 has no click hook to run and no caller in the tree builds another id,
        // so nothing happens here.
        else -> target as TimerSnippetType5
    }
    }
}
