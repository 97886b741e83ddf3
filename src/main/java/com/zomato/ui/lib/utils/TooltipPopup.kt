/*
 * Shows a server tooltip's title as a styled text view in a popup below an anchor view, and
 * reports its show, tap and close events to a callback. The Builder takes the container out of
 * whichever of four tooltip snippet types the data holds. The init block then makes the
 * PopupWindow at once, so the window exists before show is called. show checks the screen and the
 * anchor, drops the popup down, starts the optional animator and reports onShown. A tap reports
 * the click action, then closes the popup unless the callback asks to keep it.
 */
package com.zomato.ui.lib.utils

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipContainerData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import java.lang.ref.WeakReference

/**
 * A server tooltip in a popup below its anchor, reporting to a [TooltipInteractions.Callback]:
 * the screen hears when it shows, when it is tapped (its click action) and when it closes.
 */
class TooltipPopup private constructor(
    private val weakActivity: WeakReference<out Context>?,
    private val anchorView: View,
    private val interactionListener: TooltipInteractions.Callback?,
    val snippetId: String?,
    private val container: TooltipContainerData?,
    dismissOnOutsideTouch: Boolean,
) {

    /** Played while the popup shows, e.g. a breathing bounce; set by the caller before [show]. */
    var animator: Animator? = null

    /**
     * Null if the anchor view had no context at init; show and dismiss then do nothing.
     */
    var popupWindow: PopupWindow? = null
        private set

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    init {
        popupWindow = anchorView.context?.let { context ->
            PopupWindow(
                createContentView(context),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                isOutsideTouchable = dismissOnOutsideTouch
                isFocusable = false
                // Runs on every close, whether from dismiss, an outside touch or the platform, so
                // the animator stops and the screen hears onDismiss on each path.
                setOnDismissListener {
                    animator?.cancel()
                    interactionListener?.onDismiss()
                }
            }
        }
    }

    private fun createContentView(context: Context): View {
        val density = context.resources.displayMetrics.density
        // For example, 8 dp at density 2.0 gives 16 px on each side.
        val padding = (PADDING_DP * density).toInt()
        return TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            ViewUtils2.setTextData(this, container?.title)
            background = GradientDrawable().apply {
                // Falls back to DEFAULT_BG when the resolved colour is null.
                setColor(ViewUtils2.resolveColorOrNull(context, container?.bgColorData) ?: DEFAULT_BG)
                // The radius is in dp; for example, 8 dp at density 3.0 gives 24 px.
                cornerRadius = (container?.cornerRadius ?: DEFAULT_CORNER_DP) * density
            }
            setOnClickListener { onTooltipClicked(container?.clickAction) }
        }
    }

    /** Shows the popup under the anchor unless the screen is gone or the anchor is detached. */
    fun show() {
        val activity = weakActivity?.get() as? Activity
        // A null activity does not block showing; it may be a cleared reference or a context that
        // is not an Activity. Only a finishing or destroyed one blocks it.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        val window = popupWindow ?: return
        // showAsDropDown needs an anchor that is attached to a window.
        if (!anchorView.isAttachedToWindow) return
        window.showAsDropDown(anchorView)
        animator?.start()
        interactionListener?.onShown(this)
    }

    fun dismiss() {
        // Guarded by isShowing, so on a hidden or never-shown popup this does nothing.
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    private fun onTooltipClicked(action: ActionItemData?) {
        interactionListener?.onTooltipClick(action, null)
        interactionListener?.onActionClick(action)
        // A null listener gives true here, so the popup closes; only an explicit false keeps it
        // open.
        if (interactionListener?.shouldDismissOnClick() != false) dismiss()
    }

    /** Collects what the tooltip needs; [build] makes the popup without showing it. */
    class Builder(
        private val weakActivity: WeakReference<out Context>?,
        private val tooltipDataContainer: ZTooltipDataContainer?,
        private val anchorView: View,
    ) {
        var dismissOnOutsideTouch: Boolean = true
        var snippetId: String? = null
        var interactionListener: TooltipInteractions.Callback? = null

        fun build(): TooltipPopup {
            // Any other data type, or no data, leaves the container null. The popup still builds,
            // with no title and the default colour and corner.
            val container = when (val data = tooltipDataContainer?.tooltipData?.data) {
                is TooltipSnippetType1Data -> data.tooltipContainerData
                is TooltipSnippetType2Data -> data.tooltipContainerData
                is TooltipSnippetType3Data -> data.tooltipContainerData
                is TooltipSnippetType4Data -> data.tooltipContainerData
                else -> null
            }
            // The Builder fields are read only here, so set them before calling build.
            return TooltipPopup(weakActivity, anchorView, interactionListener, snippetId, container, dismissOnOutsideTouch)
        }
    }

    private companion object {
        const val PADDING_DP = 8
        const val DEFAULT_CORNER_DP = 8
        val DEFAULT_BG = Color.parseColor("#1C1C1C")
    }
}
