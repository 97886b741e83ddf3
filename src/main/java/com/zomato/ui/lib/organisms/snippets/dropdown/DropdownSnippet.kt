/*
 * A form dropdown view that lets the user type into an auto-complete field, matches the text
 * against option display names, and records the matching option key in the layout data's
 * selected-ID list. setData must run first: it stores the data, fills the adapter through
 * setDropdownData, attaches the text watcher and builds a DropdownHelper, which then calls back
 * here to search, fetch and update the end icon. Typed queries go to the helper's scheduleSearch
 * on the main handler. Fetched options replace both the data's options and the adapter items. Text
 * changes and item clicks report the data through interaction.handleFormField.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickRouter
import com.google.android.material.textfield.TextInputLayout
import com.zomato.dining.search.filters.FocusChangeHandler
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.utils.DropdownAutoCompleteTextView
import com.zomato.ui.lib.utils.FilterableStringAdapter

class DropdownSnippet(context: Context, internal var interaction: DropdownSnippetInteraction? = null) :
    FrameLayout(context),
    DataBindable<ZDropdownLayoutData>,
    AdapterView.OnItemClickListener,
    DropdownAutoCompleteTextView.SearchTextListener,
    DropdownCallback,
    ValidationProvider {
    /**
     * Fallback hint colour, used when the placeholder has no colour and for the unfocused hint
     * state.
     */
    private val defaultHintColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_400)
    private val defaultTextColor: Int = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_TEXT_DEFAULT)

    private lateinit var rootView: View
    internal lateinit var inputLayout: TextInputLayout
    private lateinit var autoCompleteView: DropdownAutoCompleteTextView
    private lateinit var container: FrameLayout
    internal var helper: DropdownHelper? = null
    internal var layoutData: ZDropdownLayoutData? = null
    /**
     * Shared with the helper for searches, keyboard work and dismiss handling; both handlers are
     * emptied on detach so nothing queued runs afterwards.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val dismissHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set true in onStarted and false on fetch success or failure; the helper reads it through
     * isFetchingOptions.
     */
    private var isFetching = false
    private var optionsAdapter: FilterableStringAdapter? = null

    /**
     * Backing list for the first adapter, rebuilt on each bind; options with a null display name
     * are skipped, so clicks are matched by name rather than by index.
     */
    private val displayNames = mutableListOf<String>()
    /**
     * Key restored from the bound data; comparing a new key against it gives isValueChanged.
     */
    private var selectedKey: String? = null
    private var selectedDisplayName: String? = null
    /**
     * Makes the default focus and keyboard request happen once per view, even if setData is called
     * again.
     */
    private var defaultSelectionApplied = false
    private var selectionPending = false
    /**
     * Set only when the data has dynamic search data; it is passed to fetchOptionsData and cleared
     * on detach.
     */
    private var dynamicSearchOwner: DropdownSnippet? = null
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(str: CharSequence?, s: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(str: CharSequence?, s: Int, i1: Int, i2: Int) {}
        // applyTypedText must update validity and selected IDs before handleFormField reports the
        // data.
        override fun afterTextChanged(editable: Editable?) {
            applyTypedText(editable)
            layoutData?.let { interaction?.handleFormField(it) }
            helper?.onTextChanged(editable)
        }
    }

    init {
        rootView = View.inflate(context, R.layout.form_field_dropdown_search, this)
        inputLayout = findViewById(R.id.edit_text)
        autoCompleteView = findViewById(R.id.dropdown)
        // Hides the layout's built-in error text view.
        inputLayout.findViewById<View>(R.id.textinput_error)?.let { it.visibility = GONE }
        val endIconContainer = DropdownHelper.DropdownViewFactory.getEndIconContainer(inputLayout)
        val progressBar = DropdownHelper.DropdownViewFactory.createProgressBar(context)
        container = DropdownHelper.DropdownViewFactory.createEndIconContainer(context).apply {
            addView(progressBar)
            addView(DropdownHelper.DropdownViewFactory.createIconView(context))
        }
        // If the layout has no end icon container, the progress bar and icon are not shown at all.
        endIconContainer?.addView(container)
        autoCompleteView.onItemClickListener = this
        autoCompleteView.setOnFocusChangeListener(
            FocusChangeHandler(this, 1)
        )
        autoCompleteView.setInteraction(this)
        val defaultHorizontal = R.dimen.size_44
        ViewUtils2.setPaddingWithDefaults2(autoCompleteView, end = autoCompleteView.resources.getDimensionPixelSize(defaultHorizontal))
    }

    fun setInteraction(interaction: DropdownSnippetInteraction?) {
        this.interaction = interaction
    }

    /**
     * ColorStateList uses the first state set that matches: focused and enabled gives
     * focusedColor, unfocused and enabled gives defaultColor, and anything else falls to
     * activeColor; the empty set matches everything.
     */
    private fun buildStateColorList(activeColor: Int, focusedColor: Int = activeColor, defaultColor: Int = activeColor): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_active),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(focusedColor, defaultColor, activeColor, activeColor, activeColor)
        return ColorStateList(states, colors)
    }

    private fun setDropdownData(data: ZDropdownLayoutData) {
        inputLayout.apply {
            // Reads layoutData rather than data, which is the same object because setData assigns
            // it first.
            hint = layoutData?.hint
            // Size falls back from the text font to the placeholder font, and then to 23 passed to
            // the resolver.
            editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ZTextView.TextSizeResolver.getTextSizeDimen(
                layoutData?.text?.font?.let { ViewUtils2.buildTextSize(it) } ?: layoutData?.placeholder?.font?.let { ViewUtils2.buildTextSize(it) } ?: 23)))
            editText?.setTextColor(ViewUtils2.getColor3(context, layoutData?.text?.color) ?: defaultTextColor)
            ViewUtils2.setImeOptionsForInput(inputLayout, ZImeInputTypeData.fromValue(layoutData?.imeAction) ?: ZImeInputTypeData.IME_ACTION_DONE)
            setDefaultHintTextColor(buildStateColorList(ViewUtils2.resolveColor(context, layoutData?.placeholder?.color) ?: defaultHintColor, defaultTextColor, defaultHintColor))
            setErrorTextColor(buildStateColorList(ViewUtils2.resolveColor(context, layoutData?.errorTextColor) ?: ContextCompat.getColor(context, R.color.sushi_red_700)))
            setBoxStrokeErrorColor(buildStateColorList(ViewUtils2.resolveColor(context, layoutData?.errorTextColor) ?: ContextCompat.getColor(context, R.color.sushi_red_700)))

            // Clears any error left over from an earlier bind.
            isErrorEnabled = false
            error = null
        }

        displayNames.clear()
        // Appends into the list after it has been cleared, so the adapter keeps the same list
        // instance.
        data.options?.mapNotNullTo(displayNames) { it.displayName }

        // Restore the first previously selected key and its display name, when it is still among the options
        data.optionsSelectedID?.let { AndroidUtils.getOrNull(0, it) }?.let { firstKey ->
            selectedKey = firstKey
            // Keys are compared with equals; if no option has the key, selectedKey is kept but the
            // field shows empty text.
            val selectedOption = data.options?.find { it.key.equals(firstKey) }
            if (selectedOption != null) {
                selectedDisplayName = selectedOption.displayName
            } else {
                selectedDisplayName = null
                selectionPending = false
            }
        }

        // A pre-selected dynamic search option overrides the restored key and becomes the only
        // selected ID.
        data.dynamicSearchData?.preSelectedOptions?.let { AndroidUtils.getOrNull(0, it) }?.let {
            selectedKey = it.key
            selectedDisplayName = it.displayName
            selectionPending = false
            resetSelectedIds()
            data.optionsSelectedID?.add(it.key)
        }

        // On a second setData the watcher from the earlier call is still attached, so this setText
        // runs applyTypedText and handleFormField; on the first call the watcher is not attached
        // yet.
        autoCompleteView.setText(SpannableStringBuilder(selectedDisplayName ?: ""))
        // The lambda lets the adapter read the view's isShowDropDown flag each time it filters.
        optionsAdapter = FilterableStringAdapter(context, R.layout.dropdown_popup_item, displayNames) { autoCompleteView.isShowDropDown }
        optionsAdapter?.setDropDownViewResource(R.layout.dropdown_popup_item)
        autoCompleteView.setAdapter(optionsAdapter)
        // Reset after setText because the watcher may have marked the selection as pending.
        selectionPending = false

        if (layoutData?.dynamicSearchData != null) dynamicSearchOwner = this
    }

    /**
     * Typing makes any earlier selection pending; without a helper no search is scheduled.
     */
    override fun onQueryChanged(query: String) {
        selectionPending = true
        helper?.scheduleSearch(mainHandler, query)
    }

    override fun isFetchingOptions(): Boolean? = isFetching

    override fun onFetchOptionsSuccess(fetchOptionsData: ZDropdownLayoutData.FetchOptionsApiData?) {
        isFetching = false
        // Null fetch data sets options to null and empties the adapter.
        layoutData?.let { data -> data.options = fetchOptionsData?.options?.toCollection(ArrayList()) }
        optionsAdapter?.items = fetchOptionsData?.options?.map { it.displayName.orEmpty() }.orEmpty().toMutableList()
        helper?.updateEndIconState()
        autoCompleteView.refreshFilter()
        // When the field is not focused, the current text is checked again against the new options
        // so that validity and selected ID match them.
        if (!hasFocus()) applyTypedText(inputLayout.editText?.text)
    }

    override fun onFetchOptionsFailure() {
        isFetching = false
        helper?.updateEndIconState()
        Toast.makeText(context, context.resources.getString(R.string.something_went_wrong_generic), Toast.LENGTH_SHORT).show()
    }

    override fun requestOptionsFetch() {
        interaction?.fetchOptionsData(dynamicSearchOwner, layoutData, inputLayout.editText?.text.toString())
    }

    /**
     * True when there is no helper, or when the helper does not report its search as inactive.
     */
    override fun shouldShowDropDown(): Boolean = helper?.isSearchActive() != false

    override fun getKeyboardHandler(): Handler = mainHandler

    /**
     * Example: text " Paneer " is trimmed and matches an option named "Paneer" with key "p1";
     * isValid becomes true, isValueChanged is true when selectedKey is not "p1", and the selected
     * IDs become ["p1"]. If two options share a name, the last one wins.
     */
    fun applyTypedText(text: Editable?) {
        var isValueSelected = false
        var translatedKey: String? = ""
        layoutData?.let { data ->
            data.options?.forEach { option ->
                if (text.toString().trim() == option.displayName) {
                    isValueSelected = true
                    translatedKey = option.key
                }
            }
        }

        // Checked after the options, so the pre-selected option wins when both have the same name.
        layoutData?.dynamicSearchData?.preSelectedOptions?.let { AndroidUtils.getOrNull(0, it) }?.let {
           if (text.toString().trim() == it.displayName) {
               isValueSelected = true
               translatedKey = it.key
           }
        }

        // Text that matches nothing marks the data as invalid and unchanged.
        layoutData?.let {
            it.isValid = isValueSelected
            it.isValueChanged = (isValueSelected && translatedKey != selectedKey)
        }

        // Always clears the IDs, so text that matches nothing leaves the list empty.
        resetSelectedIds()
        selectionPending = true

        if (isValueSelected) layoutData?.optionsSelectedID?.add(translatedKey)
    }

    /**
     * A null list is replaced, so with layoutData set the list is non-null and empty afterwards.
     */
    fun resetSelectedIds() {
        layoutData?.apply {
            if (optionsSelectedID.isNullOrEmpty()) optionsSelectedID = ArrayList()
            optionsSelectedID?.clear()
        }
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dynamicSearchOwner = null
        mainHandler.removeCallbacksAndMessages(null)
        dismissHandler.removeCallbacksAndMessages(null)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val data = layoutData ?: return

        // Cancels the fetch for this data's API and drops queued search callbacks before the pick
        // is recorded, then refreshes the end icon.
        interaction?.cancelFetchOptionsApi(data.dynamicSearchData?.apiData)
        autoCompleteView.searchHandler.removeCallbacksAndMessages(null)
        helper?.updateEndIconState()

        resetSelectedIds()

        // Matches the clicked string to the first option with that display name.
        val selectedOption = data.options?.firstOrNull { it.displayName == parent?.getItemAtPosition(position) as? String }
        selectedOption?.key.let { data.optionsSelectedID?.add(it) }
        val newKey = selectedOption?.key
        selectionPending = false
        // Example: selectedKey "a" with a click on key "b" gives true; a click on "a" again, or no
        // match, gives false.
        data.isValueChanged = newKey != null && newKey != selectedKey

        // The click action comes from the option with the new key and goes to handleDropdownClick
        // before the form field is reported.
        val click = data.options?.find { it.key == newKey }?.clickAction

        interaction?.handleDropdownClick(click)
        interaction?.handleFormField(data)
    }

    override fun onStarted() {
        isFetching = true
        helper?.updateEndIconState()
    }

    override fun setData(data: ZDropdownLayoutData?) {
        if (data == null) return
        layoutData = data
        setDropdownData(data)

        // Falls back to a no-suggestions input type when the data's input type does not resolve.
        autoCompleteView.inputType = ViewUtils2.getInputType(layoutData?.inputType, null) ?: InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Removing before adding keeps repeated setData calls from attaching the watcher twice.
        autoCompleteView.removeTextChangedListener(textWatcher)
        autoCompleteView.addTextChangedListener(textWatcher)
        // A new helper is built on each bind, so it always holds the current data.
        helper = DropdownHelper(layoutData, inputLayout, autoCompleteView, container, callbacks = this)
        helper?.updateEndIconState()

        if (layoutData?.isDefaultSelected == true && !defaultSelectionApplied) {
            defaultSelectionApplied = true
            helper?.focusInputAndShowKeyboard()
        }

        // Inactive fields take no focus and show no cursor, and the end-icon click and dismiss
        // handling are removed.
        if (data.isInactive == true) {
            autoCompleteView.isCursorVisible = false
            autoCompleteView.isFocusable = false
            autoCompleteView.isFocusableInTouchMode = false
            container.setOnClickListener(null)
            autoCompleteView.setOnDismissListener(null)
        } else {
            autoCompleteView.isCursorVisible = true
            autoCompleteView.isFocusable = true
            autoCompleteView.isFocusableInTouchMode = true

            // Clicks on the end-icon container go through SnippetClickRouter, and closing the
            // popup lets the helper run its dismiss handling.
            container.setOnClickListener(SnippetClickRouter(this, 5))

            autoCompleteView.setOnDismissListener {
                helper?.onDropdownDismiss(mainHandler)
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
