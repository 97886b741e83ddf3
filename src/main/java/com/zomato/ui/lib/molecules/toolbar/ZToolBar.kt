package com.zomato.ui.lib.molecules.toolbar

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * The app's action bar content: a left icon (back or close), a title with an optional subtitle,
 * and on the right, depending on [ZToolbarType], a text action, an icon action or a row of toggle
 * actions. Screens put it into the support action bar with setCustomView.
 */
open class ZToolBar(
    context: Context,
    private var toolbarType: ZToolbarType,
) : FrameLayout(context) {

    /** What the right side of the bar holds. */
    enum class ZToolbarType {
        SINGLE_TITLE_NO_ACTION,
        SINGLE_TITLE_TEXT_ACTION,
        SINGLE_TITLE_ICON_ACTION,
        RIGHT_TOGGLE_ACTIONS,
    }

    /** Told when a toggle action of the bar changes state. */
    interface ZToolBarActionListener {
        fun onToggleActionInteracted(data: ToggleButtonData, sourceId: String, view: View?)
    }

    var actionListener: ZToolBarActionListener? = null

    protected var leftView: ImageView? = null
    protected var centerView: LinearLayout? = null
    protected var endView: TextView? = null
    protected var trailingView: ImageView? = null

    /** Holds the toggle actions of a RIGHT_TOGGLE_ACTIONS bar. */
    var childContainer: LinearLayout? = null
        protected set

    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var contentRow: LinearLayout? = null

    init {
        initViews()
        setToolBarType(toolbarType)
    }

    /** Builds the bar's views; subclasses look up their own views after calling this. */
    protected open fun initViews() {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val iconSize = dp(48)
        val left = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(LEFT_ICONS[0])
        }
        row.addView(left, LinearLayout.LayoutParams(iconSize, iconSize))
        val center = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        val subtitle = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            visibility = View.GONE
        }
        center.addView(title)
        center.addView(subtitle)
        row.addView(center, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val end = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            setPadding(dp(12), 0, dp(12), 0)
        }
        row.addView(end, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, iconSize))
        val trailing = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER }
        row.addView(trailing, LinearLayout.LayoutParams(iconSize, iconSize))
        val toggles = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
        }
        row.addView(toggles, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, iconSize))
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        contentRow = row
        leftView = left
        centerView = center
        titleView = title
        subtitleView = subtitle
        endView = end
        trailingView = trailing
        childContainer = toggles
    }

    /** Shows the right-side slot the type asks for and hides the others. */
    fun setToolBarType(type: ZToolbarType) {
        toolbarType = type
        endView?.visibility = if (type == ZToolbarType.SINGLE_TITLE_TEXT_ACTION) View.VISIBLE else View.GONE
        trailingView?.visibility = if (type == ZToolbarType.SINGLE_TITLE_ICON_ACTION) View.VISIBLE else View.GONE
        if (type == ZToolbarType.RIGHT_TOGGLE_ACTIONS) {
            showToggleActionBar()
        } else {
            childContainer?.visibility = View.GONE
        }
    }

    open fun showToggleActionBar() {
        childContainer?.visibility = View.VISIBLE
    }

    /** A toggle action was tapped; the listener hears of it once the data is known. */
    open fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?) {
        data?.let { actionListener?.onToggleActionInteracted(it, sourceId, view) }
    }

    fun setTitleString(title: String?) {
        titleView?.text = title
    }

    fun setSubtitleString(subtitle: String?) {
        subtitleView?.text = subtitle
        subtitleView?.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Without the indent the title starts at the bar's edge when the left icon is hidden. */
    fun setTitleLeftIndent(indent: Boolean) {
        centerView?.setPadding(if (indent) dp(4) else 0, 0, 0, 0)
    }

    fun setLeftIconVisible(visible: Boolean) {
        leftView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** 0 is a back arrow, 1 a close cross; other values keep the back arrow. */
    fun setLeftIconType(type: Int) {
        leftView?.setImageResource(LEFT_ICONS.getOrElse(type) { LEFT_ICONS[0] })
    }

    fun setOnLeftIconClickListener(listener: View.OnClickListener?) {
        leftView?.setOnClickListener(listener)
    }

    fun setActionString(action: String?) {
        endView?.text = action
    }

    fun setActionStringClickListener(listener: View.OnClickListener?) {
        endView?.setOnClickListener(listener)
    }

    fun setSecondActionVisibility(visibility: Int) {
        trailingView?.visibility = visibility
    }

    fun setCustomToolbarColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setToolbarTextColor(color: Int) {
        titleView?.setTextColor(color)
        endView?.setTextColor(color)
    }

    fun setSubtitleStringColor(color: Int) {
        subtitleView?.setTextColor(color)
    }

    fun setToolbarIconsColor(color: Int) {
        leftView?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        trailingView?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /** The pressed-state background of the tappable parts of the bar. */
    fun setCustomFeedbackForActions(drawableRes: Int) {
        leftView?.setBackgroundResource(drawableRes)
        endView?.setBackgroundResource(drawableRes)
        trailingView?.setBackgroundResource(drawableRes)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        val LEFT_ICONS = intArrayOf(
            androidx.appcompat.R.drawable.abc_ic_ab_back_material,
            androidx.appcompat.R.drawable.abc_ic_clear_material,
        )
    }
}
