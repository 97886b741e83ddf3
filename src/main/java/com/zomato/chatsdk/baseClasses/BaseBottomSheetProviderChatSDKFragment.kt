/*
 * Base bottom-sheet fragment that reports each lifecycle step to ChatTracker as a fragment event
 * keyed by its canonical class name, and builds the sheet's dialog. Most lifecycle callbacks are
 * final, so subclasses cannot override them. Only onCreate and onAttach stay open, and overrides
 * must call super. The dialog routes the back key in order: to DialogBackPressListener subclasses,
 * then to the child fragment back stack, then to the default handling. Above API 23 the dialog
 * window also gets a two-layer background whose lower layer takes the host's navigation bar
 * colour.
 */
package com.zomato.chatsdk.baseClasses

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

abstract class BaseBottomSheetProviderChatSDKFragment : BottomSheetDialogFragment() {

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.CREATED, UI_TYPE.FRAGMENT,javaClass.canonicalName)
    }

    @CallSuper
    final override fun onPause() {
        super.onPause()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.PAUSED, UI_TYPE.FRAGMENT,javaClass.canonicalName)
    }

    @CallSuper
    final override fun onResume() {
        super.onResume()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.RESUMED, UI_TYPE.FRAGMENT,javaClass.canonicalName)
    }

    @CallSuper
    final override fun onStop() {
        super.onStop()
        // isRemoving is passed along so the stop event carries whether the fragment is being
        // removed.
        ChatTracker.trackUiStopEvent(javaClass.canonicalName, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.STOPPED, isRemoving)
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.ATTACHED, UI_TYPE.FRAGMENT,javaClass.canonicalName)
    }

    @CallSuper
    final override fun onDetach() {
        super.onDetach()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.DETACHED, UI_TYPE.FRAGMENT,javaClass.canonicalName)
    }

    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.DESTROYED, UI_TYPE.FRAGMENT,javaClass.canonicalName)
    }

    @CallSuper
    final override fun onStart() {
        super.onStart()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.STARTED, UI_TYPE.FRAGMENT,javaClass.canonicalName)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // A listener subclass gets its callback, and the sheet is then dismissed even if
                // child fragments are on the back stack. Otherwise each press pops one child
                // entry, and only an empty stack falls through to the dialog's default back
                // handling.
                when (this@BaseBottomSheetProviderChatSDKFragment) {
                    is DialogBackPressListener -> {
                        this@BaseBottomSheetProviderChatSDKFragment.onDialogBackPressed()
                        dismiss()
                    }
                    else -> {
                        if (childFragmentManager.backStackEntryCount > 0) {
                            childFragmentManager.popBackStack()
                        } else {
                            super.onBackPressed()
                        }
                    }
                }
            }
        }
        // Strictly greater than M, so API 23 itself keeps the default window background.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val window = dialog.window
            if (window != null) {
                val windowMetrics = DisplayMetrics()
                window.windowManager.defaultDisplay.getMetrics(windowMetrics)
                // d1 has no colour set. d2's top inset equals the display height from getMetrics,
                // so the coloured layer only covers whatever part of the window lies below that
                // height.
                val d1 = GradientDrawable()
                val d2 = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Falls back to white when the fragment has no activity or the activity has no
                    // window.
                    setColor(activity?.window?.navigationBarColor ?: Color.WHITE)
                }
                val layerDrawableBackground = LayerDrawable(arrayOf<Drawable>(d1, d2)).apply {
                    setLayerInsetTop(1, windowMetrics.heightPixels)
                }
                window.setBackgroundDrawable(layerDrawableBackground)
            }
        }
        return dialog
    }
}
