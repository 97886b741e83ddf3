/*
 * A ConstraintLayout address input row that inflates item_address_field, binds an AddressField
 * through setData, and keeps the model's text in sync as the user types. The text watcher trims
 * the input, writes it into the bound field and reports it to itemInteraction. Focus and text
 * changes together decide whether the short hint and the input's compound drawables are shown.
 * setData chooses between the editable input and a static tinted copy, which is used when the
 * field has an inactive background colour. Taps on the overlay or the static copy go to
 * vmInteraction.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.android.material.button.MaterialButton
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.text.trim

@Suppress("LeakingThis")
class LocationTextFieldView(
    context: Context,
    attrs: AttributeSet? = null,
    val vmInteraction: AddressFieldViewModel? = null,
    val itemInteraction: AddressFieldViewModel.FieldInteraction? = null
) : ConstraintLayout(context, attrs), DataBindable<AddressField> {

    private companion object Fns {

        /**
         * Maps every listed state set (focused, unfocused, active, disabled, and the empty
         * default) to the same colour, so the error colour never changes with state; the view
         * argument is not read.
         */
        private fun createStateColorList(view: LocationTextFieldView, @ColorInt color: Int): ColorStateList {
            val statesAndColors = listOf(
                intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled) to color,
                intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled) to color,
                intArrayOf(android.R.attr.state_active) to color,
                intArrayOf(-android.R.attr.state_enabled) to color,
                intArrayOf() to color
            )

            // Both arrays come from the same list, so each state set stays index-aligned with its
            // colour, and the empty set placed last acts as the catch-all match.
            val states = statesAndColors.map { it.first }.toTypedArray()
            val colors = statesAndColors.map { it.second }.toIntArray()

            return ColorStateList(states, colors)
        }
    }

    /**
     * Holds the model bound by setData; the text watcher writes the trimmed input back into its
     * text.
     */
    var addressField: AddressField? = null
    /**
     * Holds the last focus state from the focus listener; afterTextChanged reads it to decide
     * whether to show the hint.
     */
    var hasFocus = false

    val editAddress: ZTextInputField
    val hintView: ZTextView
    val disabledView: View
    var rightButton: ZButton? = null
    var editAddressStaticBgView: ZTextView? = null

    /**
     * Holds the compound drawables captured in init before any of them is hidden;
     * setCrossVisibility restores from here, and the field is null if the input has no editText.
     */
    private val originalCompoundDrawables: Array<Drawable>?
    var subtitle: StaticTextView? = null
    private var text = ""

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Input such as " 12 Main " is stored as "12 Main", and that trimmed value is what the
            // model and onFieldUpdated receive.
            text = s?.toString()?.trim() ?: ""
            val address = addressField
            address?.let {
                it.text = text
                itemInteraction?.onFieldUpdated(it.identifier, text, it.text.orEmpty())
            }
            // The hint check uses the untrimmed text, so input of only spaces hides the hint even
            // though the model text becomes empty.
            setHintVisibility(hasFocus && TextUtils.isEmpty(s?.toString()))

            // The drawables follow the untrimmed text: any character, even a space, shows them and
            // clearing the input hides them.
            setCrossVisibility(!(s.isNullOrEmpty()))
            setSelectionValid(false)
        }
    }

    /**
     * On focus change the hint shows only when the field is focused and empty, and the drawables
     * are hidden only when the field is focused with text; for example, focused with "abc" gives
     * !(true && true), which is false, so they are hidden.
     */
    private val editTextFocusListener = { hasFocus: Boolean, isTextEmpty: Boolean ->
        this.hasFocus = hasFocus
        setHintVisibility(hasFocus && isTextEmpty)
        setCrossVisibility(!(hasFocus && !isTextEmpty))
    }

    /**
     * Restores the four captured drawables (start, top, end, bottom) or clears all four; getOrNull
     * yields null when the captured array is missing.
     */
    private fun setCrossVisibility(visible: Boolean) {
        editAddress.editText?.let {
            if (visible) it.setCompoundDrawablesRelative(
                originalCompoundDrawables?.getOrNull(
                    0
                ),
                originalCompoundDrawables?.getOrNull(1),
                originalCompoundDrawables?.getOrNull(2),
                originalCompoundDrawables?.getOrNull(3)
            )
            else it.setCompoundDrawablesRelative(null, null, null, null)
        }
    }

    /**
     * The 200 ms fade targets only views with id R.id.image, and the hint's visibility is changed
     * after the delayed transition starts so that it falls inside it.
     */
    fun setHintVisibility(visible: Boolean) {
        val transition = Fade()
        transition.duration = 200
        transition.addTarget(R.id.image)
        TransitionManager.beginDelayedTransition(this, transition)

        hintView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun refreshCrossVisibility(isNotEmty: Boolean) {
        setCrossVisibility(isNotEmty)
    }

    /**
     * Does nothing; afterTextChanged calls it with false on every edit.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setSelectionValid(isValid: Boolean) {
    }

    init {
        // With a non-null root, View.inflate attaches the layout to this view and returns the
        // root, so view is this layout itself and the layout params apply to it.
        val view = View.inflate(context, R.layout.item_address_field, this)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        ViewUtils.setPaddingByDimens(
            view,
            start = R.dimen.sushi_spacing_base,
            end = R.dimen.sushi_spacing_base
        )

        editAddress = view.findViewById(R.id.edit_text_other_address)
        hintView = view.findViewById(R.id.hint_view)
        disabledView = view.findViewById(R.id.disabled_view)
        rightButton = view.findViewById(R.id.right_button)
        editAddressStaticBgView = view.findViewById(R.id.edit_text_other_address_bg_view_static)

        // The drawables are read before the text watcher is registered, so what is saved is the
        // layout's own set.
        originalCompoundDrawables = editAddress.editText?.compoundDrawablesRelative

        editAddress.setTextWatcher(textWatcher)
        // The field reports focus with whether its input is empty at that moment.
        editAddress.setEditTextFocusListener { _, focused -> editTextFocusListener(focused, editAddress.getInputText().isEmpty()) }

        // The error text and the box stroke both get sushi_red_700 in every state.
        editAddress.setErrorTextColor(
            createStateColorList(
                this,
                ContextCompat.getColor(context, R.color.sushi_red_700)
            )
        )
        editAddress.setBoxStrokeErrorColor(
            createStateColorList(
                this,
                ContextCompat.getColor(context, R.color.sushi_red_700)
            )
        )

        subtitle = findViewById(R.id.subtitle)
        text = ""
    }

    /**
     * addressField is set before the text, so if setting the text fires the watcher, the update
     * goes to the newly bound field.
     */
    override fun setData(data: AddressField?) {
        addressField = data

        editAddress.hint = data?.hint
        editAddress.isHintEnabled = data?.hintEnabled == true
        editAddress.setTextWithSelection(data?.text)

        // The short hint shows only when textHint has content and hint is blank; textHint "Flat
        // no." with a null hint makes it visible, while any non-blank hint hides it.
        val shouldShowShortHint = !data?.textHint.isNullOrBlank() && data?.hint.isNullOrBlank()
        hintView.setVisibility(if (shouldShowShortHint) View.VISIBLE else View.GONE)
        hintView.text = data?.textHint
        // Listeners are set again on each bind, replacing the previous ones.
        disabledView.setOnClickListener {
            vmInteraction?.onClickEditField()
        }

        // Inactive fields show a static, tinted copy of the text in place of the input
        data?.inactiveBgColor?.let { inactiveBgColor ->
            editAddressStaticBgView?.setOnClickListener {
                vmInteraction?.onClickEditField()
            }

            // The static copy shows the model text in grey 400, not the live input.
            ViewUtils.setTextFromZTextData(
                editAddressStaticBgView,
                ZTextData.build(
                    23,
                    textData = TextData(
                        text = data.text,
                        colorData = ColorData("grey", "400")
                    )
                )
            )

            resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro).let { horizontal ->
                editAddressStaticBgView?.setPadding(horizontal, 0, horizontal, 0)
            }
            // If the colour cannot be resolved, the background is left as it was, but the
            // visibility switch below still happens.
            context?.let { ViewUtils2.getColorFromData(it, inactiveBgColor) }?.let { it ->
                editAddressStaticBgView?.let { staticBgView ->
                    ViewUtils2.setBackgroundWithBorder(staticBgView, it, resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat(),

                         ContextCompat.getColor(context, R.color.sushi_grey_300),
                         resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico))
                }

            }
            // In the inactive state the overlay is hidden, so taps reach the static view's own
            // listener.
            editAddress.visibility = View.GONE
            editAddressStaticBgView?.visibility = View.VISIBLE
            disabledView.visibility = View.GONE

        } ?: run {
            // Both branches set every visibility, so a new bind never inherits the previous bind's
            // state.
            editAddress.visibility = View.VISIBLE
            editAddressStaticBgView?.visibility = View.GONE
            // The overlay that intercepts taps is shown only when enabledLD holds false; a null or
            // unset value leaves the field editable.
            disabledView.visibility = if(data?.enabledLD?.value == false) View.VISIBLE else View.GONE
        }

        // A null subtitle still goes to StaticTextViewUtils, built with null text data.
        subtitle?.let { StaticTextViewUtils.setData(it, ZTextData.build(13, textData = data?.subtitle)) }
    }

    /**
     * The click passes the same buttonData back to vmInteraction; the stroke width is applied only
     * when the button is a MaterialButton.
     */
    fun setRightButton(buttonData: ButtonData?) {
        rightButton?.setData(buttonData, R.dimen.dimen_0)
        (rightButton as? MaterialButton)?.strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_four)
        rightButton?.let {
            it.setOnClickListener { vmInteraction?.onRightButtonClicked(buttonData) }
        }
    }
}
