/*
 * Shows a title, subtitle, one text box, a list of checkboxes and a bottom button, filled from an
 * InputSnippetTypeFieldsData by setData. Validation runs after text box click actions, after form
 * field updates and at the end of setData. The button is enabled only when the text passes and
 * every mandatory checkbox is checked. A button click passes the bottom button's click action and
 * the current data to the interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.onboarding

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.fromTextData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.addSpacingEnd
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.onClick
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * interaction is a var, so a listener can be attached after construction; while it is null, button
 * and text box click actions are not forwarded.
 */
class InputSnippetTypeFieldsVH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX,
    var interaction: InputTypeBottomButtonListener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InputSnippetTypeFieldsData> {
    private var data: InputSnippetTypeFieldsData? = null
    /**
     * Delegates to data, so reads and writes of currentData use the same backing field as setData.
     */
    internal var currentData by ::data
    /**
     * Holds the last validateInput result; it starts false, so the button is disabled until the
     * first validation passes.
     */
    private var isInputValid = false

    internal var textBox: TextBoxSnippet? = null
    internal var checkboxContainer: LinearLayout? = null
    private var bottomButton: ZButton? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_snippet_type_input_field, this, true).run {
                textBox = findViewById(R.id.layout_input_text_box_snippet)
                checkboxContainer = findViewById(R.id.layout_input_checkbox_container)
                bottomButton = findViewById(R.id.bottom_button)
                titleView = findViewById(R.id.title)
                subtitleView = findViewById(R.id.subtitle)
                bottomButton?.let { button ->
                    onClick(
                        {
                            // Reads data when the click happens, so the action and payload come
                            // from the latest setData call.
                            this@InputSnippetTypeFieldsVH.interaction?.handleInputTypeBottomButtonClickAction(
                                data?.bottomButton?.clickAction,
                                data,
                            )
                        },
                        button,
                    ) { data?.bottomButton }
                }
                textBox?.interaction =
                    object : FormFieldInteraction {
                        override fun handleClickAction(clickAction: ActionItemData) {
                            // Forwards the text box action with a null second argument, then
                            // revalidates in case the action changed the input.
                            this@InputSnippetTypeFieldsVH.interaction?.handleInputTypeClickAction(clickAction, null)
                            validateInput()
                        }

                        override fun handleDropdownClick(data: ActionItemData?) {}

                        override fun handleFormField(formField: FormFieldData) {
                            // Runs on each form field update from the text box, so the button
                            // state follows the typed text.
                            validateInput()
                        }

                        override fun onFocusChange(hasFocus: Boolean) {}

                        override fun updateButtonState(enabled: Boolean) {}
                    }
            }
    }

    /**
     * Example: with regex "\d{4}", text "12a4" fails and "1234" passes; with no regex, "abc"
     * passes and "   " fails.
     */
    private fun validateInput() {
        // check text box validation
        val validationRegex = data?.textFieldData?.validationRegex
        val editableText = textBox?.editText?.innerEditText?.text
        val regex = validationRegex?.toRegex()
        val isTextVaidationSuccess =
            if (editableText != null && regex != null && !editableText.isBlank()) {
                regex.matches(editableText)
            } else {
                // Reached when there is no regex or the text is blank; passes only if there is no
                // text to read or the text is not blank, so blank input always fails here.
                editableText == null || (!editableText.isBlank() && editableText.isNotEmpty())
            }

        // check mandatory checkboxes
        val childCount = checkboxContainer?.childCount ?: 0
        var isCheckBoxValidationSuccess = true
        // Only CheckBoxSnippetType4View children whose data marks them mandatory affect the
        // result; other children are ignored, and an empty container passes.
        for (index in DEFAULT_INDEX until childCount) {
            val view = checkboxContainer?.getChildAt(index)
            if (view is CheckBoxSnippetType4View) {
                val isMandatory = view.snippetData?.checkBoxData?.isMandatory == true
                if (isMandatory) isCheckBoxValidationSuccess =
                    isCheckBoxValidationSuccess && view.checkBox.isChecked
            }
        }
        isInputValid = isTextVaidationSuccess && isCheckBoxValidationSuccess

        bottomButton?.isEnabled = isInputValid
    }

    override fun setData(data: InputSnippetTypeFieldsData?) {
        this.data = data
        // A null input still clears the stored data, but the views keep what they last showed.
        data ?: return
        titleView?.fromTextData(ZTextData.build(24, data.titleData))
        subtitleView?.fromTextData(ZTextData.build(24, data.subtitleData))
        // Clears the old text first, so input from a previous binding cannot pass validation for
        // the new field.
        textBox?.editText?.innerEditText?.text?.clear()
        textBox?.data = data.textFieldData
        // Replaces all filters; when maxTextLength is null, the array is empty and any earlier
        // length limit is removed.
        textBox?.editText?.innerEditText?.filters =
            listOfNotNull<InputFilter>(data.textFieldData?.maxTextLength?.let { InputFilter.LengthFilter(it) }).toTypedArray()
        bottomButton?.setData(data.bottomButton, R.dimen.dimen_0)
        // Applies the previous validity for now; validateInput at the end of setData recomputes it
        // once the checkboxes are rebuilt.
        bottomButton?.isEnabled = isInputValid
        // Removes the previous checkboxes, so binding again does not duplicate them.
        checkboxContainer?.removeAllViews()
        data
            .checkBoxesData
            ?.forEachIndexed { index, checkBoxData ->
                val checkBoxView =
                    CheckBoxSnippetType4View(context, null, 0, CheckBoxListener())
                        .apply {
                            setData(
                                CheckBoxSnippetType4Data(
                                    id = checkBoxData.id,
                                    checkBoxData = checkBoxData,
                                    titleData = checkBoxData.text,
                                    checkboxLayoutConfigData =
                                        LayoutConfigData(
                                            bottomSpacing = R.dimen.sushi_spacing_nano,
                                            leftSpacing = R.dimen.sushi_spacing_base,
                                        ),
                                ),
                            )
                            // With three checkboxes, indices 0 and 1 get bottom spacing and the
                            // last gets none.
                            if (index < (data.checkBoxesData?.size ?: 0) - 1) {
                                addSpacingEnd(bottom = R.dimen.sushi_spacing_base)
                            }
                        }
                checkboxContainer?.addView(checkBoxView)
            }
        // Must run after the checkbox views are added, because validation reads the container's
        // children.
        validateInput()
        applyLayoutConfig(data.layoutConfigData)
    }

    /**
     * Implements the onboarding CheckBoxListener with no overrides; each checkbox view gets its
     * own instance.
     */
    inner class CheckBoxListener :
        com.zomato.ui.lib.organisms.snippets.onboarding.CheckBoxListener {
    }
}
