/*
 * Builds a popup holding one padded white-text TextView and shows it as a drop-down under the
 * anchor. The view's title, background colour and corner radius come from the tooltip container
 * that Builder.build unpacks from the server data. The controller's init creates the popup right
 * away; show() then passes several checks before displaying it, starts the animator and reports
 * showing. Taps go through onTooltipClicked, and each window dismissal reaches onDismissed through
 * the window's dismiss listener. Which callbacks run depends on which of the two listener
 * interfaces the listener implements.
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
 * A server tooltip shown in a popup below its anchor view: the box text and colours of the
 * tooltip snippet it carries. Built through [Builder]; a tap runs the box's click action and
 * closes it, and the listener hears of showing, taps and dismissal.
 */
class TooltipPopupController private constructor(
    private val weakActivity: WeakReference<out Context>?,
    private val anchorView: View,
    private val listener: TooltipListener?,
    val tag: String?,
    private val container: TooltipContainerData?,
    outsideTouchable: Boolean,
    // The server data the popup was built from; pages compare its id.
    val tooltipData: ZTooltipDataContainer? = null,
) {

    /** Played when the popup shows, e.g. a bounce; set by the caller before [show]. */
    var animator: Animator? = null

    /**
     * Stays null only when the anchor's context is null at init; show() and dismiss() then do
     * nothing.
     */
    var popupWindow: PopupWindow? = null
        private set

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    /** The same, as a property for the screens that read it so. */
    val isShowing: Boolean
        /**
         * Renames the property's JVM getter, which would otherwise clash with the isShowing()
         * function's signature.
         */
        @JvmName("isShowingProperty") get() = popupWindow?.isShowing == true

    init {
        popupWindow = anchorView.context?.let { context ->
            PopupWindow(
                createContentView(context),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                isOutsideTouchable = outsideTouchable
                // Not focusable, so the popup does not take input focus from the screen beneath
                // it.
                isFocusable = false
                // Every close of the window, by dismiss() or otherwise, funnels into onDismissed.
                setOnDismissListener { onDismissed() }
            }
        }
    }

    private fun createContentView(context: Context): View {
        val density = context.resources.displayMetrics.density
        // Converts dp to pixels; at density 3 the 8 dp padding becomes 24 px, and the default
        // corner becomes 24f.
        val padding = (PADDING_DP * density).toInt()
        return TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            ViewUtils2.setTextData(this, container?.title)
            visibility = View.VISIBLE
            background = GradientDrawable().apply {
                // Falls back to DEFAULT_BG when the container or its colour data is missing or
                // resolves to null.
                setColor(ViewUtils2.resolveColorOrNull(context, container?.bgColorData) ?: DEFAULT_BG)
                cornerRadius = (container?.cornerRadius ?: DEFAULT_CORNER_DP) * density
            }
            // The click action is read from the container once, when the view is created.
            setOnClickListener { onTooltipClicked(container?.clickAction) }
        }
    }

    /** Shows the popup under the anchor unless the screen is gone or the listener declines. */
    fun show() {
        val activity = weakActivity?.get() as? Activity
        // A null activity (not an Activity, or already collected) does not block showing; only a
        // finishing or destroyed one does.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        // Only a TooltipInteraction listener can veto, by returning false from shouldShow.
        if ((listener as? TooltipInteraction)?.shouldShow() == false) return
        val window = popupWindow ?: return
        // Showing needs the anchor to be attached to a window, so a detached anchor skips the show
        // silently.
        if (!anchorView.isAttachedToWindow) return
        window.showAsDropDown(anchorView)
        animator?.start()
        when (listener) {
            is TooltipInteraction -> listener.onShow()
            is TooltipInteractions.Interaction -> listener.onShow(this)
        }
    }

    fun dismiss() {
        // Only a window that is showing gets dismissed.
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    private fun onTooltipClicked(action: ActionItemData?) {
        // A TooltipInteraction listener gets both click callbacks and the popup always closes. An
        // Interaction listener decides through isDismissable. Any other listener, or none, just
        // closes the popup.
        when (listener) {
            is TooltipInteraction -> {
                listener.onTooltipClick(action, null)
                listener.onActionClick(action)
                dismiss()
            }
            is TooltipInteractions.Interaction -> {
                listener.onActionClick(action)
                if (listener.isDismissable()) dismiss()
            }
            else -> dismiss()
        }
    }

    private fun onDismissed() {
        // Stops an animation still running on the closed popup.
        animator?.cancel()
        when (listener) {
            is TooltipInteraction -> listener.onDismiss()
            is TooltipInteractions.Interaction -> listener.onDismiss()
        }
    }

    /** Collects what the tooltip needs; [build] makes the popup without showing it. */
    class Builder(
        private val weakActivity: WeakReference<out Context>?,
        private val tooltipDataContainer: ZTooltipDataContainer?,
        private val anchorView: View,
    ) {
        var outsideTouchable: Boolean = true
        var tag: String? = null
        var listener: TooltipListener? = null

        fun build(): TooltipPopupController {
            // The container is null for missing data or any other data type; the popup then uses
            // the default background and corner radius.
            val container = when (val data = tooltipDataContainer?.tooltipData?.data) {
                is TooltipSnippetType1Data -> data.tooltipContainerData
                is TooltipSnippetType2Data -> data.tooltipContainerData
                is TooltipSnippetType3Data -> data.tooltipContainerData
                is TooltipSnippetType4Data -> data.tooltipContainerData
                else -> null
            }
            // The popup already exists when onTooltipCreated receives the controller, because init
            // runs in the constructor.
            val controller = TooltipPopupController(weakActivity, anchorView, listener, tag, container, outsideTouchable, tooltipDataContainer)
            (listener as? TooltipInteraction)?.onTooltipCreated(controller)
            return controller
        }
    }

    private companion object {
        const val PADDING_DP = 8
        const val DEFAULT_CORNER_DP = 8
        val DEFAULT_BG = Color.parseColor("#1C1C1C")
    }
}
