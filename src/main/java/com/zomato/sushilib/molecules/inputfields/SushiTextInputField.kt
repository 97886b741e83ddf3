package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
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

    /** The field's edit text; created and added on first use when the layout declared none. */
    override fun getEditText(): EditText =
        super.getEditText() ?: TextInputEditText(getContext()).also { addView(it) }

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
