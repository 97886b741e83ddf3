package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A tooltip shown in a popup next to an anchor view: either the builder's own content (a view or a
 * layout) or a text bubble with [Builder.titleText]. It closes on the touches the builder allows, and
 * tells its listeners when it shows and closes.
 */
class NitroTooltip private constructor(private val builder: Builder) {

    /** Told when the tooltip closes. */
    fun interface OnDismissListener {
        fun onDismiss()
    }

    /** Told when the tooltip appears. */
    fun interface OnShowListener {
        fun onShow(tooltip: NitroTooltip)
    }

    /** Told when the tooltip's action is tapped. */
    fun interface ActionListener {
        fun onActionClicked(tooltip: NitroTooltip)
    }

    /** The frame holding the content; its layout params set the tooltip's size. */
    val rootView: View

    /** The content inside the frame. */
    val container: View

    /** The content inside the frame, as the tooltip's users name it. */
    val contentView: View
        get() = container

    private val popup: PopupWindow

    /** The view the popup window shows (the frame around the content). */
    val popupView: View?
        get() = popup.contentView

    init {
        val context = builder.context
        container = builder.contentView
            ?: builder.layoutId?.let { LayoutInflater.from(context).inflate(it, null, false) }
            ?: defaultContent(context)
        builder.messageId?.let { id ->
            (container.findViewById<View>(id) as? TextView)?.text = builder.titleText
        }
        val frame = FrameLayout(context)
        (container.parent as? ViewGroup)?.removeView(container)
        frame.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        frame.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        backgroundColor()?.let { color ->
            frame.background = GradientDrawable().apply {
                setColor(color)
                cornerRadius = context.resources.displayMetrics.density * 8
            }
        }
        rootView = frame
        container.setOnClickListener {
            builder.contentClickListener?.invoke()
            if (builder.dismissesOnInsideTouch()) dismiss()
        }
        popup = PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = builder.dismissesOnOutsideTouch() || builder.outsideTouchable
            isClippingEnabled = builder.clippingEnabled
            setTouchInterceptor { _, event ->
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    builder.outsideClickListener?.invoke()
                    if (builder.dismissesOnOutsideTouch()) {
                        dismiss()
                        return@setTouchInterceptor true
                    }
                }
                false
            }
            setOnDismissListener {
                (builder.onDismissListener as? OnDismissListener)?.onDismiss()
                builder.messageFormatter?.onDismiss()
            }
        }
        if (builder.showOnBuild) show()
    }

    private fun defaultContent(context: Context): View = TextView(context).apply {
        text = builder.titleText
        val padding = (context.resources.displayMetrics.density * 12).toInt()
        setPadding(padding, padding, padding, padding)
        setTextColor(Color.WHITE)
    }

    private fun backgroundColor(): Int? =
        builder.backgroundColor ?: builder.bgColor ?: (builder.tooltipBackground as? TooltipBackground)?.color

    fun isShowing(): Boolean = popup.isShowing

    /** Shows the tooltip by its anchor, after the builder's delay; does nothing without an attached anchor. */
    fun show() {
        val anchor = builder.anchorView ?: return
        val showNow = Runnable {
            if (!anchor.isAttachedToWindow || popup.isShowing) return@Runnable
            rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val width = rootView.measuredWidth
            val height = rootView.measuredHeight
            val x = ((anchor.width - width) / 2 + builder.offsetX).toInt()
            val y = when (builder.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> -(anchor.height + height + builder.margin + builder.offsetY).toInt()
                else -> (builder.margin + builder.offsetY).toInt()
            }
            popup.showAsDropDown(anchor, x, y)
            (builder.onShowListener as? OnShowListener)?.onShow(this)
        }
        if (builder.tooltipDelay > 0) anchor.postDelayed(showNow, builder.tooltipDelay) else anchor.post(showNow)
    }

    fun hide() = dismiss()

    // Set once dismissed, so a looping show animation stops restarting.
    @JvmField
    var dismissed: Boolean = false

    fun dismiss() {
        dismissed = true
        if (popup.isShowing) popup.dismiss()
    }

    /** Everything a tooltip can be set up with; [build] makes it, and shows it when [showOnBuild]. */
    class Builder(val context: Context) {
        var anchorView: View? = null
        var gravity: Int = Gravity.BOTTOM
        var titleText: CharSequence? = null
        var contentView: View? = null
        var messageId: Int? = null
        var layoutId: Int? = null
        var backgroundColor: Int? = null
        var bgColor: Int? = null
        var tooltipBackground: Any? = null
        var margin: Float = 0f
        var offsetX: Float = 0f
        var offsetY: Float = 0f
        var tooltipDelay: Long = 0L
        var animated: Boolean = true
        var modal: Boolean = false
        var focusable: Boolean = false
        var shouldLock: Boolean = false
        var clippingEnabled: Boolean = true
        var outsideTouchable: Boolean = false
        var showOnBuild: Boolean = false
        var showCloseIcon: Boolean = false
        var useTransparentOverlay: Boolean = false
        var showTouchInterceptor: Boolean = false

        // Touch dismissal, under the several names callers set it by.
        var dismissOnTouch: Boolean = false
        var dismissOnTouchInside: Boolean = false
        var dismissOnInsideTouch: Boolean = false
        var dismissOnTouchOutside: Boolean = false
        var dismissOnOutsideTouch: Boolean = false

        // The arrow is drawn by the content layouts that have one; these only switch it.
        var showArrow: Boolean = true
        var arrowVisible: Boolean = true
        var arrowDrawEnabled: Boolean = true
        var showTail: Boolean = true
        var arrowWidth: Float = 0f
        var arrowHeight: Float = 0f
        var arrowViewOverlap: Float = 0f

        var cardViewFactory: Any? = null
        var messageFormatter: OnDismissListener? = null
        var onShowListener: Any? = null
        var onDismissListener: Any? = null
        var contentClickListener: (() -> Unit)? = null
        var outsideClickListener: (() -> Unit)? = null

        fun setLayout(layoutRes: Int): Builder = apply { layoutId = layoutRes }

        fun setContentViewLayout(layoutRes: Int): Builder = setLayout(layoutRes)

        fun setContentView(view: View?): Builder = apply { contentView = view }

        fun setContentView(layoutRes: Int): Builder = setLayout(layoutRes)

        internal fun dismissesOnInsideTouch(): Boolean = dismissOnTouch || dismissOnTouchInside || dismissOnInsideTouch

        internal fun dismissesOnOutsideTouch(): Boolean = dismissOnTouch || dismissOnTouchOutside || dismissOnOutsideTouch

        fun build(): NitroTooltip = NitroTooltip(this)
    }
}
