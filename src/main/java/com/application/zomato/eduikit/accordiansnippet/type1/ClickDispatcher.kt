/*
 * Routes a view click to one of several UI components by an integer kind. Each instance pairs a
 * target object with a fixed kind, and onClick casts the target to the class for that kind and
 * runs its click handling. Most branches only forward the tap to the target's interaction or
 * callback. A few change state first, such as toggling a button or pausing playback.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.android.zmediakit.video.helper.viewhelper.PlayPauseCircleHelper
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleView
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1View
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType13ViewHolder
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH

/**
 * target is held as Any and cast only inside onClick, so a kind that doesn't match the target's
 * class throws ClassCastException on tap, not when the listener is created.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> { target as EdAccordionSnippetType1
                // SELECTED becomes UNSELECTED, and any other state, including null, becomes
                // SELECTED. Without button data nothing is flipped, yet updateTopRightButton still
                // runs.
                target.currentData?.topContainerTopRightButtonData?.let {
                    var currentState = target.currentData?.topContainerTopRightButtonData?.currentState
                    it.currentState= if(currentState== ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED){
                        ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED
                    }else{
                        ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
                    }
                }
                target.updateTopRightButton()
             }
            1 -> { target as ZBlurDialogFragment
                target.dismiss()
                 }
            2 -> { target as PlayPauseCircleHelper
                // While playing, it pauses the player, if any, and sets playWhenReady to false.
                // Otherwise the pause icon is shown before play() is called.
                if(target.viewModel.isPlaying()){
                    target.viewModel.player?.pause()
                    target.viewModel.playWhenReady= false
                }else{
                    target.showPauseIcon()
                    target.viewModel.play()
                }
            }
            3 -> { target as AudioBubbleView
                target.interaction?.onAudioBubbleClicked()
                 }
            4 -> { target as SneakPeakActivity

                // A keyboard-tap haptic is given on the clicked view before the init model's click
                // action, which may be null, goes to handleClickActions.
                it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                target.handleClickActions(target.initModel?.data?.clickAction)

            }
            5 -> { target as LocationSnippetInputType1View
                target.interaction?.onLocationSnippetInputType1Click(target.currentData)
            }
            6 -> { target as LocationMapFragment
                // If any link in this weak-reference chain is null, the map click is dropped.
                target.listenerReference?.get()?.getSearchListener()?.onMapClicked()
            }
            7 -> {
                target as FeedSnippetType13ViewHolder
                // Without bound data the tap is ignored. Otherwise the post and its own tracking
                // list go to the callback.
                target.data?.let {
                    target.callback?.onFeedSnippetType13LayoutClicked(it, it.feedPostTrackingDataList)
                }
            }
            8 -> {
                target as ZSectionHeaderType5
                target.interaction?.onRightButtonInteracted(target.currentData?.rightButton)
            }
            9 -> { target as ImageTextSnippetType65View
                // The end button's click action takes priority, and the snippet's own action is
                // the fallback. The full data is passed either way.
                target.interaction?.onV2ImageTextSnippetType65ButtonClicked(target.currentData?.bottomContainer?.endButtonData?.clickAction ?: target.currentData?.clickAction, target.currentData)
                // The end button is tracked when it carries tracking data, otherwise the whole snippet
                var trackingObject = target.currentData?.bottomContainer?.endButtonData?.trackingDataList?.let {
                    target.currentData?.bottomContainer?.endButtonData
                } ?: target.currentData
                // The tracking call runs only when v.a is non-null.
                if (v.a != null) {
                    UiTrackingListener.trackViewWithDefaults(UIKitDataTrackerProviderImpl.instance, trackingObject, null, 14)
                }
             }
            // The type-41 interaction has no whole-snippet click (only its section and tag taps) and
            // nothing builds this kind: left neutral.
            10 -> { target as ZV3ImageTextSnippetType41 }
            // Merged branch of an info-rail type-7 view that exists nowhere in the tree, and nothing
            // builds this kind: left neutral.
            11 -> Unit
            12 -> { ResTopHeaderVH.onSubtitleClick(target as ResTopHeaderVH) }
            13 -> { target as ZVideoTextSnippetType2
                // Both the button-click tracking and the snippet click below need an interaction,
                // so with none the tap does nothing.
                target.interaction?.let { target.currentData?.trackingDataList 
                    target.currentData?.cleverTapTrackingDataList
                    it.trackButtonClick()
                }
                // As the view's own button: the tap is reported as a snippet click.
                target.interaction?.onVideoSnippetClicked()
             }
            else -> { target as TitleVH
                target.currentData?.let { target.handleButtonClick(it) }
            }
        }
    }

}
