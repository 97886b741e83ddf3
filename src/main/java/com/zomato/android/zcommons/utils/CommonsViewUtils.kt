package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.button.ButtonData

/** View helpers the commons kit's screens share: status bar, back and close, scrolling, buttons. */
object CommonsViewUtils {

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int?) {
        val window = activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.window ?: return
        if (color != null) window.statusBarColor = color
    }

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity?) = setStatusBarColor(activity, Color.TRANSPARENT)

    /** The activity behind [context], unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current != null) {
            if (current is Activity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** Goes back as the system back button would, from inside [fragment]. */
    @JvmStatic
    fun handleBackPress(fragment: Fragment) {
        fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Pops [fragment]'s entry when it is on the back stack, else finishes its activity. */
    @JvmStatic
    fun closeFragment(fragment: Fragment) {
        val activity = fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        val manager = fragment.parentFragmentManager
        if (!manager.isStateSaved && manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            activity.finish()
        }
    }

    /** Puts [view] inside a new frame, in its place in the parent when it has one. */
    @JvmStatic
    fun wrapView(view: View): FrameLayout {
        val wrapper = FrameLayout(view.context)
        val parent = view.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(view)
            val params = view.layoutParams
            parent.removeView(view)
            parent.addView(wrapper, index, params)
        }
        wrapper.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return wrapper
    }

    /**
     * Scrolls [recyclerView] so [position] is at the top, [offset] pixels down. With a [duration] the
     * scroll is animated over about that many milliseconds, else it jumps.
     */
    @JvmStatic
    fun scrollToPosition(recyclerView: RecyclerView?, position: Int, duration: Int?, offset: Int?) {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        if (position < 0) return
        if (duration == null) {
            layoutManager.scrollToPositionWithOffset(position, offset ?: 0)
            return
        }
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int =
                super.calculateDyToMakeVisible(view, snapPreference) + (offset ?: 0)

            override fun calculateTimeForScrolling(dx: Int): Int =
                minOf(super.calculateTimeForScrolling(dx), duration)
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

    /** Keeps [pinnedView] at the bottom of [rootLayout]'s visible area once the root is laid out. */
    @JvmStatic
    fun onUpdatePinnedHeaderPosition(rootLayout: View?, pinnedView: View?) {
        if (rootLayout == null || pinnedView == null) return
        val rootHeight = rootLayout.height
        if (rootHeight <= 0) return
        pinnedView.translationY = (rootHeight - pinnedView.bottom).coerceAtMost(0).toFloat()
    }

    /** A hash of what a pill shows, to skip rebinding a pill with the same data. */
    @JvmStatic
    fun getFilterHashCode(data: PillRenderer.PillData?): Int = data?.data?.hashCode() ?: 0

    /** Shows [data] on a button container, hiding it when there is nothing to show. */
    @JvmStatic
    fun bindButtonData(view: ViewGroup?, data: ButtonData?) {
        if (view == null) return
        if (data == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        if (view is ZButtonWithLoader) ZButtonWithLoader.updateButtonDataAndVisibility(view, data)
    }

    @JvmStatic
    fun applyButtonData(view: ViewGroup?, data: ButtonData?) = bindButtonData(view, data)
}
