/*
 * A two-state address input row: collapsed, it shows a left icon, a title and a right button;
 * expanded, it shows a nested form-field view built from the bound item's input fields. setData
 * binds the item, hands the input fields to the form view, applies or clears per-field errors and
 * then picks which container is visible from isExpanded. Edits and phone focus changes from the
 * form view, and right-button taps, go to an InteractionListener. When no listener is set, taps
 * fall back to a click handler taken from CommonsKitRegistry. The shouldNotifyTextChanged flag on
 * the bound item is turned off during binding, so form callbacks fired while binding are not
 * reported as user edits.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype2

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.setIconTextHidden
import com.zomato.ui.atomiclib.utils.setPaddingFromResources
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownCallback
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.snippets.PhoneNumberField
import kotlin.math.max

class LocationSnippetInputType2 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    var interaction: InteractionListener? = null
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<LocationSnippetInputType2Data> {

    /**
     * The item bound by the last setData call, which may be null. The button and form callbacks
     * read it when they fire, so they always report the current item.
     */
    internal var data: LocationSnippetInputType2Data? = null

    private val leftIcon: ZIconFontTextView
    private val rightButton: ZButton
    private val titleView: ZTextView
    private val layoutContainer: ConstraintLayout
    private val expandedContainer: LinearLayout
    private val formFieldView: LocationFormFieldVH

    /**
     * Set as the focused stroke color on every text and phone field during setData.
     */
    private val greyColor = ColorData("grey", "700")

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Every callback receives the currently bound item, which may be null.
     */
    interface InteractionListener : LocationSnippetInputType1View.ClickActionHandler {
        fun onLocationSnippetInputType2ClickAction(data: LocationSnippetInputType2Data?, action: ActionItemData?)

        fun onLocationSnippetInputType2Expanded(data: LocationSnippetInputType2Data?)

        fun onLocationSnippetInputType2FormDataChanged(data: LocationSnippetInputType2Data?, inputData: Map<String, Any>)

        fun onLocationSnippetInputType2FocusChanged(data: LocationSnippetInputType2Data?, hasFocus: Boolean)
    }

    init {
        // Inflating into this view must come before the findViewById lookups below, or they would
        // find no children.
        inflate(ctx, R.layout.location_snippet_input_type_2, this)

        leftIcon = findViewById(R.id.left_icon)
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        rightButton = findViewById(R.id.right_button)
        titleView = findViewById(R.id.title)
        layoutContainer = findViewById(R.id.layout_container)
        expandedContainer = findViewById(R.id.expanded_container)

        // Routing through handleClickAction means an expand_container action raises
        // onLocationSnippetInputType2Expanded instead of a plain click.
        rightButton.setOnClickListener {
            handleClickAction(data?.rightButtonData?.clickAction)
        }

        // Only edits and phone-number focus changes are forwarded; the other form events are
        // deliberately no-ops here.
        val formViewInteraction = object : ZFormFieldType2VH.Interaction {
            override fun onFormFieldType2SnippetInteracted(
                id: FormFieldDataType2?,
                data: ActionItemData?,
                inputFields: List<ActionItemData>?
            ) {
                // Nothing is reported when no item is bound or while setData has the flag turned
                // off.
                this@LocationSnippetInputType2.data?.let {
                    if (it.shouldNotifyTextChanged) {
                        handleClickAction(data)
                        // For example, inputData {"name" to "A", null to "x", "pin" to null} is
                        // reported as {"name" to "A"}.
                        interaction?.onLocationSnippetInputType2FormDataChanged(
                            this@LocationSnippetInputType2.data,
                            // Fields without an id or a value carry nothing to report.
                            id?.inputData?.entries?.mapNotNull { (key, value) ->
                                if (key != null && value != null) key to value else null
                            }?.toMap() ?: emptyMap()
                        )
                        // Dropping the error id list means the next setData finds no ids in it and
                        // clears the error on every field.
                        this@LocationSnippetInputType2.data?.expandContainer?.showErrorTextForIds = null
                    }
                }
            }

            override fun onFormFieldType2FocusClear(hasFocus: Boolean) {}

            override fun onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus: Boolean) {
                // Here data resolves to the outer view's bound item, because the interface
                // callback has no data parameter.
                interaction?.onLocationSnippetInputType2FocusChanged(data, hasFocus)
            }

            override fun onFormFieldType2TextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, hasFocus: Boolean) {}

            override fun fetchOptionsData(callback: DropdownCallback?, data: ZDropdownLayoutData?, id: String?) {}

            override fun onDropdownItemClicked(type: FormFieldDataType2?, data: ActionItemData?) {}

            override fun startCountryCodeSelection(data: SelectCountryCodeActionData?) {}

            override fun cancelFetchOptionsData(data: ApiCallActionData?) {}
        }

        // The form view gets the adapter above, its root padding is set to the femto spacing on
        // each side, and it is placed inside the expanded container.
        formFieldView = LocationFormFieldVH(context, interaction = formViewInteraction)
        formFieldView.findViewById<View>(R.id.root).setPaddingFromResources(
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto
        )

        formFieldView.layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        expandedContainer.addView(formFieldView)
    }

    /**
     * A form view whose text boxes move focus downward on the IME next action and have their end
     * padding reduced.
     */
    class LocationFormFieldVH @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interaction: ZFormFieldType2VH.Interaction? = null
    ) : ZFormFieldType2VH(context, attrs, defStyleAttr, interaction) {

        override fun addTextBoxView(
            data: TextFieldData?,
            rightIconData: IconData?,
            allowNewLine: Boolean?,
            forcedMaxLines: Int
        ): TextBoxSnippet {
            val snippetView = super.addTextBoxView(data, rightIconData, allowNewLine, forcedMaxLines)

            // Pressing the keyboard's next action moves focus to the view below.
            snippetView.setupFocusSearchForImeNext(View.FOCUS_DOWN)

            // Shrink the end padding by the right icon's width, never below zero
            with(snippetView.editText.editText) {
                val rightIconWidth = getDimenPixelOffset(R.dimen.size_40, context)

                // For example, with paddingEnd 30 px and a 40 px icon width, max(0, -10) sets the
                // end padding to 0.
                setPadding(
                    paddingStart,
                    paddingTop,
                    max(0, paddingEnd - rightIconWidth),
                    paddingBottom
                )
            }

            return snippetView
        }
    }

    /**
     * Actions are handled in this order: expand_container calls onExpanded when a listener exists
     * and does nothing otherwise; any other action goes to the listener; with no listener, it goes
     * to the handler registered under "Edition". That handler receives the context only when it is
     * an Activity, and null otherwise.
     */
    fun handleClickAction(action: ActionItemData?) {
        if (action?.actionType == "expand_container") {
            interaction?.onLocationSnippetInputType2Expanded(data)
        } else if (interaction != null) {
            interaction?.onLocationSnippetInputType2ClickAction(data, action)
        } else {
            CommunicatorProvider.communicator.apply {
                CommonsKitRegistry.getClickActionHandler("Edition")
                    ?.handleClickAction(action, context as? Activity, context = context)
            }
        }
    }

    /**
     * The new listener replaces the old one, and callbacks use whichever listener is set when they
     * fire.
     */
    fun setClickListeners(listener: InteractionListener) {
        interaction = listener
    }

    /**
     * The field is matched by exact, case-sensitive id in the form view's current data. Text boxes
     * get showError(null), and phone fields show the errorText from their PhoneNumberData. Other
     * field types, ids that are not found and fields missing from viewIdMap get no visual change.
     */
    fun setFieldError(id: String, shouldRequestFocus: Boolean) {
        formFieldView.apply {
            currentData?.inputFields?.find { it.id.equals(id, false) }?.let { fields ->
                fields.type?.let {
                    when (it) {
                        "textbox", "multi_line_textfield" -> {
                            // viewIdMap maps a field id to the id of the view that shows it;
                            // without an entry, textBoxView is null.
                            val textBoxView = viewIdMap?.get(fields.id)?.let {
                                formFieldView.findViewById<TextBoxSnippet>(it)
                            }
                            textBoxView?.apply {
                                showError(null)
                            }
                        }
                        "phone_number" -> {
                            val phoneNumberField = viewIdMap?.get(fields.id)?.let {
                                formFieldView.findViewById<PhoneNumberField>(it)
                            }
                            phoneNumberField?.apply {
                                showError((fields.formFieldData as? PhoneNumberData)?.errorText)
                            }
                        }
                    }
                }
            }
        }
        // Focus is requested even when no matching field was found above.
        if (shouldRequestFocus) {
            formFieldView.requestFieldFocus(id)
        }
    }

    /**
     * Matches fields the same way setFieldError does; text boxes have their error state reset and
     * phone fields have their colors refreshed.
     */
    fun clearFieldError(id: String) {
        formFieldView.apply {
            currentData?.inputFields?.find { it.id.equals(id, false) }?.let { fields ->
                fields.type?.let {
                    when (it) {
                        "textbox", "multi_line_textfield" -> {
                            val textBoxView = viewIdMap?.get(fields.id)?.let {
                                formFieldView.findViewById<TextBoxSnippet>(it)
                            }
                            textBoxView?.resetErrorState()
                        }
                        "phone_number" -> {
                            val phoneNumberField = viewIdMap?.get(fields.id)?.let {
                                formFieldView.findViewById<PhoneNumberField>(it)
                            }
                            phoneNumberField?.apply {
                                updateColors()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null item is stored and then returns early, so the views keep showing the previous
     * content.
     */
    override fun setData(newData: LocationSnippetInputType2Data?) {
        data = newData
        if (newData == null) return

        titleView.setTextData(ZTextData.build(
            23,
            newData.titleData,
            colorResId = R.color.sushi_grey_900
        ))

        leftIcon.setIconTextHidden(ZIconData.createWithDefaults(
            newData.leftIcon,
            colorResId = R.color.sushi_grey_800
        ))

        rightButton.setButtonData(newData.rightButtonData)

        // Turned off before the form is rebuilt and errors are applied, so any form callbacks
        // fired by this work are ignored; it is turned back on below.
        newData.shouldNotifyTextChanged = false
        // The form view gets a new list holding the same field objects, or null input fields when
        // there is no expand container.
        formFieldView.setData(FormFieldDataType2(
            inputFields = newData.expandContainer?.inputFields?.let { ArrayList(it) }
        ))

        newData.expandContainer?.inputFields?.forEach { inputFieldData ->
            (inputFieldData.formFieldData as? TextFieldData)?.focusedBoxStrokeColor = greyColor
            (inputFieldData.formFieldData as? PhoneNumberData)?.focusedBoxStrokeColor = greyColor
        }

        // Each field with an id either shows or clears its error depending on showErrorTextForIds.
        // A null list clears them all, and focus is never requested here.
        newData.expandContainer?.inputFields?.mapNotNull { it.id }?.forEach { id ->
            if (newData.expandContainer?.showErrorTextForIds?.contains(id) == true) {
                setFieldError(id, false)
            } else {
                clearFieldError(id)
            }
        }
        newData.shouldNotifyTextChanged = true

        // Expanded shows the form and hides the collapsed row, and collapsed does the reverse. A
        // null isExpanded counts as collapsed.
        expandedContainer.visibility = if (data?.isExpanded == true) VISIBLE else GONE
        layoutContainer.visibility = if (data?.isExpanded == true) GONE else VISIBLE
    }
}
