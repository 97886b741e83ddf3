package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The kit's text field: a Material text input layout that always holds an edit text (one is
 * added when the layout declares none), with an edge icon whose taps go to
 * [EdgeDrawableClickListener] and a font weight setter for the typed text.
 */
open class SushiTextInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    /** Told when the icon at the field's end edge is tapped, e.g. to clear the text. */
    interface EdgeDrawableClickListener {
        fun onEdgeDrawableClicked()
    }

    private var edgeDrawableClickListener: EdgeDrawableClickListener? = null

    // Told when back is pressed while the keyboard is up (it closes the keyboard).
    private var keyboardBackPressedListener: (() -> Unit)? = null

    /** The field's edit text; created and added on first use when the layout declared none. */
    override fun getEditText(): EditText =
        super.getEditText() ?: KeyboardBackAwareEditText(getContext()) { keyboardBackPressedListener?.invoke() }.also { addView(it) }

    /**
     * [listener] runs when back closes the keyboard of the field's own edit text; an edit text the
     * layout declares reports the back key only once the keyboard is down.
     */
    fun setOnKeyboardBackPressedListener(listener: (() -> Unit)?) {
        keyboardBackPressedListener = listener
        val field = editText
        if (field !is KeyboardBackAwareEditText) {
            field.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) keyboardBackPressedListener?.invoke()
                false
            }
        }
    }

    /** An edit text that reports the back key seen before the keyboard handles it. */
    private class KeyboardBackAwareEditText(context: Context, private val onBack: () -> Unit) : TextInputEditText(context) {
        override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) onBack()
            return super.onKeyPreIme(keyCode, event)
        }
    }

    val inputEditText: EditText get() = editText

    val innerEditText: EditText get() = editText

    val editTextView: EditText get() = editText

    /** The typed text, empty when there is none. */
    val inputText: String get() = editText.text?.toString().orEmpty()

    fun setEdgeDrawableClickListener(listener: EdgeDrawableClickListener?) {
        edgeDrawableClickListener = listener
        setEndIconOnClickListener { edgeDrawableClickListener?.onEdgeDrawableClicked() }
    }

    /** Draws the typed text at [weight] (100 to 900); before API 28 only bold (700+) or normal. */
    fun setTextFontWeight(weight: Int) {
        val base = editText.typeface ?: Typeface.DEFAULT
        editText.typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(base, weight.coerceIn(1, 1000), false)
        } else {
            Typeface.create(base, if (weight >= BOLD_WEIGHT) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    private companion object {
        const val BOLD_WEIGHT = 700
    }
}
