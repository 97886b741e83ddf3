/*
 * Shows a multi-line text input inside a rounded, stroked frame and reports each change of its
 * text to an optional interaction. onViewInflated wires the input once. Each setData call then
 * stores the bound item and styles the input from its placeholder text, color and font and from
 * its length limit. The text watcher sends whichever item was stored last, so callbacks always
 * carry the most recent binding.
 */
package com.application.zomato.eduikit.textfieldsnippet.type1

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.editText.ZTextInputEditText
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTextFieldSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdTextFieldSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextFieldSnippetDataType1> {

    private var editText: ZTextInputEditText? = null
    private var data: EdTextFieldSnippetDataType1? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        view.apply {
            editText = findViewById(R.id.text_input_field)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This fires on every change. data is null until setData gets an item.
                    interaction?.onInputChanged(s, data)
                }
            })
            editText?.onFocusChangeListener=
                TextFieldFocusListener()
            editText?.gravity= Gravity.NO_GRAVITY
            // The input's own background is cleared so the rounded stroke drawn on the whole cell
            // is the only frame.
            editText?.background=null
            editText?.minLines=3
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                this@EdTextFieldSnippetView,
                bgColor = resources.getColor(R.color.color_transparent),
                radius = resources.getDimension(R.dimen.size_8),
                strokeColor = resources.getColor(R.color.white_trans_twenty),
                strokeWidth = resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        }
    }

    override fun setData(snippetData: EdTextFieldSnippetDataType1?) {
        data = snippetData
        // A null item clears the stored reference but leaves the previous hint, colors and limit
        // on the reused input.
        if (snippetData == null) return
        setUpEditText(snippetData)
    }

    private fun setUpEditText(data: EdTextFieldSnippetDataType1) {
        editText?.apply {
            hint = data.textFieldData?.placeholder?.text ?: ""
        }

        editText?.apply {
            // The hint uses the placeholder color at half alpha and falls back to grey 400 when no
            // color resolves.
            setHintTextColor(
                ViewUtils2.resolveColor(this@EdTextFieldSnippetView.context, data.textFieldData?.placeholder?.color?.copy(alpha = 0.5))
                    ?: this@EdTextFieldSnippetView.context.resources.getColor(R.color.sushi_grey_400)
            )
        }

        editText?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.getTextSizePx(data.textFieldData?.placeholder?.font, 24))
        }

        // With no limit in the data, Int.MAX_VALUE is set so that a limit from an earlier item
        // does not carry over to this recycled view.
        data.textFieldData?.maxTextLength?.let {
            editText?.setMaxLength(it)
        } ?: editText?.setMaxLength(Int.MAX_VALUE)

        editText?.apply {
            // Typed text uses the same placeholder color at full alpha, so it reads stronger than
            // the hint. Grey 100 is the fallback.
            setTextColor(
                ViewUtils2.resolveColor(this@EdTextFieldSnippetView.context, data.textFieldData?.placeholder?.color)
                    ?: this@EdTextFieldSnippetView.context.resources.getColor(R.color.sushi_grey_100)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.text_field_snippet_type_1
    }

    /**
     * The renderer hands one instance to every view it creates.
     */
    interface EdTextFieldSnippetInteraction {
        fun onInputChanged(text: CharSequence?, data: EdTextFieldSnippetDataType1?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
