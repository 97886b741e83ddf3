/*
 * Top-level helpers that bind ButtonData into a button layout, toggle its loader, set the status
 * bar colour, smooth-scroll a RecyclerView with an offset and a fixed duration, and find the
 * Activity behind a Context. bindButtonData styles the container from its type and colours, then
 * calls setLoaderVisibility so the buttons show and the loader hides. Both functions look up the
 * same R.id.progress_view inside the container. The CommonsViewUtils object forwards to these
 * functions and adds screen helpers for closing a fragment and shifting a pinned view.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.getColorOrNull
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setTextData

/**
 * Walks down the ContextWrapper chain through baseContext until it reaches an Activity; a context
 * that is neither an Activity nor a wrapper gives null.
 */
fun findActivity(context: Context?): Activity? {
    context ?: return null
    if (context is Activity) return context
    if (context is ContextWrapper) {
        return findActivity(context.baseContext)
    }
    return null
}

fun wrapView(view: View): WrappedViewDrawer {
    return WrappedViewDrawer(view, view.context)
}

/**
 * Gives the hash of the pill's data only when it is a FilterItem or a FilterButtonState; null pill
 * data or any other type gives 0.
 */
fun getFilterHashCode(data: PillRenderer.PillData?): Int {
    return when (data?.data) {
        is FilterObject.FilterItem -> {
            (data.data as? FilterObject.FilterItem)?.hashCode() ?: 0
        }
        is FilterObject.FilterButtonState -> {
            (data.data as? FilterObject.FilterButtonState)?.hashCode() ?: 0
        }
        else -> 0
    }
}

fun Fragment.handleBackPress() {
    activity?.onBackPressed()
}

fun bindButtonData(container: ViewGroup?, data: ButtonData?) {
    if (container == null) return
    if (data == null) return

    // A null or blank title hides the whole container, but binding still goes on below.
    container.visibility = if (data.text?.isNotBlank() == true) View.VISIBLE else View.GONE

    val titleTextView = container.findViewById<ZTextView>(R.id.title)
    val suffixIconTextView = container.findViewById<ZIconFontTextView>(R.id.suffixIcon)
    val prefixIconTextView = container.findViewById<ZIconFontTextView>(R.id.prefixIcon)
    val subtitleTextView = container.findViewById<ZTextView>(R.id.subtitle)

    val strokeColor = data.bgColor

    // Each attribute stays Int.MIN_VALUE unless isActionDisabled is exactly 1 for the grey colour
    // or exactly 0 for the theme colour; bgColor is passed as the third colour.
    val disabledAttr = if (data.isActionDisabled == 1) R.color.sushi_grey_500 else Int.MIN_VALUE
    val activeAttr = if (data.isActionDisabled == 0) R.attr.themeColor500 else Int.MIN_VALUE
    val colorString = ZColorData.create(activeAttr, disabledAttr, strokeColor).getColor(container.context)

    val radius = ResourceUtils.getDimension(R.dimen.sushi_corner_radius)
    // "solid" fills the rounded rect with the colour, and "outline" uses a 0 fill with a stroke of
    // that colour; any other type, "text" included, gets no background here.
    when {
        data.type == "solid" -> {
            container.setRoundedRectBackground(colorString, radius)
        }
        data.type == "outline" -> {
            container.setRoundedRectBackground(
                0,
                radius,
                colorString,
                ResourceUtils.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        }
    }

    // The theme colour attribute is used only for "text" buttons.
    val color: Int = if (data.type == "text") R.attr.themeColor500
    else Int.MIN_VALUE

    val titleTextData = TextData(data.text, data.color, isMarkdown = data.isMarkdown)
    val subTextData = TextData(data.subtext, data.color, isMarkdown = data.isMarkdown)

    // Title size is 23 for a small "text" button and 25 for every other case.
    titleTextView?.setTextData(
        ZTextData.build(
            if (data.type == "text" && data.size == "small") 23 else 25, titleTextData,
            colorResId = color, textColorList = R.color.sushi_white
        )
    )

    subtitleTextView?.setTextData(
        ZTextData.build(
            12, subTextData,
            textColorList = R.color.sushi_white
        )
    )

    suffixIconTextView?.setIconData(
        ZIconData.createWithDefaults(
            data.suffixIcon,
            defaultColor = R.color.sushi_white
        )
    )
    prefixIconTextView.setIconData(
        ZIconData.createWithDefaults(
            data.prefixIcon,
            defaultColor = R.color.sushi_white
        )
    )


    // The loader is tinted with data.color when it resolves to a colour, and otherwise with the
    // title's current text color.
    var isTinted = false
    val tintColor = getColorOrNull(container.context, data.color)
    if (tintColor != null) {
        val progressView = container.findViewById<ZProgressView>(R.id.progress_view)
        progressView?.indeterminateDrawable?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tintColor, BlendModeCompat.SRC_ATOP)
        )
        isTinted = true
    }
    if (!isTinted) {
        val progressView = container.findViewById<ZProgressView>(R.id.progress_view)
        progressView?.indeterminateDrawable
            ?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    titleTextView!!.currentTextColor,
                    BlendModeCompat.SRC_ATOP
                )
            )
    }

    // Leaves the button layout visible and the loader gone once binding is done.
    setLoaderVisibility(container, false)
}

/**
 * Any exception while setting the colour is logged, not thrown.
 */
fun setTransparentStatusBar(activity: FragmentActivity?) {
    try {
        activity?.window?.statusBarColor =
            ResourceUtils.getColor(activity, R.color.color_transparent)
    } catch (e: Exception) {
        logException(e)
    }
}

fun setStatusBarColor(activity: FragmentActivity?, color: Int) {
    try {
        activity?.window?.statusBarColor = color
    } catch (e: Exception) {
        logException(e)
    }

}

/**
 * Every scroll lasts the same time whatever the distance, 100 ms when duration is null, and stops
 * with the target row at the top, moved further by extraOffset. For example, a row 300 px below
 * the top with extraOffset 20 gives dy = -300 + 20 = -280, so the row stops 20 px lower.
 */
fun scrollToPosition(view: RecyclerView?, position: Int, duration: Int?, extraOffset: Int) {
    val smoothScroller = object : LinearSmoothScroller(view?.context) {
        override fun calculateDyToMakeVisible(v: View?, snapPreference: Int): Int {
            return super.calculateDyToMakeVisible(v, snapPreference) + extraOffset
        }
        override fun calculateTimeForScrolling(dx: Int): Int {
            return duration ?: 100
        }

        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }
    }
    smoothScroller.targetPosition = position
    view?.layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * true shows the loader and makes the button layout INVISIBLE, which keeps its space in the
 * layout; false reverses both.
 */
fun setLoaderVisibility(parentView: View?, isLoaded: Boolean) {
    parentView ?: return
    val progressView = parentView.findViewById<ZProgressView>(R.id.progress_view)
    val clButtonContainer = parentView.findViewById<LinearLayout>(R.id.button_layout)
    progressView?.visibility = if (isLoaded) View.VISIBLE else View.GONE
    clButtonContainer?.visibility = if (isLoaded) View.INVISIBLE else View.VISIBLE
}

/**
 * The helpers above, reachable as members for callers that name them through `CommonsViewUtils`, plus
 * the few screen helpers only those callers use.
 */
object CommonsViewUtils {

    @JvmStatic
    fun findActivity(context: Context?): Activity? = com.zomato.android.zcommons.utils.findActivity(context)

    @JvmStatic
    fun wrapView(view: View): WrappedViewDrawer = com.zomato.android.zcommons.utils.wrapView(view)

    @JvmStatic
    fun getFilterHashCode(data: PillRenderer.PillData?): Int = com.zomato.android.zcommons.utils.getFilterHashCode(data)

    @JvmStatic
    fun handleBackPress(fragment: Fragment) = fragment.handleBackPress()

    @JvmStatic
    fun bindButtonData(container: ViewGroup?, data: ButtonData?) =
        com.zomato.android.zcommons.utils.bindButtonData(container, data)

    /**
     * Same binding as bindButtonData, under a second name.
     */
    @JvmStatic
    fun applyButtonData(container: ViewGroup?, data: ButtonData?) =
        com.zomato.android.zcommons.utils.bindButtonData(container, data)

    /**
     * An Activity that is not a FragmentActivity casts to null, so the status bar is left alone.
     */
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity?) =
        com.zomato.android.zcommons.utils.setTransparentStatusBar(activity as? FragmentActivity)

    /** A null colour leaves the status bar as it is. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int?) {
        if (color == null) return
        try {
            activity?.window?.statusBarColor = color
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * A null extraOffset becomes 0.
     */
    @JvmStatic
    fun scrollToPosition(view: RecyclerView?, position: Int, duration: Int?, extraOffset: Int?) =
        com.zomato.android.zcommons.utils.scrollToPosition(view, position, duration, extraOffset ?: 0)

    /** Pops [fragment]'s entry when it is on the back stack, else finishes its activity. */
    @JvmStatic
    fun closeFragment(fragment: Fragment) {
        // Does nothing when the fragment is detached or its activity is finishing or destroyed.
        val activity = fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        val manager = fragment.parentFragmentManager
        // After state is saved, popBackStack would throw IllegalStateException, so the activity is
        // finished in that case, just as when the back stack is empty.
        if (!manager.isStateSaved && manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            activity.finish()
        }
    }

    /** Keeps [pinnedView] at the bottom of [rootLayout]'s visible area once the root is laid out. */
    @JvmStatic
    fun onUpdatePinnedHeaderPosition(rootLayout: View?, pinnedView: View?) {
        if (rootLayout == null || pinnedView == null) return
        val rootHeight = rootLayout.height
        // A height of 0 or less means the root is not laid out yet, so nothing moves.
        if (rootHeight <= 0) return
        // Moves the view up only by as much as it overflows, never down. For example, root 800 and
        // bottom 900 give -100, while bottom 700 gives 0.
        pinnedView.translationY = (rootHeight - pinnedView.bottom).coerceAtMost(0).toFloat()
    }
}
