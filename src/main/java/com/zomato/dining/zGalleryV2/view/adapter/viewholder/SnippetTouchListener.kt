/*
 * Shares one touch listener across several views and picks its behaviour by mode:
 * PhotoViewHolder.TAG for a zoomable photo, 1 for a single-snippet layout, and any other value for
 * an audio instruction pill. The target is cast to the type the mode expects, so a mismatched
 * pairing fails with a ClassCastException on the first touch.
 */
package com.zomato.dining.zGalleryV2.view.adapter.viewholder

import android.view.MotionEvent
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.legacyViews.ZPhotoImageView
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionPillView

class SnippetTouchListener(
    val target: View,
    val mode: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(mode){
            PhotoViewHolder.TAG -> {
                val imageView = target as ZPhotoImageView
                // Because && binds tighter than ||, the parent is blocked on any multi-touch, or
                // on a single pointer when v can scroll right and the photo can scroll left.
                if (event.pointerCount >= 2 || v.canScrollHorizontally(1) &&
                    imageView.canScrollHorizontally(-1)
                ) {
                    // Disallow ScrollView to intercept touch events.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            imageView.parent.requestDisallowInterceptTouchEvent(
                                true
                            )
                            // Returning false on down and move lets the view's own onTouchEvent
                            // still run.
                            return false
                        }
                        MotionEvent.ACTION_UP ->
                            // Allow ScrollView to intercept touch events.
                            imageView.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Every other case, including ACTION_UP and touches that fail the condition, is
                // consumed here, so the view's onTouchEvent never sees it.
                return true
            }
            1 -> {
                val singleSnippetLayout = target as SingleSnippetLayout
                // The click is performed by hand on ACTION_UP. It is tracked only when the atomic
                // provider is set and the data allows click tracking, and then callOnClick runs.
                // ACTION_UP is always consumed; other actions return false.
                if (event.action == MotionEvent.ACTION_UP) {
                    if (v.hasOnClickListeners()) {
                        val data = singleSnippetLayout.currentData as? BaseSnippetData
                        if (data != null && !data.disableClickTracking()) {
                            (if (AtomicInitKt.atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null)?.let {
                                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                                    it, singleSnippetLayout.currentData as? BaseSnippetData, null, 14
                                )
                            }
                        }
                        v.callOnClick()
                    }
                    return true
                }
                return false
            }
            else ->  {
                val audioPillView = target as AudioInstructionPillView
                // The pill click is tracked on every touch event it receives, whatever the action,
                // and returning false lets the pill handle the event normally.
                audioPillView.trackPillClick()
                return false
            }
        }

    }
}
