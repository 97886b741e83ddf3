/*
 * Builds a bordered form card from a FormFieldDataType2. setData clears the field views it added
 * before, binds the header, title, subtitle and optional bottom container, then adds one child
 * view per input field to the input container: dropdowns, text boxes, a checkbox, a phone number,
 * radio buttons or a multi checkbox. Each generated view id goes into viewIds, and viewIdMap maps
 * the field id to that view id. Each field's callback writes its value into currentData.jsonObject
 * under the field id, recomputes isValid and allMandatoryFieldsFilled, and reports currentData to
 * the Interaction listener. The public helpers find fields in currentData.inputFields and their
 * views through viewIdMap, so they only take effect after setData has built the views.
 */
package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.postDelayed

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonLayoutData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonLayoutView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.PhoneNumberDataStateInfo
import com.zomato.ui.lib.data.SelectCountryCodeActionResultData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.MultiCheckboxDataType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.FormFieldCheckBoxView
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownCallback
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.dropdown.SingleDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.snippets.PhoneNumberField
import com.zomato.ui.lib.utils.rv.viewrenderer.CheckBoxItemRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH

/**
 * Base ViewHolder for Form Field Type 2.
 */
open class ZFormFieldType2VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var interactionListener: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<FormFieldDataType2> {

    /**
     * INITIAL_INDEX is the position of the first input field. In a horizontal layout,
     * addTextBoxView gives the field at this index no extra start spacing.
     */
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Callbacks to the host screen. onFormFieldType2SnippetInteracted fires after a value change,
     * once jsonObject and the validity flags on currentData are already updated. It also fires
     * with a click action when a text box reports a click. Dropdown option fetching and cancelling
     * are passed through here instead of being handled by this view.
     */
    interface Interaction : FormFieldType2Listener {
        fun onFormFieldType2SnippetInteracted(
            formFieldData: FormFieldDataType2?,
            actionItemData: ActionItemData?,
            inputFields: List<ActionItemData>?
        )

        /**
         * Called from every text box focus change unless currentData.shouldNotifyFocusChange is
         * exactly false. It receives this form view and the snippet that changed focus.
         */
        fun onFormFieldType2TextboxEditTextFocusChange(
            formFieldType2VH: View,
            snippet: TextBoxSnippet,
            hasFocus: Boolean
        )

        /**
         * Reached through PhoneNumberInteraction.onFocusChanged for any phone number field in the
         * form.
         */
        fun onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus: Boolean)

        /**
         * updateFieldVisibility passes false when a text box becomes visible and true when its
         * hidden flag is anything other than false.
         */
        fun onFormFieldType2FocusClear(focusCleared: Boolean)

        /**
         * Called by dropdown snippets through the DropdownSnippetInteraction built in
         * addDropdownView. The callback it receives is the dropdown's own, so results go straight
         * back to that dropdown.
         */
        fun fetchOptionsData(
            callback: DropdownCallback?,
            data: ZDropdownLayoutData?,
            context: String?,
        )

        /**
         * Forwarded from a dropdown's cancelFetchOptionsApi with the dropdown's payload unchanged.
         */
        fun cancelFetchOptionsData(payload: ApiCallActionData?)

        /**
         * Forwarded from a dropdown's handleDropdownClick together with the current form data.
         */
        fun onDropdownItemClicked(
            formFieldData: FormFieldDataType2?,
            actionItemData: ActionItemData?
        )
    }

    /** A screen that hosts form fields type 2 together with a recorded audio instruction. */
    interface FormFieldListener : Interaction {
        fun onAudioDataUpdated(data: LocationAudioData?)
    }

    /**
     * Corner radius for all eight entries of the bottom title and subtitle container's background
     * in setData.
     */
    private val cornerRadius = resources.getDimension(R.dimen.dimen_18)
    /**
     * Fallback key for jsonObject and inputData when a dropdown or text box has a null id. Every
     * id-less field of those kinds writes to this one key, so the last write wins.
     */
    private val defaultId = "no_id"
    /**
     * Page side spacing converted to pixels as a float. It only feeds cornerRadii for the bordered
     * root background.
     */
    private val spacingPageSide = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_page_side,context).toFloat()
    /**
     * Eight values, one x and one y radius for each of the four corners, all equal, so every
     * corner of the root border is rounded the same way.
     */
    private val cornerRadii = floatArrayOf(spacingPageSide,spacingPageSide,spacingPageSide,spacingPageSide,
        spacingPageSide,spacingPageSide,spacingPageSide,spacingPageSide,)

    /**
     * Set only by setData, including to null. Each helper reads through it and does nothing while
     * it is null. Its jsonObject is replaced with an empty map on each setData.
     */
    var currentData: FormFieldDataType2? = null
        private set
    /**
     * Generated ids of the field views this class added. setData removes the container children
     * with these ids before it builds new ones.
     */
    private val viewIds = mutableListOf<Int>()
    /**
     * Maps a field's id to the generated id of its view. A null field id is a valid key, and a
     * repeated field id keeps only the view added last. It is cleared at the start of each
     * setData.
     */
    internal val viewIdMap = HashMap<String?, Int>()

    // UI Components
    private var rootLayout: LinearLayout? = null
    /**
     * Holds every field view. setData sets its orientation from data.orientation, so the weight 1
     * layout params matter only in the horizontal case.
     */
    private var inputFieldsContainer: LinearLayout? = null
    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    private var headerTitleView: ZTextView? = null

    /**
     * Shown only when bottomContainerData is non-null. It wraps bottomTitleView and
     * bottomSubtitleView on a rounded background.
     */
    private var titleSubtitleContainer: LinearLayout? = null
    private var bottomSubtitleView: ZTextView? = null
    private var bottomTitleView: ZTextView? = null

    /**
     * Inflates the layout directly into this LinearLayout and caches the child views. Every later
     * method uses these cached references.
     */
    init {
        View.inflate(context, R.layout.layout_formfield_snippet_type_2, this)
        rootLayout = findViewById(R.id.root)
        inputFieldsContainer = findViewById(R.id.input_fields)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        headerTitleView = findViewById(R.id.header_title)
        titleSubtitleContainer = findViewById(R.id.title_subtitle_container)
        bottomSubtitleView = findViewById(R.id.bottom_subtitle)
        bottomTitleView = findViewById(R.id.bottom_title)

        // Equal default padding on all four sides. setData replaces it on each bind using
        // spacingConfigData, layoutConfigData or this same default.
        rootLayout?.setPadding(
            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_page_side,context),
            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_page_side,context),
            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_page_side,context),
            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_page_side,context)
        )
    }

    /**
     * Gives the root a rounded, stroked background. It is used only when data.borderColor is
     * non-null; otherwise setData clears the background.
     */
    private fun setContainerWithBorder(data: FormFieldDataType2?) {
        val fillColor = ViewUtils2.getColor3(context, data?.bgColor)
            ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

        // When borderColor does not resolve to a color, the stroke falls back to grey 300. The
        // fill falls back the same way, to the surface primary token, when bgColor does not
        // resolve.
        val strokeColor = ViewUtils2.getColor3(context, data?.borderColor)
            ?: ContextCompat.getColor(context, R.color.sushi_grey_300)
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)

        ViewUtils2.applyStrokedBackground(
            view = rootLayout,
            backgroundColor = fillColor,
            radii = cornerRadii,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth
        )
    }


    /**
     * Creates and binds one dropdown field. The type chooses the snippet:
     * "multi_selection_dropdown_search" gives the multi selection snippet, "dropdown_search" gives
     * DropdownSnippet, and anything else, including "dropdown" or null, gives
     * SingleDropdownSnippet. dataBindable has no initializer, but each branch assigns it through
     * also, so it is set before setData is called on it.
     */
    fun addDropdownView(zDropdownData: ZDropdownLayoutData?, isHidden: Boolean?, type: String?) {
        // Setting layout data
        val dataBindable: DataBindable<ZDropdownLayoutData>
        val view = when (type) {
            "multi_selection_dropdown_search" -> {
                MultiSelectionDropdownSnippet(context).also {dataBindable = it}
            }

            "dropdown_search" -> {
                DropdownSnippet(context).also{ dataBindable = it}
            }

            else -> {
                SingleDropdownSnippet(context).also{ dataBindable = it}
            }
        }

        // Width match_parent with weight 1, so fields share the row evenly when the container is
        // horizontal.
        val params = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1.0f
        )
        view.layoutParams = params

        // Setting interaction
        val interaction = object : DropdownSnippetInteraction {
            override fun fetchOptionsData(
                callback: DropdownCallback?,
                data: ZDropdownLayoutData?,
                context: String?,
            ) {
                // The fetch is delegated to the host listener. If no listener is set, nothing
                // fetches the options.
                interactionListener?.fetchOptionsData(callback, data, context)
            }

            override fun cancelFetchOptionsApi(payload: ApiCallActionData?) {
                interactionListener?.cancelFetchOptionsData(payload)
            }

            // Stores the selected option ids under the dropdown's id, then refreshes the form
            // flags and notifies the listener. It does nothing to jsonObject until setData has
            // created the map.
            override fun handleFormField(formFieldData: FormFieldData) {
                val tempData = currentData?.jsonObject
                tempData?.let {
                    // With selected ids [a, b], stringify mode stores the list's toString, "[a,
                    // b]". Otherwise only "a" is stored, and an empty list stores null.
                    if(currentData?.shouldStringifyInputData==true)
                        it[zDropdownData?.id?:defaultId] = (formFieldData as? ZDropdownLayoutData)?.optionsSelectedID?.toString()
                    else
                        it[zDropdownData?.id?:defaultId] = (formFieldData as? ZDropdownLayoutData)?.optionsSelectedID?.getOrNull(0)
                }
                // isValid is refreshed first. allMandatoryFieldsFilled then needs every required
                // field filled and at least one changed or force-dirty field.
                currentData?.isValid = isFormValid()
                currentData?.allMandatoryFieldsFilled = areMandatoryFieldsFilled() && isAnyFieldChanged()
                interactionListener?.onFormFieldType2SnippetInteracted(currentData,null,null)
            }

            override fun handleClickAction(clickAction: ActionItemData) {
                super.handleClickAction(clickAction)
            }

            // A dropdown's request to change the button state is ignored here. The listener sees
            // the flags on currentData instead.
            override fun updateButtonState(isEnabled: Boolean) {
            }

            // Passes the dropdown's action to the host together with currentData, so the host
            // knows which form it came from.
            override fun handleDropdownClick(actionItemData: ActionItemData?) {
                interactionListener?.onDropdownItemClicked(currentData, actionItemData)
            }
            
            // Validation on focus change runs only when the form sets showErrorOnFocusChange. The
            // multi selection dropdown handles its own focus state display.
            override fun onFocusChange(hasFocus: Boolean) {
                if(currentData?.showErrorOnFocusChange==true) {
                    if (type == "multi_selection_dropdown_search") {
                        (view as? MultiSelectionDropdownSnippet)?.applyFocusState(hasFocus)
                    }
                    else{
                        // Only a DropdownSnippet, the "dropdown_search" type, is validated here.
                        // SingleDropdownSnippet returns without changes.
                        if (view !is DropdownSnippet) return
                        // The typed text is valid when, after trimming, it equals the displayName
                        // of a listed option or a preselected option.
                        var isValid: Boolean = false
                        view.layoutData?.options?.forEach { option ->
                            if(view.inputLayout.editText?.text.toString().trim() == option.displayName) {
                                isValid = true
                            }
                        }
                        view.layoutData?.dynamicSearchData?.preSelectedOptions?.forEach { option ->
                            if(view.inputLayout.editText?.text.toString().trim() == option.displayName) {
                                isValid = true
                            }
                        }
                        // When no option matches, the trimmed text must fully match
                        // validationRegex. For example, "  abc " trimmed to "abc" matches
                        // "[a-z]+". Blank text or a missing regex falls back to isOptional, and
                        // null counts as false.
                        if(!isValid) {
                            val validationRegex = view.layoutData?.validationRegex
                            val editable = Editable.Factory.getInstance().newEditable(view.inputLayout.editText?.text?.toString()?.trim() ?: "")
                            val regex = validationRegex?.toRegex()
                            isValid = if (editable != null && regex != null && !editable.isBlank()) {
                                regex.matches(editable)
                            } else {
                                view.layoutData?.isOptional ?: false
                            }
                        }
                        // The error is shown only when the field loses focus while invalid.
                        // Gaining focus or becoming valid clears it. The fallback message fills
                        // formfield_error_text with the placeholder text or, failing that, the
                        // hint.
                        if (!isValid && !hasFocus) {
                            view.inputLayout.isErrorEnabled = true
                            view.inputLayout.error = view.layoutData?.errorText ?: view.resources.getString(R.string.formfield_error_text,
                                view.layoutData?.placeholder?.text ?: view.layoutData?.hint)
                        } else {
                            view.inputLayout.isErrorEnabled = false
                            view.inputLayout.error = null
                        }
                    }
                }
            }

            override fun handleKeyboardBackPressed(formField: FormFieldData) {
                super.handleKeyboardBackPressed(formField)
            }

        }

        // Sets the same interaction object on each concrete dropdown class. The when covers
        // exactly the three classes created above.
        when (view) {
            is SingleDropdownSnippet -> view.interaction = interaction
            is DropdownSnippet -> view.interaction = interaction
            is MultiSelectionDropdownSnippet -> view.interaction = interaction
        }

        // The generated id is recorded both in viewIdMap, so lookups by field id work, and in
        // viewIds, so the next setData can remove this view.
        val viewId = View.generateViewId()
        view.id = viewId
        this.viewIdMap[zDropdownData?.id] = viewId

        // Margins are dimension resource ids. When layoutConfigData does not give them, the
        // defaults are page side spacing on top and femto spacing at the bottom.
        val marginTop = zDropdownData?.layoutConfigData?.marginTop ?: R.dimen.sushi_spacing_page_side
        val marginBottom = zDropdownData?.layoutConfigData?.marginBottom ?: R.dimen.sushi_spacing_femto
        ViewUtils2.applyDimenOffsets(view, R.dimen.sushi_spacing_femto, marginTop, R.dimen.sushi_spacing_femto, marginBottom)

        this.viewIds.add(viewId)

        // The snippet is bound before the validity is computed. Both the validity calculation and
        // the flag refresh below read field data, not views.
        dataBindable.setData(zDropdownData)
        // The field is valid when it has at least one selected id, or when it is optional. For
        // example, optionsSelectedID [] with isOptional false gives false; a null list falls back
        // to isOptional alone.
        zDropdownData?.isValid = (zDropdownData?.optionsSelectedID?.isNotEmpty() ?: zDropdownData?.isOptional) == true || (zDropdownData?.isOptional == true)
        // Refreshed while setData is still adding views. The checks read currentData.inputFields,
        // so fields that come later in the list are still evaluated.
        currentData?.isValid = isFormValid()
        currentData?.allMandatoryFieldsFilled = areMandatoryFieldsFilled() && isAnyFieldChanged()
        // isHidden true means GONE; false or null means VISIBLE.
        view.visibility = if (isHidden == true) View.GONE else View.VISIBLE

        inputFieldsContainer?.addView(view)

        // The listener is notified once per dropdown added, so a form with three dropdowns reports
        // three times while it is being built.
        interactionListener?.onFormFieldType2SnippetInteracted(currentData,null,null)
    }


    /**
     * Creates and binds one text box field and returns it to the caller. index is the field's
     * position across all inputFields and only affects horizontal margins. The method is open, so
     * subclasses can change how text boxes are built.
     */
    open fun addTextBoxView(textFieldData: TextFieldData?, iconData: IconData?, isHidden: Boolean?, index:Int): TextBoxSnippet {
        // A null maxTextLength means no length filter.
        val filter = textFieldData?.maxTextLength?.let { InputFilter.LengthFilter(it) }
        // The length filter, or null, is given to the snippet when it is created.
        val textBoxSnippet = TextBoxSnippet(context,valueFilter = filter)
        val params = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1.0f
        )
        textBoxSnippet.layoutParams = params

        // Setting interaction
        val interaction = object : FormFieldInteraction {
            // Writes the text into jsonObject and inputData under the field id, refreshes the
            // bottom subtitle, copies the snippet's hidden flag onto the matching inputFields
            // entry, then refreshes the form flags and notifies the listener.
            override fun handleFormField(formField: FormFieldData) {
                val tempData = currentData?.jsonObject
                tempData?.let {
                    it[textFieldData?.id?:defaultId] = (formField as? TextFieldData)?.text?.text
                }
                // The bottom subtitle can contain this field's id as a placeholder, which
                // updateSubtitle replaces with the new text.
                updateSubtitle((formField as? TextFieldData)?.text?.text,textFieldData?.id)
                currentData?.inputData?.let {
                    it[textFieldData?.id?:defaultId] = (formField as? TextFieldData)?.text?.text
                }
                // The matching entry is found by the id on the reported data. A null hidden flag
                // on that data leaves the entry's flag unchanged.
                currentData?.inputFields?.find { it.id== (formField as? TextFieldData)?.id }?.let { field ->
                    (formField as? TextFieldData)?.isHidden?.let { field.isHidden = it }
                }
                currentData?.isValid = isFormValid()
                currentData?.allMandatoryFieldsFilled = areMandatoryFieldsFilled() && isAnyFieldChanged()
                interactionListener?.onFormFieldType2SnippetInteracted(currentData,null,null)
            }

            // The action's interactionId is set to this field's id before it goes to the host, so
            // the host knows which text box it came from.
            override fun handleClickAction(clickAction: ActionItemData) {
                clickAction.interactionId = textFieldData?.id
                interactionListener?.onFormFieldType2SnippetInteracted(currentData,clickAction,null)
            }

            override fun handleKeyboardBackPressed(formDataField: FormFieldData) {
                super.handleKeyboardBackPressed(formDataField)
            }

            // Text boxes do not change button state here, and dropdown clicks do not apply to
            // them.
            override fun updateButtonState(isEnabled: Boolean) {
            }

            override fun handleDropdownClick(actionItemData: ActionItemData?) {
            }

            // With showErrorOnFocusChange set, losing focus validates the snippet and shows any
            // error, and gaining focus resets the error state.
            override fun onFocusChange(hasFocus: Boolean) {
                if(currentData?.showErrorOnFocusChange==true) {
                    if (hasFocus.not()) {
                        textBoxSnippet.validate()
                    } else {
                        textBoxSnippet.resetErrorState()
                    }
                }
                // A null shouldNotifyFocusChange counts as notify; only an explicit false mutes
                // it. updateFromSnippetData sets false before it rebuilds the form.
                if(currentData?.shouldNotifyFocusChange!=false)
                    interactionListener?.onFormFieldType2TextboxEditTextFocusChange(this@ZFormFieldType2VH, textBoxSnippet, hasFocus)
            }
        }

        textBoxSnippet.interaction = interaction

        val viewId = View.generateViewId()
        textBoxSnippet.id = viewId
        this.viewIdMap[textFieldData?.id] = viewId

        // Only the exact string "horizontal" counts. Any other value lays fields out vertically.
        val isHorizontal = currentData?.orientation == "horizontal"

        // For three horizontal fields: index 0 gets start femto and end mini, index 1 gets mini on
        // both sides, and index 2 gets start mini and end femto, because 2 >= 3 - 1. A vertical
        // layout uses femto on both sides. The size counts fields of every type, not only text
        // boxes.
        val marginStart = if (isHorizontal && index>INITIAL_INDEX) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto
        val marginTop = textFieldData?.layoutConfigData?.marginTop ?: R.dimen.sushi_spacing_page_side
        val marginEnd = if (isHorizontal) {
            if (index >= (currentData?.inputFields?.size?:0) - 1) R.dimen.sushi_spacing_femto
            else R.dimen.sushi_spacing_mini
        } else {
            R.dimen.sushi_spacing_femto
        }
        val marginBottom = textFieldData?.layoutConfigData?.marginBottom ?: R.dimen.sushi_spacing_femto

        ViewUtils2.applyDimenOffsets(textBoxSnippet, marginStart, marginTop, marginEnd, marginBottom)

        this.viewIds.add(viewId)

        // The counter style, icon and focus behaviour are written onto the field data before the
        // snippet is bound, so binding picks them up.
        textFieldData?.reverseCounterStyle = false
        textFieldData?.iconData = iconData
        // A null shouldConsumeFocus becomes false. An existing value is kept.
        textFieldData?.shouldConsumeFocus = textFieldData?.shouldConsumeFocus ?: false

        textBoxSnippet.data = textFieldData
        // validity is recomputed only for a hidden text box. isFormValid treats entries whose
        // inputFields isHidden is true as valid.
        if (isHidden == true) {
            textBoxSnippet.visibility = View.GONE
            currentData?.isValid = isFormValid()
        } else {
            textBoxSnippet.visibility = View.VISIBLE
        }
        inputFieldsContainer?.addView(textBoxSnippet)
        return textBoxSnippet
    }

    /**
     * True when any text box, multi-line field or dropdown type reports isValueChanged. Failing
     * that, it is true when any of them has shouldForceDirty. It returns false when there are no
     * inputFields. Phone, checkbox and radio fields never count.
     */
    fun isAnyFieldChanged(): Boolean {
        var shouldForceValue = false

        currentData?.inputFields ?: return shouldForceValue

        // The first pass only records whether some field forces the dirty state. It is returned
        // after the change scan finds nothing.
        shouldForceValue = currentData?.inputFields?.any { it ->
            if ((it.type.equals("textbox") || it.type.equals("multi_line_textfield")) && (it.formFieldData as? TextFieldData)?.shouldForceDirty == true) {
                return@any true
            } else if ((it.type.equals("dropdown") || it.type.equals("dropdown_search") || it.type.equals("multi_selection_dropdown_search")) && (it.formFieldData as? ZDropdownLayoutData)?.shouldForceDirty == true) {
                return@any true
            }
            return@any false
        } ?: false

        // The return inside forEach leaves the whole method, so the first changed field ends the
        // scan with true.
        currentData?.inputFields?.forEach { it ->
            if ((it.type.equals("textbox") || it.type.equals("multi_line_textfield")) && (it.formFieldData as? TextFieldData)?.isValueChanged == true) {
                return true
            } else if ((it.type.equals("dropdown") || it.type.equals("dropdown_search") || it.type.equals("multi_selection_dropdown_search")) && (it.formFieldData as? ZDropdownLayoutData)?.isValueChanged == true) {
                return true
            }
        }

        return shouldForceValue

    }

    /**
     * Returns false at the first required field that is empty, and true otherwise, including when
     * there is no data. A text box is required when isOptional is false or isMandatory is true, so
     * a null isOptional without isMandatory is not required. Hidden fields are checked too.
     */
    fun areMandatoryFieldsFilled(): Boolean {
        var allMandatoryFilled = true
        currentData?.inputFields ?: return allMandatoryFilled

        currentData?.inputFields?.forEach { it ->
            if (it.type.equals("textbox") || it.type.equals("multi_line_textfield")) {
                if ((it.formFieldData as? TextFieldData)?.isOptional == false || (it.formFieldData as? TextFieldData)?.isMandatory == true) {
                    // Null text and "" both count as empty. Whitespace-only text counts as filled.
                    if ((it.formFieldData?.text?.text).isNullOrEmpty()) {
                        return false
                    }
                }
            }

            if (it.type.equals("phone_number")) {
                if ((it.formFieldData as? PhoneNumberData)?.isOptional == false) {
                    // A phone field counts as required only when isOptional is exactly false, and
                    // its value text is checked.
                    if ((it.formFieldData?.value?.text).isNullOrEmpty()) {
                        return false
                    }
                }
            }

            if (it.type.equals("dropdown") || it.type.equals("dropdown_search") || it.type.equals("multi_selection_dropdown_search")) {
                if ((it.formFieldData as? ZDropdownLayoutData)?.isOptional == false) {
                    // Only an empty list fails. A null optionsSelectedID does not make the
                    // dropdown count as unfilled.
                    if ((it.formFieldData?.optionsSelectedID)?.isEmpty() == true) {
                        return false
                    }
                }
            }

            if (it.type.equals("multi_checkbox")) {
                if ((it.formFieldData as? MultiCheckboxDataType1)?.isOptional == false || (it.formFieldData as? MultiCheckboxDataType1)?.isMandatory == true) {
                    // Needs at least one true entry in checkboxesSelected. A null map also counts
                    // as nothing selected.
                    if (it.formFieldData?.checkboxesSelected?.values?.any { it } != true) {
                        return false
                    }
                }
            }
        }
        return allMandatoryFilled
    }

    /**
     * Starts as true. Each field whose own isValid is not true makes the form invalid unless it is
     * optional or its inputFields entry is hidden. Once the result is false it stays false.
     * Checkbox and radio button layouts are not examined.
     */
    fun isFormValid(): Boolean {
        var isValid = true
        currentData?.inputFields ?: return isValid

        currentData?.inputFields?.forEach { it ->
            if (it.type.equals("textbox") || it.type.equals("multi_line_textfield")) {
                // The inner if has no braces, so it is the body of this if and runs only for a
                // field that is not valid.
                if((it.formFieldData as? TextFieldData)?.isValid != true)
                if(isValid) {
                    // An invalid text box counts only when it is optional and not mandatory, or
                    // hidden. For example, isOptional true with isMandatory true still makes the
                    // form invalid.
                    isValid = if(((it.formFieldData as? TextFieldData)?.isOptional == true && it.formFieldData?.isMandatory != true) || (it.isHidden == true)) true else false
                }
            }
            if (it.type.equals("phone_number")) {
                if((it.formFieldData as? PhoneNumberData)?.isValid != true)
                if(isValid) {
                    // Phone fields have no mandatory flag here. An invalid phone field is excused
                    // only by isOptional true or being hidden.
                    isValid = if(((it.formFieldData as? PhoneNumberData)?.isOptional == true)||(it.isHidden == true)) true else false
                }
            }
            if (it.type.equals("dropdown")|| it.type.equals("dropdown_search")||it.type.equals("multi_selection_dropdown_search")) {
                if((it.formFieldData as? ZDropdownLayoutData)?.isValid != true)
                    if(isValid) {
                        isValid =  if(((it.formFieldData as? ZDropdownLayoutData)?.isOptional == true)||(it.isHidden == true)) true else false
                    }
            }
            if (it.type.equals("multi_checkbox")) {
                if((it.formFieldData as? MultiCheckboxDataType1)?.isValid != true)
                    if(isValid) {
                        // Same rule as text boxes: optional without mandatory, or hidden, excuses
                        // an invalid multi checkbox.
                        isValid = if(((it.formFieldData as? MultiCheckboxDataType1)?.isOptional == true && it.formFieldData?.isMandatory != true) ||
                            (it.isHidden == true)) true else false
                    }
            }
        }
        return isValid
    }

    /**
     * Reads the new hidden flags from the FormFieldDataType2 carried in the action. Only fields
     * with an id whose flag differs from the current entry are updated. The entry's flag is copied
     * in any case, but only phone and text box views change visibility.
     */
    fun updateFieldVisibility(data: ActionItemData?) {
        val type2Data = data?.actionData as? FormFieldDataType2
        type2Data?.inputFields?.forEach { field ->
            val fieldId = field.id ?: return@forEach
            // Skips fields not in currentData or whose hidden flag already matches, so unchanged
            // fields are not shown again or refocused.
            val fieldData = (currentData?.inputFields?.find { it.id == fieldId && it.isHidden != field.isHidden }
                ?: return@forEach)
            fieldData.isHidden = field.isHidden
            when (fieldData.type) {
                "phone_number" -> {
                    val view = viewIdMap[fieldData.id]?.let { findViewById<PhoneNumberField>(it) } ?: return@forEach
                    view.visibility = if (fieldData.isHidden == true) View.GONE else View.VISIBLE
                }
                "textbox","multi_line_textfield" -> {
                    val viewId = viewIdMap[fieldData.id] ?: return@forEach

                    val snippet = findViewById<TextBoxSnippet>(viewId) ?: return@forEach
                    snippet.visibility = if (fieldData.isHidden == true){View.GONE}else{View.VISIBLE}
                    // Only an explicit false shows the field and moves focus to it. A null flag
                    // makes the view VISIBLE but still reports a cleared focus to the host.
                    if(fieldData.isHidden==false){
                        interactionListener?.onFormFieldType2FocusClear(false)
                        snippet.requestFocusDelayed()
                    }else{
                        interactionListener?.onFormFieldType2FocusClear(true)
                    }
                }
            }
        }

        // Hidden entries count as valid, so isValid is refreshed here. allMandatoryFieldsFilled is
        // not refreshed, and the listener is not notified.
        currentData?.isValid = isFormValid()
    }


    /**
     * Shows value as the error message on the phone or text box whose id equals fieldId. The
     * field's isHidden must be exactly false, so a null flag skips it.
     */
    fun setFieldText(fieldId: String?, value: String?) {
        val inputFields = currentData?.inputFields ?: return

        inputFields.forEach { data ->
            val id = data.id.equals(fieldId)

            when (data.type) {
                "textbox","multi_line_textfield" -> {
                    if (data.isHidden == false && id) {
                        val view = viewIdMap[data.id]?.let { findViewById<TextBoxSnippet>(it) }
                        view?.showError(value)
                    }
                }

                "phone_number" -> {
                    if (data.isHidden == false && id) {
                        val view = viewIdMap[data.id]?.let { findViewById<PhoneNumberField>(it) }
                        view?.showError(TextData(value))
                    }
                }
            }
        }
    }

    /**
     * Focuses the field with this id. A phone field is focused after 500 ms and only if it is
     * still visible; a text box uses its own delayed request. Other field types are ignored.
     */
    fun requestFieldFocus(id:String){
        val data = currentData?.inputFields?.find { it.id.equals(id) }?:return
        when(data.type){
            "phone_number"->{
                val view = viewIdMap[data.id]?.let { findViewById<PhoneNumberField>(it) }
                // The visibility check runs when the delayed action fires, so a field hidden in
                // the meantime does not take focus.
                view?.postDelayed(500){
                    if(view.isVisible) {
                        view.requestFocus()
                    }
                }
            }
            "textbox","multi_line_textfield"->{
                val viewId = viewIdMap[data.id]
                val textField = viewId?.let { findViewById<TextBoxSnippet>(it) }
                textField?.requestFocusDelayed()
            }
        }

    }

    /**
     * Validates the visible text and phone fields and, when [isReqFocus] is true, focuses a field that fails validation.
     *
     * @param isReqFocus When true, focuses the invalid field found.
     */
    fun focusFirstErrorField(isReqFocus: Boolean) {
        // isReqFirstError becomes false after the first invalid visible field when isReqFocus is
        // true, and from then on later fields are not validated at all. For example, [valid text,
        // invalid text, invalid phone] focuses the second field and leaves the phone unchecked.
        // With isReqFocus false every visible field is validated.
        val fields = currentData?.inputFields ?: return
        var isReqFirstError = true
        fields.forEach { data ->
            when (data.type) {
                "textbox","multi_line_textfield" -> {
                    if (data.isHidden == false) {
                        val snippet = viewIdMap[data.id]?.let { findViewById<TextBoxSnippet>(it) }
                        // validate() returning true is treated as failure. The && stops validate
                        // from running once an invalid field has already been found.
                        val isInvalidField = isReqFirstError && snippet?.validate() == true
                        isReqFirstError = !(isInvalidField && isReqFocus)
                        if (isInvalidField && isReqFocus) {
                            snippet?.requestFocusDelayed()
                        }
                    }
                }
                "phone_number" -> {
                    if (data.isHidden == false) {
                        val snippet = viewIdMap[data.id]?.let { findViewById<PhoneNumberField>(it) }
                        var isInvalidField = false
                        // The phone number passes only when both its data and validationRegex
                        // exist and the value matches. If either is missing, the field shows its
                        // errorText and counts as invalid.
                        if (isReqFirstError && snippet != null) {
                            val containerData = snippet.data
                            val validationRegex = containerData?.validationRegex
                            if (containerData != null && validationRegex != null &&
                                PhoneNumberField.matchesValidation(
                                    validationRegex,
                                    Editable.Factory.getInstance().newEditable(snippet.data?.value?.text ?: "")
                                )
                            ) {
                                // On success updateColors is called on the field, which shows no
                                // error message.
                                snippet.updateColors()
                            } else {
                                snippet.showError(
                                    snippet.data?.errorText,
                                )
                                isInvalidField = true
                            }
                        }
                        isReqFirstError = !(isInvalidField && isReqFocus)
                        if (isInvalidField && isReqFocus) {
                            snippet?.postDelayed(500){
                                if(snippet.isVisible) snippet.requestFocus()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the loading/spinner state for the text field associated with the given ID.
     *
     * @param id The field ID to look up.
     * @param isLoading When true, shows a progress indicator; when false, shows the side button.
     */
    fun setFieldErrorVisible(id: String?, isLoading: Boolean) {
        // Ids are compared with equals, so a null id matches an entry whose id is also null. The
        // view found is only used if it is a text box.
        val fieldData = currentData?.inputFields?.find { it.id.equals(id) } ?: return
        val view = viewIdMap[fieldData.id]?.let { findViewById<TextBoxSnippet>(it) }
        view?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
        view?.sideButton?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Writes the picked ISD code and flag to the phone entry in inputFields and also to the bound
     * view's data, then refreshes the prefix. jsonObject is not updated here, and the listener is
     * not notified.
     */
    fun updateCountryCode(id: String?, countryData: SelectCountryCodeActionResultData) {
        val inputFields = currentData?.inputFields ?: return

        inputFields.forEach { data ->
            if (data.type == "phone_number" && data.id.equals(id)) {
                (data.formFieldData as? PhoneNumberData)?.countryFlagUrl = countryData.countryFlagUrl
                (data.formFieldData as? PhoneNumberData)?.countryIsdCode = countryData.countryIsdCode

                val view = viewIdMap[data.id]?.let { findViewById<PhoneNumberField>(it) }
                val fieldData = view?.data
                // requestObject is created if it is missing, so the ISD code below always has
                // somewhere to be written.
                if (fieldData?.requestObject == null) {
                    fieldData?.requestObject = PhoneNumberDataStateInfo()
                }
                fieldData?.countryIsdCode = countryData.countryIsdCode
                fieldData?.countryFlagUrl = countryData.countryFlagUrl
                fieldData?.requestObject?.countryIsdCode = fieldData?.countryIsdCode
                // inputData also keeps the code under "country_isd_code" when the view's data has
                // that map.
                fieldData?.inputData?.set("country_isd_code", fieldData.countryIsdCode)
                view?.updatePrefix()
            }
        }
    }

    /**
     * Puts contactDetails.first into the text box with textBoxId and contactDetails.second into
     * the phone field with phoneId. It updates both the field data and the visible edit text. The
     * listener is notified once if at least one field matched.
     */
    fun fillContactDetails(contactDetails: Pair<String, String>, textBoxId: String?, phoneId: String?) {

        val inputFields = currentData?.inputFields ?: return
        var isFieldChanged = false
        inputFields.forEach { data ->
            when (data.type) {
                "phone_number" -> {
                    if (data.id.equals(phoneId)) {
                        (data.formFieldData as? PhoneNumberData)?.value = TextData(contactDetails.second)

                        val view = viewIdMap[data.id]?.let { findViewById<PhoneNumberField>(it) }
                        // The edit text is found inside the field view by the shared edit_text id,
                        // and its text is replaced.
                        view?.findViewById<ZTextInputField>(R.id.edit_text)?.editTextView?.setText(SpannableStringBuilder(contactDetails.second))
                        isFieldChanged = true
                    }
                }

                "textbox","multi_line_textfield" -> {
                    if (data.id.equals(textBoxId)) {
                        (data.formFieldData as? TextFieldData)?.text = TextData(contactDetails.first)

                        val view = viewIdMap[data.id]?.let { findViewById<TextBoxSnippet>(it) }
                        view?.findViewById<ZTextInputField>(R.id.edit_text)?.editTextView?.setText(SpannableStringBuilder(contactDetails.first))
                        isFieldChanged = true
                    }
                }
            }
        }
        if(isFieldChanged) {
            interactionListener?.onFormFieldType2SnippetInteracted(currentData,null,null)
        }
    }

    /**
     * With add == false the current views are updated in place: text boxes lose focus and take
     * back their current text. With add true or null, the whole form is rebound through setData
     * with focus notifications turned off. Both paths then refresh the bottom subtitle and may
     * show an initial error.
     */
    fun updateFromSnippetData(it: UpdateSnippetActionData?, add: Boolean?) {
        // Clears focus on fields
        if (add == false) {
            val childCount: Int = inputFieldsContainer?.childCount ?: 0
            // Any throwable while clearing focus is logged and swallowed, so the update continues.
            try {
                for (i in 0 until childCount) {
                    val child = inputFieldsContainer?.getChildAt(i)
                    if (child is TextBoxSnippet) {
                        child.clearFocus()
                    }
                }
            } catch (e: Throwable) {
                logException(e)
            }
        }

        val type2Data = it?.data?.snippetData as? FormFieldDataType2
        // These three values are overwritten for each phone or text field in the incoming list, so
        // the last such field decides the subtitle and the initial error.
        var defaultValue: String = ""
        var inputFieldId: String = ""
        var initialErrorText: String? = null
        // The bottom title is copied into currentData and bound right away from the incoming data.
        // The subtitle is copied here and bound later by updateSubtitle.
        currentData?.bottomContainerData?.titleData = type2Data?.bottomContainerData?.titleData
        ViewUtils2.bindMarkdownTextWithDefaults(
            view = bottomTitleView,
            data = ZTextData.Companion.create(23, type2Data?.bottomContainerData?.titleData, textColor = R.color.sushi_grey_600))
        currentData?.bottomContainerData?.subtitleData = type2Data?.bottomContainerData?.subtitleData
        type2Data?.inputFields?.forEach { field ->
            if (field.type == "phone_number") {
                initialErrorText = (field.formFieldData as? PhoneNumberData)?.initialErrorText?.text
                // Calling toString on a null id gives the text "null". That value is not blank, so
                // updateSubtitle still runs with it.
                inputFieldId = (field.formFieldData as? PhoneNumberData)?.id.toString()
            } else if (field.type == "textbox" || field.type == "multi_line_textfield") {
                // The value comes from the current form's matching text box, not from the incoming
                // field. It is "" when there is no match or no text.
                defaultValue = currentData?.inputFields?.find {
                    it.id.equals(field.id)
                }?.let {
                    (it.formFieldData as? TextFieldData)?.text?.text
                } ?: ""
                inputFieldId = (field.formFieldData as? TextFieldData)?.id.toString()
                if (add == false) {
                    currentData?.inputFields?.forEach { data ->
                        when (data.type) {
                            "textbox","multi_line_textfield" -> {
                                // Only a text box that is exactly not hidden and whose id matches
                                // gets its text set again.
                                if (data.isHidden == false && data.id.equals(inputFieldId)) {
                                    val view =
                                        viewIdMap[data.id]?.let { findViewById<TextBoxSnippet>(it) }
                                    view?.setTextValue(defaultValue)
                                }
                            }
                        }
                    }
                }

                // A text field's initialErrorText, even null, replaces any value an earlier phone
                // field set.
                initialErrorText = ((field.formFieldData as? TextFieldData)?.initialErrorText?.text)
            }
        }
        // shouldNotifyFocusChange stays false after the rebuild, because nothing in this class
        // sets it back.
        if (add != false) {
            currentData?.shouldNotifyFocusChange = false
            setData(currentData)
        }
        updateSubtitle(defaultValue,inputFieldId)
        // The initial error goes to the last phone or text field seen, shown through setFieldText.
        if (!initialErrorText.isNullOrEmpty()) {
            setFieldText(inputFieldId, initialErrorText)
        }
    }

    /**
     * Replaces every occurrence of the field id in the subtitle's replacementText with the value,
     * ignoring case. For example, "Total: qty" with id "qty" and value "42" becomes "Total: 42".
     * If the value or replacementText is blank, the plain subtitleData is bound instead.
     */
    fun updateSubtitle(defaultValue: String?, inputFieldId: String?) {
        if(inputFieldId.isNullOrBlank()) return

        val subtitleData = currentData?.bottomContainerData?.subtitleData
        val textData = if (!defaultValue.isNullOrBlank() && !subtitleData?.replacementText.isNullOrBlank()) {
            val formattedText = subtitleData?.replacementText
                ?.replace(inputFieldId, defaultValue, ignoreCase = true)
            // The view's own isClickable flag is passed to the markdown builder.
            ViewUtils2.getMarkdownText(context, formattedText, isClickable, subtitleData?.markDownVersion)
        } else {
            ViewUtils2.bindMarkdownTextWithDefaults(
                view = bottomSubtitleView,
                data = ZTextData.Companion.create(23, currentData?.bottomContainerData?.subtitleData, textColor = R.color.sushi_grey_600))
            return
        }
        bottomSubtitleView?.text = textData

    }

    /**
     * Sets the text box whose id equals id to dataMap[id], in both the field data and the edit
     * text. It does not notify the listener.
     */
    fun fillTextFromMap(id: String?, dataMap: Map<String, String>) {

        val inputFields = currentData?.inputFields ?: return

        inputFields.forEach { data ->
            when (data.type) {
                "textbox","multi_line_textfield" -> {
                    if (data.id.equals(id)) {
                        (data.formFieldData as? TextFieldData)?.text = TextData(dataMap[id])

                        val view = viewIdMap[data.id]?.let { findViewById<TextBoxSnippet>(it) }
                        view?.findViewById<ZTextInputField>(R.id.edit_text)?.editTextView?.setText(SpannableStringBuilder(dataMap[id]))
                    }
                }
            }
        }
    }

    /**
     * currentData is set before the null check, so passing null drops the data but leaves the
     * current views in place. Each non-null bind starts jsonObject empty, and fields only write to
     * it when they change.
     */
    override fun setData(data: FormFieldDataType2?) {
        currentData = data
        if (data == null) return

        // Values from the previous bind are discarded, so the host sees only changes made after
        // this call.
        currentData?.jsonObject=HashMap()

        // A border needs borderColor; otherwise any earlier background on the root is removed.
        if(data.borderColor != null)
            setContainerWithBorder(data)
        else
            rootLayout?.background = null

        // Clear old views
        val container = inputFieldsContainer
        // Views added before are removed by id, then viewIdMap is cleared. The container's
        // removeAllViews below then removes any remaining children, including the separator and
        // the multi checkbox title rows.
        this.viewIds.forEach { id ->
            container?.findViewById<View>(id)?.let { container.removeView(it) }
        }
        this.viewIdMap.clear()

        // Update headers
        ViewUtils2.bindMarkdownTextWithDefaults(
            view = headerTitleView,
            data = ZTextData.Companion.create(33, data.headerData?.title, textColor = R.color.sushi_grey_900)
        )

        ViewUtils2.bindMarkdownTextWithDefaults(
            view = titleView,
            data = ZTextData.Companion.create(23, data.titleData, textColor = R.color.sushi_grey_600))
        ViewUtils2.bindMarkdownTextWithDefaults(
            view = subtitleView,
            data = ZTextData.Companion.create(23, data.subtitleData, textColor = R.color.sushi_grey_600)

        )

        // The bottom container and both of its texts are shown only when bottomContainerData
        // exists.
        if (data.bottomContainerData != null) {
            titleSubtitleContainer?.visibility = View.VISIBLE
            ViewUtils2.bindMarkdownTextWithDefaults(
                view = bottomTitleView,
                data = ZTextData.Companion.create(23, data.bottomContainerData?.titleData, textColor = R.color.sushi_grey_600)
            )
            ViewUtils2.bindMarkdownTextWithDefaults(
                view = bottomSubtitleView,
                data = ZTextData.Companion.create(23, data.bottomContainerData?.subtitleData, textColor = R.color.sushi_grey_600)
            )
            // Both the fill and the stroke take bottomContainerData.bgColor, falling back to
            // transparent, so the stroke blends into the fill.
            titleSubtitleContainer?.let { container ->
                // Get fill color
                val fillColor = ViewUtils2.getColor3(context,data.bottomContainerData?.bgColor
                ) ?: resources.getColor(R.color.color_transparent)

                // Stroke details
                val strokeColor = ViewUtils2.getColor3(context,data.bottomContainerData?.bgColor
                ) ?: resources.getColor(R.color.color_transparent)
                val strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)



                // Apply the shape
                ViewUtils2.applyStrokedBackground(
                    view = container,
                    backgroundColor = fillColor,
                    radii = floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    strokeColor = strokeColor,
                    strokeWidth = strokeWidth)
            }
        } else {
            titleSubtitleContainer?.visibility = View.GONE
        }

        // Clear any existing views in the container
        inputFieldsContainer?.removeAllViews()
        // index is the position among all input fields, whatever their type. Types not listed here
        // add no view.
        data.inputFields?.forEachIndexed { index, inputField ->
            when (inputField.type) {

                "dropdown_search","dropdown", "multi_selection_dropdown_search" -> {
                    val dropdownData = inputField.formFieldData as? ZDropdownLayoutData
                    // A null hidden flag is passed as false, so the dropdown is shown.
                    addDropdownView(dropdownData, inputField.isHidden ?: false, inputField.type)
                }

                "multi_line_textfield", "textbox" -> {
                    val textField = inputField.formFieldData as? TextFieldData
                    addTextBoxView(textField, inputField.icon, inputField.isHidden ?: false, index)
                }
                "checkbox_layout" -> {
                    // A checkbox field stores "true" or "false" under its id through
                    // CheckboxInteraction. Its view is built the same way as the dropdowns.
                    val tempData = inputField.formFieldData as? CheckBoxModel
                    val isHidden = inputField.isHidden ?: false

                    // Create checkbox view
                    val interaction = CheckboxInteraction(this,tempData)
                    val view = FormFieldCheckBoxView(context,interaction = interaction)

                    // Set layout parameters
                    val params = LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                        1.0f
                    )
                    view.layoutParams = params

                    val viewId = View.generateViewId()
                    view.id = viewId
                    // Registered under the checkbox model's id, which may be null.
                    this.viewIdMap[tempData?.id] = viewId

                    val marginTop = tempData?.layoutConfigData?.marginTop ?: R.dimen.sushi_spacing_page_side
                    val marginBottom = tempData?.layoutConfigData?.marginBottom ?: R.dimen.sushi_spacing_femto
                    ViewUtils2.applyDimenOffsets(view, R.dimen.sushi_spacing_femto, marginTop, R.dimen.sushi_spacing_femto, marginBottom)


                    this.viewIds.add(viewId)

                    // Set data and visibility
                    view.data = tempData
                    // Checkboxes do not change the form flags when they are added. Those flags
                    // change only when the box is toggled.
                    view.visibility = if (isHidden.not()) View.VISIBLE else View.GONE

                    inputFieldsContainer?.addView(view)
                }
                "phone_number" -> {
                    val phoneData = inputField.formFieldData as? PhoneNumberData
                    val isHidden = inputField.isHidden ?: false
                    // A maxLength of zero or less, or a missing one, means no length filter.
                    val filter = phoneData?.maxLength?.takeIf { it > 0 }?.let { InputFilter.LengthFilter(it) }

                    //Create PhoneNumberField
                    val interaction = PhoneNumberInteraction(this)
                    val view = PhoneNumberField(context,interaction = interaction, valueFilter = filter )

                    val params = LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    )
                    view.layoutParams = params


                    // Phone fields always get these margins. Their layoutConfigData is not read.
                    val marginTop = R.dimen.sushi_spacing_page_side
                    val marginBottom = R.dimen.sushi_spacing_femto
                    ViewUtils2.applyDimenOffsets(view, R.dimen.sushi_spacing_femto, marginTop, R.dimen.sushi_spacing_femto, marginBottom)



                    val viewId = View.generateViewId()
                    view.id = viewId
                    this.viewIds.add(viewId)
                    this.viewIdMap[phoneData?.id] = viewId

                    // Set data and visibility
                    view.data = phoneData
                    view.visibility = if (isHidden.not()) View.VISIBLE else View.GONE

                    inputFieldsContainer?.addView(view)
                }
                "radio_button_layout" -> {
                    // The radio button view is added without layout params and without a hidden
                    // check. Its value reaches jsonObject only when a button is picked.
                    val radioButtonData = inputField.formFieldData as? RadioButtonLayoutData

                    val interaction = RadioButtonInteraction(this,radioButtonData)
                    // Create the radio button view
                    val radioButtonView = RadioButtonLayoutView(context,interaction = interaction)
                    val viewId = View.generateViewId()
                    this.viewIds.add(viewId)
                    this.viewIdMap[(radioButtonData?.id)] = viewId
                    radioButtonView.id = viewId

                    ViewUtils2.applyDimenOffsets(radioButtonView,R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto
                    )

                    // Set data
                    radioButtonView.setData(radioButtonData)
                    inputFieldsContainer?.addView(radioButtonView)
                }
                "multi_checkbox" -> {
                    val multiCheckboxData = inputField.formFieldData as? MultiCheckboxDataType1
                    val isHidden = inputField.isHidden ?: false

                    val formFieldInteraction = MultiCheckboxFormInteraction(multiCheckboxData, this)

                    // The field starts valid when at least one item is already checked.
                    multiCheckboxData?.isValid = multiCheckboxData?.items?.find { it.isChecked == true } != null
                    // isValid is set from the mandatory-filled check at this point, and the
                    // listener is told right away. Later toggles go through
                    // MultiCheckboxFormInteraction and use isFormValid instead.
                    currentData?.isValid = areMandatoryFieldsFilled()
                    interactionListener?.onFormFieldType2SnippetInteracted(currentData,null,null)

                    //Title View
                    inputFieldsContainer?.let {
                        // A title row is added above the checkboxes. Its id is not put in viewIds,
                        // so removeAllViews is what clears it on the next bind.
                        val checkbox = TitleVH(context, null, 0, null)
                        checkbox.id = View.generateViewId()
                        checkbox.minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20,context)
                        checkbox.bindTitle(TitleForMultiCheckboxFormSnippet(multiCheckboxData,checkbox))
                        it.addView(checkbox)
                    }

                    inputFieldsContainer?.let {
                        val dataList: MutableList<CheckBoxModel> = mutableListOf()
                        multiCheckboxData?.items?.forEach {
                            dataList.add(it)
                        }
                        // The same CheckBoxModel objects from the field data are wrapped, so the
                        // per-item settings below change the field data itself.
                        val data = HorizontalRvData(dataList)
                        // The view is inflated with this as the parent but not attached, so it
                        // gets layout params. It is added to the container by hand afterwards.
                        val viewHolder = LayoutInflater.from(context)
                            .inflate(R.layout.item_horizontal_list, this, false)
                        (viewHolder as? ViewGroup)?.clipChildren = false
                        val renderers = arrayListOf<Any>(
                            CheckBoxItemRenderer(formFieldInteraction, 3)
                        )
                        val horizontalListViewHolder = HorizontalListViewHolder(viewHolder, renderers, null, null)
                        val viewId = View.generateViewId()
                        viewHolder.id = viewId
                        this.viewIds.add(viewId)
                        this.viewIdMap[(multiCheckboxData?.id)] = viewId


                        // Every item gets the same visible card count and layout config, replacing
                        // any values they had before.
                        dataList.forEach {
                            it.visibleCards = ViewUtils2.getResourceFloat(R.dimen.items_per_screen_image_text_v2_type_16,context)
                            it.layoutConfigData = LayoutConfigData(0, 0, 0, 0, 0, 0, 0, R.dimen.sushi_spacing_loose)
                        }
                        // The flex box layout manager lets the checkboxes wrap onto new lines
                        // instead of scrolling sideways.
                        data.shouldUseFlexBoxLayoutManager = true
                        data.layoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_mini,R.dimen.sushi_spacing_macro)
                        horizontalListViewHolder.bindData(data)
                        // Only the list row follows the hidden flag. The title row added above
                        // stays visible.
                        viewHolder.visibility = if (isHidden) View.GONE else View.VISIBLE
                        inputFieldsContainer?.run {
                            addView(viewHolder)
                        }
                    }
                }
            }
        }

        // Handle separator if needed
        val separatorData = data.separator
        // An existing separator with the separator id is shown again. Otherwise a new one is
        // created, configured and appended after the fields with a top margin.
        if (separatorData != null) {
            val separator = inputFieldsContainer?.findViewById<ZSeparator>(R.id.separator)
            if (separator != null) {
                separator.visibility = View.VISIBLE
            } else {
                val separator = ZSeparator(context)
                separator.id = R.id.separator
                ViewUtils2.applySeparatorConfig(separator, separatorData)
                inputFieldsContainer?.run {
                    this.addView(separator)
                }
                ViewUtils2.setMarginsFromDimens(separator, top = R.dimen.dimen_20)
            }
        } else {
            // When there is no separator data, any separator still in the container is hidden
            // rather than removed.
            inputFieldsContainer?.findViewById<ZSeparator>(R.id.separator)?.visibility = View.GONE
        }

        // Set orientations
        inputFieldsContainer?.orientation =
            if (data.orientation == "horizontal") HORIZONTAL else VERTICAL

        // Padding order: spacingConfigData first, where each side is converted from dp and a
        // missing side falls back to base spacing; then layoutConfigData; then page side spacing
        // on every side.
        val safeSpacingConfigData = currentData?.spacingConfigData
        val safeRoot = rootLayout

        if (currentData?.spacingConfigData != null) {
            safeRoot?.setPadding(
                safeSpacingConfigData?.startPadding?.let { 
                    // For example, startPadding 12 becomes 12 dp converted to pixels.
                    ViewUtils2.dpToPxInt(it) 
                } ?: ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base,context),
                safeSpacingConfigData?.topPadding?.let { 
                    ViewUtils2.dpToPxInt(it) 
                } ?: ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base,context),
                safeSpacingConfigData?.endPadding?.let { 
                    ViewUtils2.dpToPxInt(it) 
                } ?: ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base,context),
                safeSpacingConfigData?.bottomPadding?.let { 
                    ViewUtils2.dpToPxInt(it) 
                } ?: ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base,context)
            )
        } else if (currentData?.layoutConfigData != null) {
            // Apply padding from layout config
            safeRoot?.let { root ->
                ViewUtils2.setPaddingFromConfig(
                    root,
                    currentData?.layoutConfigData

                )
            }
        } else {
            // Apply default padding
            val defaultPadding = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_page_side,context)
            safeRoot?.setPadding(
                defaultPadding,
                defaultPadding, defaultPadding, defaultPadding
            )
        }

    }


    fun getInteraction(): Interaction? = interactionListener

    /**
     * Sets the interaction listener for this ViewHolder
     */
    fun setInteraction(listener: Interaction?) {
        // The interaction objects read interactionListener each time they fire, so a new listener
        // also receives events from fields that already exist.
        this.interactionListener = listener
    }

    /**
     * Stores a radio button field's picked id in the form's values under the field's id, then
     * refreshes the form's flags and tells the listener, as the other fields do.
     */
    class RadioButtonInteraction(
        private val formView: ZFormFieldType2VH,
        private val fieldData: RadioButtonLayoutData?,
    ) : FormFieldInteraction {
        override fun handleFormField(formField: FormFieldData) {
            // The reported data is used when it is radio button data. Otherwise the data given at
            // creation is used.
            val layoutData = formField as? RadioButtonLayoutData ?: fieldData
            formView.currentData?.jsonObject?.let {
                // Stores the selected item's id, or null when nothing is selected.
                it[layoutData?.id] = layoutData?.selectedItem?.id
            }
            formView.currentData?.isValid = formView.isFormValid()
            formView.currentData?.allMandatoryFieldsFilled =
                formView.areMandatoryFieldsFilled() && formView.isAnyFieldChanged()
            formView.interactionListener?.onFormFieldType2SnippetInteracted(formView.currentData, null, null)
        }
    }

    /** Stores a checkbox field's checked state ("true"/"false") under its id and tells the listener. */
    class CheckboxInteraction(
        private val formView: ZFormFieldType2VH,
        private val fieldData: CheckBoxModel?,
    ) : FormFieldInteraction {
        override fun handleFormField(formField: FormFieldData) {
            formView.currentData?.jsonObject?.let {
                // Reads the checked state from the model captured at creation, not from the
                // reported formField.
                it[fieldData?.id] = (fieldData?.isChecked == true).toString()
            }
            formView.notifyFieldChanged()
        }
    }

    /**
     * Stores a phone number field's value under its id (cleared to null) and passes focus changes
     * on to the listener.
     */
    class PhoneNumberInteraction(
        private val formView: ZFormFieldType2VH,
    ) : PhoneNumberField.PhoneNumberFieldListener {
        override fun onDataChanged(data: PhoneNumberData) {
            // The text of the phone value is stored under the field's id, or null when there is no
            // value.
            formView.currentData?.jsonObject?.let { it[data.id] = data.value?.text }
            formView.notifyFieldChanged()
        }

        override fun onPhoneNumberCleared(data: PhoneNumberData) {
            // The key stays in jsonObject with a null value rather than being removed.
            formView.currentData?.jsonObject?.let { it[data.id] = null }
            formView.notifyFieldChanged()
        }

        override fun onFocusChanged(hasFocus: Boolean) {
            formView.interactionListener?.onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus)
        }
    }

    /** Refreshes the form's validity flags after a field's value changed and tells the listener. */
    private fun notifyFieldChanged() {
        // The same order as the inline handlers: validity first, then mandatory-filled combined
        // with changed, then the notification.
        currentData?.isValid = isFormValid()
        currentData?.allMandatoryFieldsFilled = areMandatoryFieldsFilled() && isAnyFieldChanged()
        interactionListener?.onFormFieldType2SnippetInteracted(currentData, null, null)
    }

    /**
     * Stores the checked boxes of a multi checkbox field under its id (the whole id list as text
     * when the form stringifies its values, else the first id), marks the field valid when any box
     * is checked, and tells the listener.
     */
    class MultiCheckboxFormInteraction(
        private val fieldData: MultiCheckboxDataType1?,
        private val formView: ZFormFieldType2VH,
    ) : FormFieldInteraction {
        override fun handleFormField(formField: FormFieldData) {
            // For items A (checked), B (unchecked) and C (checked), the result is [A, C].
            // Stringify mode stores "[A, C]", and otherwise "A" is stored. No checked items stores
            // "[]" or null and marks the field invalid.
            val checkedIds = fieldData?.items?.filter { it.isChecked == true }?.map { it.id }.orEmpty()
            fieldData?.isValid = checkedIds.isNotEmpty()
            formView.currentData?.jsonObject?.let {
                it[fieldData?.id] = if (formView.currentData?.shouldStringifyInputData == true)
                    checkedIds.toString()
                else
                    checkedIds.firstOrNull()
            }
            formView.notifyFieldChanged()
        }
    }
}
