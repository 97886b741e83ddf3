/*
 * A single-line text input that takes the base field's text-watcher and focus-listener slots for
 * itself. It registers its own watcher and focus listener once in init; callers who set a watcher
 * or a listener later only fill fields that those registered objects read. On each text change the
 * watcher shows a cross icon at the end of the edit text while it has text and removes the icon
 * when it is empty. After each change it clears the layout hint and restores the placeholder hint
 * on the edit text from hintTextData. setData builds that hint from the placeholder and then fills
 * in the text.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype3

import android.widget.EditText
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.android.material.textfield.TextInputEditText
import com.zomato.sushilib.atoms.drawables.IconDrawable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.textfield.TextFieldData

class LocationSnippetInputType3TextInput @JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.style.Widget_Sushi_TextInputField) :
ZTextInputField(context, attrs, defStyleAttr){

    internal var focusChangeListener: OnFocusChangeListener? = null
    // Set through setTextWatcher; the internal watcher forwards all three callbacks to it after
    // its own work.
    private var userTextWatcher: TextWatcher? = null
    internal var hintTextData: ZTextData? = null

    // Declared above init so it is already set when init uses it for the hint color and the icon
    // tint.
    @ColorInt
    val hintColor = ContextCompat.getColor(context, R.color.sushi_grey_400)

    companion object {

        @JvmStatic
        @JvmOverloads
        fun applyEndIcon(
            editText: EditText,
            @StringRes iconTextId: Int?,
            iconColorInt: Int?
        ) {
            // The icon is 90% of the text size, for example 40px text gives a 36px icon.
            val textSize: Double = editText.textSize * 0.9
            val existingCompoundDrawables: Array<out Drawable?> = editText.compoundDrawablesRelative
            // When iconTextId is null, iconDrawable is null and the end slot is cleared.
            val iconDrawable = iconTextId?.run {
                IconDrawable.Builder(editText.context)
                    .apply {
                        setIconRes(iconTextId)
                        setSize(textSize.toInt())
                    }
                    .drawable.apply {
                        // A null color leaves the drawable with no color filter; otherwise SRC_IN
                        // tints it with that one color.
                        colorFilter = iconColorInt?.run {
                            PorterDuffColorFilter(iconColorInt, PorterDuff.Mode.SRC_IN)
                        }
                    }
            }

            // Relative slots are start, top, end and bottom; only the end slot (index 2) is
            // replaced, so any start, top and bottom drawables stay.
            editText.setCompoundDrawablesRelative(
                existingCompoundDrawables[0],
                existingCompoundDrawables[1],
                iconDrawable,
                existingCompoundDrawables[3]
            )
        }

    }


    init {
        // Sentence caps on the inner edit text.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        setZTextViewType(23)
        setMaxLines(1)
        setDefaultHintTextColor(ColorStateList.valueOf(hintColor))
        isHintEnabled = false
        setErrorEnabled(false)
        setHintTextAppearance(R.style.TextAppearance_Sushi_OrderTextField_Hint)
        // Calls super because this class's own setTextWatcher only stores the caller's watcher and
        // would never register this one.
        super.setTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // remove the layout hint
                this@LocationSnippetInputType3TextInput.hint = null
                // set the text data hint on the edit text
                editText.hint = SpanUtils.getSpannedText(
                    context,
                    hintTextData
                )

                userTextWatcher?.afterTextChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                userTextWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or null text hides the cross; any text shows it tinted with hintColor.
                if (s.isNullOrEmpty()) {
                    // remove icon
                    applyEndIcon(editText, null, null)
                } else {
                    // add icon
                    applyEndIcon(editText, R.string.icon_cross_filled, hintColor)
                }
                userTextWatcher?.onTextChanged(s, start, before, count)
            }
        })
        // The one focus listener registered with the base class; the override below only stores
        // the caller's listener in focusChangeListener.
        super.setEditTextFocusListener(LocationSnippetInputType3FocusListener(this))
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    // Stores the listener instead of registering it, so the listener set in init stays the one the
    // base class holds.
    override fun setEditTextFocusListener(listener: OnFocusChangeListener?) {
        focusChangeListener = listener
    }

    override fun setTextWatcher(textWatcher: TextWatcher) {
        userTextWatcher = textWatcher
    }

    // Uses text view type 23 and the same grey as init, so the placeholder matches the field's own
    // styling.
    fun setData(textFieldData: TextFieldData) {
        val textData = ZTextData.build(
            textViewType = 23,
            textData = textFieldData.placeholder,
            textColor = ContextCompat.getColor(context, R.color.sushi_grey_400)
        )

        // Assigned before the text is set: if setting the text fires the watcher, afterTextChanged
        // rebuilds the hint from this value.
        hintTextData = textData
        this.hint = null
        editText.hint = SpanUtils.getSpannedText(
            context = context,
            textData
        )
        setTextWithSelection(textFieldData.text?.text)
    }

}
