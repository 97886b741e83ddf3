package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.ui.atomiclib.data.IconData

/**
 * A chip that flips between off and on when tapped (follow, address tags). Each state has its own
 * label; the fill, text and outline colours are set by the owner, which usually recolours it after
 * every toggle.
 */
class ZUKToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Told before and after a tap flips the state. */
    interface OnToggleListener {
        fun onPreToggle(button: ZUKToggleButton?)

        fun onToggle(button: ZUKToggleButton?)
    }

    var isToggled: Boolean = false
        private set

    val isToggledOn: Boolean
        get() = isToggled

    /** The icon shown before the label; owners set its code and recolour it with the state. */
    var textViewPrefixIconData: IconData = IconData()

    private var toggleListener: OnToggleListener? = null
    private var unselectedText: CharSequence? = null
    private var selectedText: CharSequence? = null

    // The fill when on, the fill when off, and the outline shared by both.
    private var outlineBgColor: Int = Color.TRANSPARENT
    private var transparentStateBgColor: Int = Color.TRANSPARENT
    private var strokeColor: Int = Color.TRANSPARENT
    private val background = GradientDrawable()

    init {
        gravity = Gravity.CENTER
        val density = resources.displayMetrics.density
        background.cornerRadius = 8 * density
        val horizontal = (12 * density).toInt()
        val vertical = (6 * density).toInt()
        setPadding(horizontal, vertical, horizontal, vertical)
        setBackground(background)
        setOnClickListener {
            toggleListener?.onPreToggle(this)
            updateSelectedState(!isToggled, true)
            toggleListener?.onToggle(this)
        }
        refreshState()
    }

    fun setToggleButtonClickListener(listener: OnToggleListener?) {
        toggleListener = listener
    }

    fun getSelectedState(): Boolean = isToggled

    /** Sets the state without telling the listener; [animate] is accepted for callers that ask for it. */
    fun updateSelectedState(selected: Boolean, animate: Boolean) {
        isToggled = selected
        refreshState()
    }

    /** The label while off (and while on, until a selected label is set). */
    fun setText(text: String?) {
        unselectedText = text
        refreshState()
    }

    fun setSelectedText(text: String?) {
        selectedText = text
        refreshState()
    }

    fun setOutlineBgColor(color: Int) {
        outlineBgColor = color
        refreshState()
    }

    fun setTransparentStateBgColor(color: Int) {
        transparentStateBgColor = color
        refreshState()
    }

    fun setOutlineTextColor(color: Int) {
        setTextColor(color)
    }

    fun setGradientColor(color: Int) {
        strokeColor = color
        refreshState()
    }

    private fun refreshState() {
        val label = if (isToggled) selectedText ?: unselectedText else unselectedText
        super.setText(label, BufferType.NORMAL)
        background.setColor(if (isToggled) outlineBgColor else transparentStateBgColor)
        background.setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), strokeColor)
    }
}
