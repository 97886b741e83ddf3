/*
 * Static helpers for the chat screens: they show toasts, hide the keyboard, rotate views, shape
 * and tint backgrounds, play haptics, copy text and close fragments. Each method returns early on
 * a null view, context, fragment or activity instead of throwing, so callers can pass whatever
 * they hold. Several methods only forward to one other method, so changing that target changes
 * every one of them. Bubble padding getters read a spacing dimension through ChatUiKit.
 */
package com.zomato.chatsdk.chatuikit.helpers

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Small view, keyboard and fragment helpers shared by the chat screens and bubbles.
 */
object ChatUiHelper {

    /**
     * Length of each rotation animation that animateRotation starts.
     */
    private const val ROTATION_DURATION_MILLIS = 200L
    /**
     * Cap on the chat page width in dp; getPageMaxWidth turns it into pixels with the screen
     * density.
     */
    private const val PAGE_MAX_WIDTH_DP = 600

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        // Nothing is shown for a null context or for a null or empty message.
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(activity: Activity?, message: String?) {
        // A finishing or destroyed activity gets no toast; showToast then checks the message.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        showToast(activity, message)
    }

    /**
     * Hides the soft keyboard. target is the view that has the focus, or an activity whose focused
     * view (or window) gives the token.
     */
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(target: Any?, context: Context? = null) {
        // Picks the view whose window token closes the keyboard. A view is used as it is. An
        // activity gives its focused view, else its decor view. A fragment gives its root view,
        // and any other target gives none.
        val view: View? = when (target) {
            is View -> target
            is Activity -> target.currentFocus ?: target.window?.decorView
            is Fragment -> target.view
            else -> null
        }
        // The context comes from the argument first, then from the view, then from the target
        // itself when it is a Context; with none of these the call does nothing.
        val ctx = context ?: view?.context ?: (target as? Context) ?: return
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // Without a view, or with a view not attached to a window, there is no token and the
        // keyboard is left as it is.
        view?.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }
    }

    /**
     * Same as hideKeyboard with an activity as the target.
     */
    @JvmStatic
    fun hideKeyboardForActivity(activity: Activity?, context: Context?) = hideKeyboard(activity, context)

    @JvmStatic
    fun animateRotation(view: View?, from: Float, to: Float) {
        // A null view is ignored; each call starts a new animator from the given angle, whatever
        // the view's current rotation is.
        view ?: return
        ObjectAnimator.ofFloat(view, View.ROTATION, from, to).apply {
            duration = ROTATION_DURATION_MILLIS
            start()
        }
    }

    // Shared-element pairs need both a view and a transition name
    @JvmStatic
    fun safeAdd(list: MutableList<androidx.core.util.Pair<View?, String?>>, pair: androidx.core.util.Pair<View?, String?>) {
        // Example: a pair of a view and "photo" is added; a pair with a null view or a null or
        // empty name is dropped.
        if (pair.first != null && !pair.second.isNullOrEmpty()) list.add(pair)
    }

    @JvmStatic
    fun bindText(textView: ZTextView?, text: String?) {
        textView ?: return
        textView.text = text
        // Null or empty text hides the view so it takes no room; any other text shows it.
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setTitleText(textView: ZTextView?, title: TextData?) {
        textView ?: return
        ViewUtils2.setTextData(textView, title)
    }

    @JvmStatic
    fun setTextSize(textView: TextView?, sizeSp: Int) {
        // The size is read as scaled pixels, so it follows the user's font scale.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
    }

    @JvmStatic
    fun applyTextColor(textView: TextView?, color: Int?) {
        // A null colour leaves the current text colour untouched.
        color?.let { textView?.setTextColor(it) }
    }

    @JvmStatic
    @JvmOverloads
    fun applyBackground(view: View?, bgColor: Int, strokeColorInt: Int? = null) {
        view ?: return
        // Each call replaces the background with a new oval filled with bgColor; a border of
        // border_stroke_width is drawn only when a stroke colour is given.
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(bgColor)
            strokeColorInt?.let {
                setStroke(view.resources.getDimensionPixelOffset(R.dimen.border_stroke_width), it)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackground(view: View?, bgColor: Int, radiusRes: Int, strokeColor: Int? = null) {
        view ?: return
        // Like applyBackground, but a rectangle whose corner radius is read in pixels from
        // radiusRes.
        view.background = GradientDrawable().apply {
            cornerRadius = view.resources.getDimension(radiusRes)
            setColor(bgColor)
            strokeColor?.let {
                setStroke(view.resources.getDimensionPixelOffset(R.dimen.border_stroke_width), it)
            }
        }
    }

    @JvmStatic
    fun triggerHoverVibration(view: View?) {
        // KEYBOARD_TAP is used from API 27 (O_MR1) on; older versions get VIRTUAL_KEY.
        view?.performHapticFeedback(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) HapticFeedbackConstants.KEYBOARD_TAP
            else HapticFeedbackConstants.VIRTUAL_KEY
        )
    }

    /**
     * performClickFeedback, onViewClicked and handleViewClick each just play the same haptic as
     * triggerHoverVibration.
     */
    @JvmStatic
    fun performClickFeedback(view: View) = triggerHoverVibration(view)

    @JvmStatic
    fun onViewClicked(view: View) = triggerHoverVibration(view)

    @JvmStatic
    fun handleViewClick(view: View) = triggerHoverVibration(view)

    /**
     * Width of the current display in pixels, read from the context's resources.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    // The chat page is never wider than 600dp, so on tablets bubbles keep a phone-like width
    @JvmStatic
    fun getPageMaxWidth(context: Context): Int {
        // Example: at density 2.75 the cap is 1650 px, so a 1080 px wide phone keeps 1080 and a
        // 2000 px wide tablet gets 1650.
        val maxWidth = (PAGE_MAX_WIDTH_DP * context.resources.displayMetrics.density).toInt()
        return minOf(getScreenWidth(context), maxWidth)
    }

    @JvmStatic
    fun copyToClipboard(fragment: Fragment?, text: String?) {
        // A fragment with no context, or null or empty text, copies nothing.
        val context = fragment?.context ?: return
        if (text.isNullOrEmpty()) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // The text serves as both the clip's label and its content; the confirmation toast follows
        // only when the clipboard service was found.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        showToast(context, ChatUiKit.getStringResource(R.string.chat_skd_copy))
    }

    @JvmStatic
    fun closeFragment(fragment: Fragment?) {
        // Only a fragment that is added has a manager to remove it from.
        val manager = fragment?.takeIf { it.isAdded }?.parentFragmentManager ?: return
        // Committing after the manager has saved its state would throw, so the removal is skipped
        // then and the fragment stays.
        if (!manager.isStateSaved) manager.beginTransaction().remove(fragment).commit()
    }

    /**
     * Same as closeFragment.
     */
    @JvmStatic
    fun removeFragment(fragment: Fragment?) = closeFragment(fragment)

    @JvmStatic
    fun navigateBack(fragment: Fragment?) {
        // The back press goes through the activity's dispatcher, so registered back callbacks run
        // first; a missing or finishing activity is skipped.
        fragment?.activity?.takeIf { !it.isFinishing }?.onBackPressedDispatcher?.onBackPressed()
    }

    // Hides the keyboard before the screen goes away, so it does not stay over the previous one
    @JvmStatic
    fun confirmExit(activity: Activity?, context: Context?) = hideKeyboard(activity, context)

    /**
     * startPadding and getLeftPadding return the start offset; endPadding and getRightPadding
     * return the end offset.
     */
    @JvmStatic
    fun startPadding(bubbleData: BaseBubbleData?): Int = getStartOffset(bubbleData)

    @JvmStatic
    fun endPadding(bubbleData: BaseBubbleData?): Int = getEndOffset(bubbleData)

    @JvmStatic
    fun getLeftPadding(bubbleData: BaseBubbleData?): Int = getStartOffset(bubbleData)

    @JvmStatic
    fun getRightPadding(bubbleData: BaseBubbleData?): Int = getEndOffset(bubbleData)

    // Bubbles keep the same inner padding on both sides
    @JvmStatic
    fun getStartOffset(bubbleData: BaseBubbleData?): Int = ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_base)

    @JvmStatic
    fun getEndOffset(bubbleData: BaseBubbleData?): Int = ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_base)
}
