/*
 * Binds a single-line input field row from ZInputTypeData. Each bind first strips the previous
 * item's text watchers and then writes the text, hint, enabled state, focus and input type. Only
 * after that does it attach a fresh focus listener and watcher, so these programmatic updates
 * never reach the new item's callbacks. When the data asks for a loader, it also shows a spinning
 * small progress drawable tinted with the theme colour.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.inputtext.ZInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.InputFieldViewHolder
import com.zomato.ui.atomiclib.molecules.InputFocusListener
import com.zomato.ui.atomiclib.molecules.InputTextWatcher
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class InputTextViewRendererType1 : BaseViewRenderer2<ZInputTypeData, InputFieldViewHolder>(ZInputTypeData::class.java) {

    override fun createViewHolder(parent: ViewGroup) =
        InputFieldViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_input_text_type_1, parent, false))

    override fun bindViewHolder(data: ZInputTypeData, holder: InputFieldViewHolder?) {
        super.bindViewHolder(data, holder)

        holder?.let {
            it.zInputField.apply {
                // The holder may be recycled from another item, so its old watchers are removed
                // before setText; otherwise they would fire with this item's text.
                textWatchers.forEach { editText.removeTextChangedListener(it) }
                textWatchers.clear()

                // Null text clears the field rather than leaving the recycled holder's text in
                // place.
                data.text?.let {
                    editText.setText(data.text)
                } ?: editText.setText("")

                ViewUtils2.applyLayoutConfig(holder.itemView, data.layoutConfigData)

                data.inputTextData?.hint?.let {
                    setHint(it.text)
                }

                // Only an explicit isDisabled of true disables the field; a null inputTextData or
                // flag leaves it enabled.
                isEnabled = data.inputTextData?.isDisabled != true
                editText.onFocusChangeListener = InputFocusListener(data, it)
                // Focus is set explicitly in both branches so a recycled holder does not keep
                // focus from its previous item.
                if (data.inputTextData?.isSelected == true) {
                    editText.requestFocus()
                } else {
                    editText.clearFocus()
                }

                // The watcher is created after all text changes above, so it only sees edits the
                // user makes.
                holder.textWatcher = InputTextWatcher(data, holder)
                setTextWatcher(holder.textWatcher)

                if (data.showLoader) {
                    // Small platform progress drawable tinted with the theme colour
                    val d: Drawable? = try {
                        val value = TypedValue()
                        // Resolves the theme's small progress bar style, then reads that style's
                        // indeterminate drawable.
                        context.theme.resolveAttribute(android.R.attr.progressBarStyleSmall, value, false)
                        val array = context.obtainStyledAttributes(value.data, intArrayOf(android.R.attr.indeterminateDrawable))
                        array.getDrawable(0)?.also { drawable ->
                            val color = ViewUtils2.getTintColor(context, null) ?: ViewUtils2.getDefaultTintColor(context)
                            drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                            array.recycle()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    d?.let {
                        (it as? Animatable)?.start()
                        // The subject is the constant right, so the loader always goes at the end
                        // of the field.
                        when (TextData.ALIGNMENT.right) {
                            TextData.ALIGNMENT.left -> editText.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
                            TextData.ALIGNMENT.right -> editText.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)
                            else -> {
                            }
                        }
                    }
                } else {
                    // Clears any loader a recycled holder was still showing.
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                ViewUtils2.setInputType(this, data.inputTextData?.inputType)

                editText.imeOptions = data.imeOptions

                // Puts the cursor after the last character, or at 0 when the text is empty.
                editText.setSelection(editText.text?.length ?: 0)
            }
        }
    }

}
