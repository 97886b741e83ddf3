/*
 * Binds an address text field view to its field model. On attach it applies the enabled or
 * disabled styling, subscribes three observers to the field's enabled, shake and focus LiveData,
 * and sets up the EditText's IME action, input type and padding. It also installs a text watcher
 * that clears any error as the user types. Detach undoes all of this, so attach and detach must
 * come in pairs, or observers added with observeForever would pile up. The main-thread handler is
 * shared with FocusObserver for delayed focus requests, and PaddingAdjuster is posted to make room
 * for the right button.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericlisting.view.FragmentEventObserver2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.lifecycle.observeForever
import com.zomato.lifecycle.removeObserver
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

class AddressFieldViewHolder (
    view: LocationTextFieldView,
    viewModel: AddressFieldViewModel?
) : ItemViewHolder<AddressField, AddressFieldViewModel>(view, viewModel), ViewRenderer {

    val fieldView = view

    /**
     * Runs the delayed focus runnables posted by FocusObserver; onDetachFromWindow clears any
     * still pending.
     */
    val handler = Handler(Looper.getMainLooper())
    val shakeObserver = ErrorStateObserver(this, viewModel)
    /**
     * Added to enabledLD on attach and removed on detach, like the other two observers.
     */
    val enabledObserver = FragmentEventObserver2(this, 1)
    val focusObserver = FocusObserver(this, viewModel)
    /**
     * Kept so the same watcher can be removed before a new one is added, which stops duplicate
     * listeners after a re-attach.
     */
    private var textWatcher: TextWatcher? = null

    init {
        view.editAddress.editText.compoundDrawablesRelative
        view.editAddress.setMaxLines(3)
    }

    /**
     * Toggling focusability, clicks and cursor together makes a disabled field read-only. The
     * clear icon shows only when the field is enabled and has text, so a disabled field with text
     * hides it. Any error display is switched off as well.
     */
    fun setFieldEnabled(enabled: Boolean) {
        fieldView.editAddress.editText.run {
            isFocusable = enabled
            isFocusableInTouchMode = enabled
            isClickable = enabled
            isLongClickable = enabled
            isCursorVisible = enabled
        }
        val showCancelIcon = enabled && !fieldView.editAddress.editText.text.isNullOrEmpty()
        fieldView.refreshCrossVisibility(showCancelIcon)
        fieldView.editAddress.setEditTextColor(
            if (enabled) {
                ViewUtils2.resolveColorToken(fieldView.context, ColorToken.COLOR_TEXT_DEFAULT)
            } else {
                ContextCompat.getColor(fieldView.context, R.color.sushi_grey_400)
            }
        )

        fieldView.editAddress.isErrorEnabled = false
    }

    override fun onAttachToWindow() {
        viewModel?.let { model ->
            // Without an enabled state the field stays enabled
            setFieldEnabled(model.field?.enabledLD == null || model.field?.enabledLD?.value == true)

            model.field?.enabledLD?.observeForever(enabledObserver)
            model.field?.shakeLD?.observeForever(shakeObserver)
            model.field?.isFocused?.observeForever(focusObserver)

            fieldView.editAddress.editText.let { edit ->
                val addressButton = fieldView.editAddressStaticBgView
                edit.gravity = Gravity.CENTER_VERTICAL
                val horizontalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                val verticalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                edit.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                // Falls back to a Next action and plain text when the field sets neither.
                edit.imeOptions = model.field?.imeAction ?: EditorInfo.IME_ACTION_NEXT
                edit.inputType = model.field?.inputType ?: InputType.TYPE_CLASS_TEXT
                edit.inputType
                // For example, TYPE_CLASS_TEXT with a cap-words flag passes this test, and the raw
                // type sent to the keyboard becomes bare TYPE_CLASS_TEXT. setRawInputType leaves
                // the key listener that inputType installed above unchanged.
                if ((edit.inputType and InputType.TYPE_CLASS_TEXT) == InputType.TYPE_CLASS_TEXT) {
                    edit.setRawInputType(InputType.TYPE_CLASS_TEXT)
                }
                edit.setSelection(0)
                // Removes the watcher from an earlier attach before adding a new one.
                textWatcher?.let { edit.removeTextChangedListener(it) }
                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }
                    // Any edit hides the error and sets shakeLD to false, which also reaches
                    // ErrorStateObserver's clearing branch.
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        fieldView.editAddress.error = null
                        fieldView.editAddress.isErrorEnabled = false
                        model.field?.shakeLD?.setValue(false)
                    }
                    override fun afterTextChanged(p0: Editable?) {
                    }
                }.also { edit.addTextChangedListener(it) }
                fieldView.editAddress.zTextViewType = 23
                val layout = fieldView.editAddress
                // Zeroes only the start padding of each child of the input layout, keeping its
                // top, right and bottom padding.
                for (i in 0 until layout.childCount) {
                    val view = layout.getChildAt(i)
                    view.setPadding(0, view.paddingTop, view.paddingRight, view.paddingBottom)
                }
                fieldView.rightButton = model.field?.rightButton
                // Posted only when the right button is visible, so the adjuster runs after layout,
                // when measuredWidth is set.
                fieldView.rightButton?.takeIf { it.visibility == View.VISIBLE }?.post(PaddingAdjuster(edit, addressButton, this))
            }
        }
    }

    /**
     * Pending focus runnables are dropped first, so none can touch the view after detach.
     */
    override fun onDetachFromWindow() {
        handler.removeCallbacksAndMessages(null)
        textWatcher?.let { fieldView.editAddress.editText.removeTextChangedListener(it) }
        textWatcher = null
        viewModel?.let { model ->
            model.field?.shakeLD?.removeObserver(shakeObserver)
            model.field?.enabledLD?.removeObserver(enabledObserver)
            model.field?.isFocused?.removeObserver(focusObserver)
        }
    }
}
