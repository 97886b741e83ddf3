/*
 * Shows a floating, toast-like banner as a borderless, non-modal Dialog built from
 * ToastType2ActionData. createView inflates and binds the content: background, texts, icons,
 * button, image, click actions and an optional dashed-underlined suffix. show wraps that content
 * in a new dialog, sizes it, places it near the top or bottom, and schedules an automatic
 * dismissal unless ttl is "indefinite". The companion keeps a WeakReference to the latest toast
 * and at most one pending re-show runnable on a main-thread handler. showSafely dismisses a
 * visible toast and re-shows after 350 ms, while dismissCurrent cancels that runnable and closes
 * the tracked toast.
 */
package com.zomato.ui.atomiclib.snippets

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.getSafeString
import java.lang.ref.WeakReference

class ToastDialog(private val listener: ActionSnippetViewHolder.ButtonActionListener?, context: Context) :
    Dialog(context), ActionSnippetViewHolder.ButtonActionListener {
    /**
     * Holds data.ttl: "indefinite" turns off auto-dismissal, and any other value goes to
     * ToastUtils.getDurationMillis.
     */
    private var duration: String? = null

    init {
        // Window features must be requested before content is set, which the init block guarantees
        // since setContentView only happens later in show.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = getWindow()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // FLAG_NOT_TOUCH_MODAL lets touches outside the toast reach the windows behind it, and
        // clearing FLAG_DIM_BEHIND keeps the screen from dimming, so the app stays usable while
        // the toast is up.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Button interactions reported to the dialog are forwarded to the optional listener; with no
     * listener they are dropped.
     */
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        listener?.handleButtonClickInteraction(actionItemData)
    }

    companion object {
        /**
         * A weak reference, so the companion object does not keep a dismissed dialog and its
         * context alive.
         */
        private var currentToast: WeakReference<ToastDialog?>? = null
        /**
         * Holds the delayed re-show runnable posted by showSafely, so a newer call or
         * dismissCurrent can cancel it.
         */
        private var pendingDismiss: Runnable? = null
        /**
         * Single main-thread handler used to post and remove the delayed re-show.
         */
        private val reShowHandler = Handler(Looper.getMainLooper())

        /**
         * Does nothing when no toast is tracked or the reference was cleared. Otherwise it first
         * cancels any queued re-show so the toast cannot come back, dismisses the dialog only if
         * it is showing with a live activity, and stops tracking it.
         */
        fun dismissCurrent() {
            currentToast?.get()?.let { dialog ->
                pendingDismiss?.let {
                    reShowHandler.removeCallbacks(it)
                }
                pendingDismiss = null

                if (ToastUtils.isSafelyShowing(dialog, dialog.context)) {
                    dialog.dismiss()
                }
                currentToast = null
            }
        }
        
        fun createView(
            context: Context,
            data: ToastType2ActionData,
            listener: ActionSnippetViewHolder.ButtonActionListener?
        ): View {
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, so the root's XML layout params are not applied; explicit
            // params are set at the end.
            val view = inflater.inflate(R.layout.floating_toast_snippet, null)
            // Click handlers below route actions through this holder, which was built with the
            // caller's listener.
            val viewHolder = ActionSnippetViewHolder(view = view, listener = listener)
            viewHolder.view.context?.let { context ->                // Background
                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    view = viewHolder.view,
                    resolvedColor = ViewUtils2.resolveColor(context = context, colorData = data.bgColor)
                        ?: ViewUtils2.resolveColorToken(context = context, token = ColorToken.COLOR_BACKGROUND_SECONDARY),
                    resolvedRadius = data.border?.radius?.let {
                        // A border radius from the data is in dp and converted to pixels. Without
                        // it, the sushi_spacing_micro dimension is used. The border colour comes
                        // from the first entry of border.colors, and the stroke width defaults to
                        // 0.
                        ViewUtils2.dpToPxFloat(dp = it)
                    }
                        ?: run { viewHolder.view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat() },
                    resolvedBorderColor = ViewUtils2.resolveColor(
                        context = context,
                        colorData = data.border?.colors?.let { getItemSafely(0, it) }
                    )
                        ?: ViewUtils2.resolveColorToken(context = context, token = ColorToken.COLOR_BASE_WHITE),
                    resolvedBorderStrokeWidth = data.border?.width?.toInt() ?: 0
                )
            }
            // Padding Config
            ViewUtils2.setPaddingFromConfig(
                view = viewHolder.view,
                layoutConfig = data.layoutConfigData
            )
            // Title
            ViewUtils2.bindTextSimple(
                tv = viewHolder.title,
                data = ZTextData.create(
                    type = 23,
                    textData = data.title,
                    textColorAttr = R.attr.color_text_inverse
                )
            )
            // Subtitle
            ViewUtils2.bindTextSimple(
                tv = viewHolder.subtitle,
                data = ZTextData.create(
                    type = 32,
                    textData = data.subtitle,
                    textColorAttr = R.attr.themeColor400
                )
            )
            // IconData
            ViewUtils2.setIconData(iconFont = viewHolder.icon, iconData = data.iconData)
            // Secondary IconData
            ViewUtils2.setIconData(iconFont = viewHolder.secondaryIcon, iconData = data.iconData2)
            // Button
            viewHolder.rightActionButton?.setButtonData(data.buttonData, R.dimen.dimen_0)
            // Each click target gets a listener only when its action exists; otherwise the
            // listener is cleared.
            data.buttonData?.clickAction?.let { actionItemData ->
                viewHolder.rightActionButton?.setOnClickListener {
                    viewHolder.handleButtonClickInteraction(actionItemData = actionItemData)
                }
            } ?: run {
                viewHolder.rightActionButton?.setOnClickListener(null)
            }
            // Image
            ViewUtils2.bindImageOrHide(
                imageView = viewHolder.image,
                imageData = data.imageData
            )
            // ClickAction for Whole Card
            data.clickAction?.let { actionItemData ->
                viewHolder.view.setOnClickListener {
                    viewHolder.handleButtonClickInteraction(actionItemData = actionItemData)
                }
            } ?: run {
                viewHolder.view.setOnClickListener(null)
            }
            // ClickAction for Secondary IconData
            data.iconData2?.clickAction?.let { actionItemData ->
                viewHolder.secondaryIcon?.setOnClickListener {
                    viewHolder.handleButtonClickInteraction(actionItemData = actionItemData)
                }
            } ?: run {
                viewHolder.secondaryIcon?.setOnClickListener(null)
                // setOnClickListener marks a view clickable even when passed null, so clickable is
                // reset here so the icon does not take the touch.
                viewHolder.secondaryIcon?.isClickable = false
            }

            // Runs only for non-blank underlined text with a non-null title text and title view;
            // otherwise the title stays as bound above. Example: title "Order placed" and text
            // "Track" give "Order placed Track", with the dashed span running from index 13 to the
            // end at 18.
            data.underlinedText?.let { textData ->
                textData.text?.takeIf { it.isNotBlank() }?.let { underlinedString ->
                    // Ensure the underlined text exists and title text is valid
                    val titleText = data.title?.text ?: return@let
                    // return@let leaves only this lambda, so the rest of createView still runs.
                    val viewText = viewHolder.title ?: return@let

                    val context = viewHolder.view.context

                    // Create full text by combining title and underlined string
                    val fullString = "$titleText $underlinedString"
                    val spannable = SpannableStringBuilder(fullString)

                    val underlinedText = getSafeString(underlinedString)

                    // Apply dashed underline span

                    spannable.setSpan(
                        DashedUnderlineSpan(
                            mSpan = underlinedText,
                            dashedUnderlineConfig = DashedUnderlineConfig(
                                color = ViewUtils2.getColorFromAttr(R.attr.color_text_inverse, context),
                                dashLength = context.resources?.getDimension(R.dimen.sushi_spacing_micro) ?: 0f,
                                gapLength = context.resources?.getDimension(R.dimen.sushi_spacing_between) ?: 0f,
                                strokeWidth = context.resources?.getDimension(R.dimen.border_stroke_width) ?: 0f,
                                verticalOffset = context.resources?.getDimension(R.dimen.sushi_spacing_micro) ?: 0f
                            )
                        ),
                        fullString.indexOf(underlinedString), spannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Set spannable text to view
                    viewText.setText(SpannableString(spannable), TextView.BufferType.SPANNABLE)
                }
            }
            // Fills the width and wraps the height, replacing the params that the parentless
            // inflate dropped.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Drawn at 90% opacity.
            view.alpha = 0.9F
            return view
        }

        /**
         * Shows a floating toast dialog with given data and listener.
         */
        @SuppressLint("ResourceType")
        fun show(context: Context, data: ToastType2ActionData, listener: ActionSnippetViewHolder.ButtonActionListener?) {
            val dialog = ToastDialog(
                listener = listener,
                context = context
            )
            val toastView = createView(context, data, listener)
            // The ttl is copied onto this dialog, so the auto-dismiss check below reads this
            // toast's own duration.
            dialog.duration = data.ttl
            data.position
            dialog.setContentView(toastView)
            // Tracked before show, so showSafely and dismissCurrent can find it at once.
            currentToast = WeakReference(dialog)
            // screenHeight is assigned the screen width, so the dialog width and both y offsets
            // derive from the width. Example: width 1080 and page-side spacing 48 give a dialog
            // width of 984, y = 216 at the bottom or 108 at the top.
            val screenHeight = ViewUtils2.getScreenWidth(context = dialog.context)
            val marginHorizontal =
                dialog.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side) * 2 // Margins
            val dialogWidth = screenHeight - marginHorizontal
            val currentPosition = data.position
            dialog.window?.attributes?.apply {
                // Any position other than exactly "bottom", including null, gets top placement.
                if (currentPosition == "bottom") {
                    windowAnimations = R.style.DialogAnimation
                    //  Position near the bottom of the screen
                    gravity = Gravity.BOTTOM
                    // With BOTTOM gravity, y lifts the window up from the bottom edge; with TOP
                    // gravity it pushes the window down from the top.
                    y = screenHeight / 5
                } else {
                    windowAnimations = R.style.DialogAnimationFromTop
                    //  Position near the top of the screen
                    gravity = Gravity.TOP
                    y = screenHeight / 10
                }

                dimAmount = 0f
                dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                x = 0
            }
            dialog.show()
            // This runnable is not stored in pendingDismiss, so dismissCurrent cannot cancel it;
            // its run does nothing if the dialog is no longer showing. Example: "short" waits 1000
            // ms, and null waits 2000 ms.
            if (dialog.duration != "indefinite")
                Handler(dialog.context.mainLooper).postDelayed(
                    DismissToastRunnable(
                        dialog = dialog,
                        context = context
                    ),
                    ToastUtils.getDurationMillis(duration = dialog.duration)
                )
            // Once this toast is gone it is no longer the tracked one.
            dialog.setOnDismissListener { if (currentToast?.get() === dialog) currentToast = null }
        }

        /**
         * Replaces any visible toast with a new one after a short pause, or shows the new one at
         * once when none is visible.
         */
        @SuppressLint("ResourceType")
        fun showSafely(
            context: Context,
            data: ToastType2ActionData,
            listener: ActionSnippetViewHolder.ButtonActionListener?
        ) {
            val current = currentToast?.get()
            // The activity is looked up from the caller's context, not from the current dialog's
            // context.
            if (current != null && ToastUtils.isSafelyShowing(current, context)) {
                // Dismiss existing
                currentToast?.get()?.dismiss()

                (context as? Activity)?.let { activity ->
                    pendingDismiss?.let {
                        // Cancelling the earlier queued re-show means that only the latest data is
                        // shown.
                        reShowHandler.removeCallbacks(it)
                    }

                    // After 350 ms this clears its own slot and shows the new toast, but only if
                    // the activity is still alive and no tracked toast has appeared meanwhile.
                    val runnable = Runnable {
                        pendingDismiss = null
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val stillShowing = currentToast?.get()?.isShowing == true
                            if (!stillShowing) {
                                show(context, data, listener)
                            }
                        }
                    }

                    pendingDismiss = runnable
                    reShowHandler.postDelayed(runnable, 350L)
                }
            } else{
                // Avoid showing if activity is not valid
                if ((context as? Activity)?.isDestroyed == true
                    || (context as? Activity)?.isFinishing == true) return

                // A queued re-show is cancelled so it cannot add a second toast on top of this
                // one.
                pendingDismiss?.let {
                    reShowHandler.removeCallbacks(it)
                }
                pendingDismiss = null

                show(context, data, listener)
            }
        }
    }
}
