/*
 * Multi-select dropdown form field: the user picks options from a filterable popup, each pick
 * becomes a removable chip in a flow layout, and the typed-search input is hidden once at least
 * one chip exists. setData copies a ZDropdownLayoutData into the views, splits its options into
 * selected ids (shown as chips) and still-available keys (shown as popup items), and builds a
 * fresh DropdownHelper that the view calls for icon updates, search scheduling and validity. Picks
 * arrive through onItemClick and removals through the chip close listener and removeOption. Both
 * paths keep layoutData.optionsSelectedID, selectedKeys, selectedCount and the adapter items in
 * step. Focus changes and dynamic option fetches reach this view through callbacks, which update
 * the label, border, error text and validity flags.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type1.ImageTapListener
import com.application.zomato.eduikit.imagesnippet.type2.ViewClickHandler
import com.application.zomato.eduikit.imagesnippet.type3.SnippetClickListener
import com.google.android.material.textfield.TextInputLayout
import com.zomato.chatsdk.activities.helpers.ChatTouchListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.dropdown.ZDropdownOptionsData
import com.zomato.ui.lib.utils.DropdownAutoCompleteTextView
import com.zomato.ui.lib.utils.FilterableStringAdapter

class MultiSelectionDropdownSnippet constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal var interaction: DropdownSnippetInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZDropdownLayoutData>,
    AdapterView.OnItemClickListener, DropdownCallback, DropdownAutoCompleteTextView.SearchTextListener,
    ValidationProvider {

    /**
     * The snippet's own edit flag. It is set on typing and on queries, and reset when data is
     * bound or an option is picked. It is separate from layoutData.valueChanged, which is what
     * gets reported to the form.
     */
    var valueChanged = false
    internal var dropdownHelper: DropdownHelper? = null
    private var defaultSelectedApplied = false
    /**
     * Set to this view only when the bound data has dynamicSearchData. It is passed to
     * fetchOptionsData and cleared on detach.
     */
    private var dynamicSearchOwner: MultiSelectionDropdownSnippet? = null
    private var layoutData: ZDropdownLayoutData? = null
    private var adapter: FilterableStringAdapter? = null
    private var isInErrorState = false
    /**
     * Mirrors layoutData.optionsSelectedID.size. getCustomLabelText substitutes it into extraHint.
     */
    private var selectedCount : Int = 0
    /**
     * Display names used only to seed the adapter in setDropdownData. refreshAdapterItems later
     * replaces the adapter items from selectedKeys.
     */
    private val displayNames: ArrayList<String> = ArrayList()
    /**
     * Despite the name, this holds the keys of options that are not selected, in popup order.
     * setDisplayName skips keys already in optionsSelectedID, onItemClick removes the picked key,
     * and removeOption appends it back.
     */
    private val selectedKeys: ArrayList<String?> = ArrayList()
    /**
     * Colors are resolved once at construction from the current context and theme.
     */
    private val inactiveColor = ContextCompat.getColor(context,R.color.sushi_grey_400)
    private val defaultTextColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT)
    private val errorColor = ContextCompat.getColor(context,R.color.sushi_red_700)
    private val borderColor = ContextCompat.getColor(context,R.color.sushi_grey_300)
    private val surfaceColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
    private val hintColorStateList = createHintColorStateList(inactiveColor, surfaceColor)

    /**
     * View.inflate with a non-null root attaches the layout to that root and returns the root, so
     * this value is the snippet itself.
     */
    private val rootView: View? =
        inflate(
            context,
            R.layout.layout_multi_selection_dropdown_serach_snippet,
            this
        )

    private var rootLayout: LinearLayout? =
        findViewById(R.id.root_layout)

    internal var flowLayout: FlowLayout? =
        findViewById(R.id.flow_layout)

    private var editTextLayout: TextInputLayout =
        findViewById(R.id.edit_text)
    private var dropdownTextView: DropdownAutoCompleteTextView =
        findViewById(R.id.dropdown)

    private val scrollView: ScrollView? = findViewById(R.id.scroll_view)
    private val errorText: ZTextView? = findViewById(R.id.error_text)
    private val labelText: ZTextView? = findViewById(R.id.label_text)
    private val scrollParent: ConstraintLayout? = findViewById(R.id.scroll_parent)
    private val editTextFrame: FrameLayout? = findViewById(R.id.edit_text_frame)
    /**
     * Assigned in init, where it becomes the end-icon container holding the loader and arrow.
     * setData attaches or clears its click listener.
     */
    private var clickOverlay: FrameLayout

    init {
        // The loader and arrow go into one overlay that is added to the text field's end-icon
        // container. DropdownHelper later receives that overlay to switch between the two icons.
        val endIconContainer = DropdownHelper.DropdownViewFactory.getEndIconContainer(editTextLayout)

        val loadingView = DropdownHelper.DropdownViewFactory.createLoader(context)
        clickOverlay = DropdownHelper.DropdownViewFactory.createIconContainer(context)
        val arrowIcon = DropdownHelper.DropdownViewFactory.createDropdownIcon(context)

        clickOverlay.addView(loadingView)
        clickOverlay.addView(arrowIcon)
        endIconContainer?.addView(clickOverlay)

        setRootLayoutBackground(borderColor)
        rootView?.parent?.requestDisallowInterceptTouchEvent(true)

        dropdownTextView.onItemClickListener = this
        dropdownTextView.onFocusChangeListener = FocusChangeListener(this)
        editTextLayout.editText?.setOnKeyListener(KeyEventListener(this))
        flowLayout?.setOnTouchListener(ChatTouchListener(this, 1))
        flowLayout?.setOnClickListener(ImageTapListener(this, 6))
        // Adjusting the end-icon container's top margin is best-effort. Any failure, including a
        // layout params type that is not MarginLayoutParams, is logged rather than thrown.
        try {
            val params = endIconContainer?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin = 0
            endIconContainer?.layoutParams = params
        } catch (e: Exception) {
            AtomicUiKit.logException(e)
        }
        // Reserves size_44 of end margin on the input so typed text does not run under the end
        // icons.
        ViewUtils2.setMarginDimens(
            dropdownTextView,
            null, null,
            R.dimen.size_44, null
        )
        setOnClickListener(SnippetClickListener(this, 8))
    }

    /**
     * Builds one chip for a selected option. The key is stored as the chip's tag so the close
     * listener can find the option again. text2 wins over text when both are given. The chip is
     * appended at index childCount, so chips appear in selection order.
     */
    private fun addChip(text: Editable? = null, text2: String? = null, key: String?) {
        val chipView = LayoutInflater.from(context)
            .inflate(R.layout.custom_chip_layout, this, false)
        chipView.tag = key

        val chipText = chipView.findViewById<ZTextView>(R.id.text)
        val closeIcon = chipView.findViewById<ZIconFontTextView>(R.id.closeIcon)

        // chipBgColor from multiSelectionConfig is resolved against the theme. When it is missing
        // or unresolvable, the chip falls back to sushi_grey_100.
        val color = context?.let { ViewUtils2.getThemedColorOrNull(it, layoutData?.multiSelectionConfig?.chipBgColor) }
        val closeClickHandler = chipCloseListener(chipView)
        val bgColor = color ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
        ViewUtils2.setRoundedBackground(context.resources.getDimension(R.dimen.dimen_20),
            bgColor, chipView)
        chipText.text = text2 ?: text
        // Inactive data keeps chips visible but not removable: the close icon gets no click
        // handler.
        if(layoutData?.isInactive == true) {
            closeIcon.setOnClickListener(null)
        }
        else {
            closeIcon.setOnClickListener(closeClickHandler)
        }
        closeIcon?.setOnTouchListener(ChipTouchListener(this))

        flowLayout?.addView(chipView, flowLayout?.childCount ?: 0)
        // Any chip makes the scroll containers visible. removeOption hides them again when the
        // last chip goes.
        scrollParent?.visibility = VISIBLE
        scrollView?.visibility = VISIBLE
        dropdownHelper?.updateIcons()
        // Padding is recalculated after the flow layout has processed the new child, because
        // updateRootPadding branches on childCount.
        flowLayout?.post { updateRootPadding() }
    }

    private fun getCustomLabelText(): String? {
        // extraHint holds an "@" placeholder for the number of selected options
        val label = if (selectedCount != 0 && layoutData?.extraHint != null) {
            // For example, extraHint "@ selected" with three selections gives "3 selected". With
            // zero selections, or no extraHint, the plain hint is used.
            layoutData?.extraHint?.replace("@", selectedCount.toString())
        } else {
            layoutData?.hint
        }
        return label
    }

    /**
     * Top padding reserves room for the floating label, one sushi_spacing_micro per label line.
     * For example, a two-line label gives 2 × micro on top and micro at the bottom. With no chips,
     * all padding is removed.
     */
    fun updateRootPadding() {
        // The work is posted so that childCount and the label's lineCount are read later on the UI
        // thread, not during the current call.
        rootView?.post {
            if ((flowLayout?.childCount ?: 0) > 0) {
                rootLayout?.let { layout ->
                    val labelHeight = labelText?.let {
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro) * it.lineCount
                    } ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                    layout.setPadding(0, labelHeight, 0, resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
                }
            } else {
                rootLayout?.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun setInteraction(dropdownSnippetInteraction: DropdownSnippetInteraction) {
        this.interaction = dropdownSnippetInteraction
    }

    /**
     * A null argument is ignored and leaves the previous binding in place. Each non-null call
     * rebuilds the label, error text, adapter, chips and DropdownHelper from the new data.
     */
    override fun setData(layoutData: ZDropdownLayoutData?) {
        if (layoutData == null) {
            return
        }
        this.layoutData = layoutData
        labelText?.text = layoutData.placeholder?.text
        labelText?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.build(12, TextData(layoutData.placeholder?.text))
            )
        }
        labelText?.setTextColor(inactiveColor)
        labelText?.let {
            val surfaceColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            ViewUtils2.setRoundedBackground(context.resources.getDimension(R.dimen.sushi_spacing_femto)
                , surfaceColor, it)
        }
        // The label starts hidden. setDisplayName calls updateLabel inside setDropdownData, which
        // shows it again when selections already exist.
        labelText?.visibility = GONE
        updateRootPadding()
        errorText?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.build(11, layoutData.errorData, textColorRes = R.color.sushi_red_700)
            )
        }
        errorText?.visibility = GONE
        setDropdownData(layoutData)

        // Removing before adding keeps exactly one copy of the watcher when setData runs more than
        // once on the same view.
        dropdownTextView.removeTextChangedListener(textWatcher)
        dropdownTextView.addTextChangedListener(textWatcher)

        if(layoutData.dynamicSearchData != null) {
            dynamicSearchOwner = this
        }
        // A new helper is built for every bind, so any state held by the previous helper is
        // dropped.
        dropdownHelper = DropdownHelper(
            layoutData,
            editTextLayout,
            dropdownTextView,
            clickOverlay,
            flowLayout,
            this
        )
        dropdownHelper?.updateIcons()
        // defaultSelectedApplied makes the default selection run once per view, even when setData
        // is called again. It runs on the helper built for this layoutData.
        if (layoutData.isDefaultSelected == true && !defaultSelectedApplied) {
            defaultSelectedApplied = true
            dropdownHelper?.selectDefaultOption()
        }
        // Inactive data removes focusability and the overlay click handler, and detaches the
        // dismiss listener and the search interaction. The active branch restores all of these.
        if(layoutData.isInactive == true) {
            dropdownTextView.setCursorVisible(false)
            dropdownTextView.isFocusable = false
            dropdownTextView.isFocusableInTouchMode = false
            clickOverlay.setOnClickListener(null)
            dropdownTextView.setOnDismissListener(null)
            dropdownTextView.setInteraction(null)
        } else {
            dropdownTextView.setCursorVisible(true)
            dropdownTextView.isFocusable = true
            dropdownTextView.isFocusableInTouchMode = true
            clickOverlay.setOnClickListener(rootClickListener)
            // On popup dismiss, the helper is handed keyboardHandler, which onDetachedFromWindow
            // clears.
            dropdownTextView.setOnDismissListener {
                dropdownHelper?.onDropdownDismiss(keyboardHandler)
            }
            dropdownTextView.setInteraction(this)
        }
    }

    /**
     * This field is initialised after the init block has run, so only setData, which is called
     * after construction, may use it. The same holds for keyboardHandler, textWatcher and
     * suppressTextChange.
     */
    private val rootClickListener = ViewClickHandler(this, 7)


    /**
     * Applies input styling, then rebuilds chips and lists through setDisplayName, then creates a
     * new adapter over displayNames. The adapter reads dropdownTextView.isShowDropDown through the
     * lambda on each call.
     */
    private fun setDropdownData(data: ZDropdownLayoutData?) {
        editTextLayout.hint = layoutData?.hint

        editTextLayout.editText?.let { editText ->
            // set text size
            val textSize = (data?.text?.font ?: data?.placeholder?.font)
                ?.let { ViewUtils2.getFontSize(it) } ?: 23
            editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                editTextLayout.context.resources.getDimension(ZTextView.TextSizeResolver.getTextSizeDimen(textSize))
            )
        }
        editTextLayout.editText?.setTextColor(
            ViewUtils2.getColorOrNull(editTextLayout.context, data?.text?.color) ?: defaultTextColor
        )

        // An unknown or missing imeAction defaults to IME_ACTION_NEXT.
        ViewUtils2.setImeAction(editTextLayout,
            ZImeInputTypeData.getEnumFromValue(data?.imeAction)
                ?: ZImeInputTypeData.IME_ACTION_NEXT
        )
        editTextLayout.defaultHintTextColor = hintColorStateList
        setDisplayName(data)
        valueChanged = false
        adapter = FilterableStringAdapter(
            context,
            R.layout.dropdown_popup_item,
            displayNames,
        ) { dropdownTextView.isShowDropDown }
        adapter?.setDropDownViewResource(R.layout.dropdown_popup_item)
        dropdownTextView.setAdapter(adapter)
        valueChanged = false
    }

    /**
     * Example: options A, B and C with optionsSelectedID [B] give selectedKeys [A, C], one chip B
     * and selectedCount 1, and the input is hidden. Options without a displayName still go into
     * selectedKeys but not into displayNames.
     */
    private fun setDisplayName(data: ZDropdownLayoutData?) {
        displayNames.clear()
        selectedKeys.clear()
        flowLayout?.removeAllViews()
        data?.options?.forEach { dropdownOptionsData: ZDropdownOptionsData ->
            if (data.optionsSelectedID?.contains(dropdownOptionsData.key) == true) {
                return@forEach
            }
            selectedKeys.add(dropdownOptionsData.key)
            dropdownOptionsData.displayName?.let {
                displayNames.add(
                    it
                )
            }
        }
        // Pre-selected options from dynamic search are merged into optionsSelectedID without
        // duplicates, creating the list if needed. Each one gets a chip whether or not it is among
        // the current options.
        data?.dynamicSearchData?.preSelectedOptions?.forEach { preSelected ->
            if (data.optionsSelectedID == null) {
                data.optionsSelectedID = ArrayList()
            }
            if (data.optionsSelectedID?.contains(preSelected.key) != true) {
                data.optionsSelectedID?.add(preSelected.key)
            }
            addChip(text2 = preSelected.displayName, key = preSelected.key)
        }
        // Chips for stored selections are only added for ids that match an entry in options.
        // Unmatched ids still count toward selectedCount.
        data?.optionsSelectedID?.forEach { keyData ->
            data.options?.forEach {
                if (it.key == keyData) {
                    addChip(text2 = it.displayName, key = it.key)
                }
            }
        }
        // set selected count
        selectedCount = data?.optionsSelectedID?.size ?: 0
        refreshAdapterItems()

        // A null optionsSelectedID leaves the input's visibility as it was. An empty list shows
        // the input, and a non-empty list hides it and shows the count label.
        val optionsSize = data?.optionsSelectedID?.size
        if (optionsSize != null) {
            if(optionsSize > 0) {
                editTextLayout.visibility = GONE
                editTextFrame?.visibility = GONE
                updateLabel(inactiveColor)
            } else {
                editTextLayout.visibility = VISIBLE
                editTextFrame?.visibility = VISIBLE
            }
        }
    }

    /**
     * Callers pass already-resolved color ints, not resource ids. The value becomes the stroke
     * color around the surface-colored background.
     */
    private fun setRootLayoutBackground(colorRes: Int) {
        rootLayout?.let {
            ViewUtils2.setStrokedBackground(
                it,
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                ViewUtils2.getDimension(R.dimen.sushi_spacing_macro, context),
                colorRes,
                ViewUtils2.getDimension(R.dimen.dimen_one_point_five, context).toInt(),
                null
            )
        }
    }

    fun clearErrorState() {
        isInErrorState = false
        editTextLayout.isErrorEnabled = false
        editTextLayout.error = null
        editTextLayout.setHintTextColor(hintColorStateList)
        errorText?.visibility = GONE
    }

    /**
     * ColorStateList picks the first row whose states all match, so order matters. For example, a
     * focused enabled field gets focusColor, and an unfocused enabled one gets hintColorValue. The
     * empty array matches any state and acts as the fallback.
     */
    private fun createHintColorStateList(hintColorValue: Int, focusColor: Int): ColorStateList {
        val colors = listOf(
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled) to focusColor,
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled) to hintColorValue,
            intArrayOf(android.R.attr.state_active) to hintColorValue,
            intArrayOf(-android.R.attr.state_enabled) to hintColorValue,
            intArrayOf() to hintColorValue
        )
        val states = colors.map { it.first }.toTypedArray()
        val hintColor = colors.map { it.second }.toIntArray()

        return ColorStateList(states, hintColor)
    }

    /**
     * The picked key is found by matching the item's text against option display names, so with
     * duplicate names the first option wins. If nothing matches, a null key is recorded.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val key = layoutData?.options
            ?.find { it.displayName == parent?.getItemAtPosition(position) as? String }
            ?.key
        // This makes the next onQueryChanged call return once without scheduling a search. It is
        // set before the input is cleared.
        suppressTextChange = true
        val inputText = editTextLayout.editText?.text
        addChip(text = inputText, key = key)
        editTextLayout.editText?.text?.clear()

        // Inside apply, unqualified valid and valueChanged are layoutData's fields. The qualified
        // assignment targets the snippet's own flag.
        layoutData?.apply {
            // The selection is recorded only when options is non-null. valid, valueChanged and the
            // form callback run in either case.
            options?.let {
                if (optionsSelectedID.isNullOrEmpty()) {
                    optionsSelectedID = ArrayList()
                }
                if (optionsSelectedID?.contains(key) != true) {
                    optionsSelectedID?.add(key)
                }
                this@MultiSelectionDropdownSnippet.valueChanged = false
                selectedKeys.remove(key)
                selectedCount = optionsSelectedID?.size ?: 0
                updateLabel(if(hasFocus()) defaultTextColor else inactiveColor)
                // Any in-flight option fetch and any debounced search are dropped, so a late
                // result cannot replace the list after a pick.
                interaction?.cancelFetchOptionsApi(layoutData?.dynamicSearchData?.apiData)
                dropdownTextView.debounceHandler.removeCallbacksAndMessages(null)
                dropdownHelper?.updateIcons()
            }
            valid = true
            valueChanged = true
            interaction?.handleFormField(this)
        }

        refreshAdapterItems()
    }

    /**
     * With no chips and no focus the field enters its error look: red border and visible
     * errorText, with TextInputLayout's built-in error turned off. Focus or any chip clears the
     * error state.
     */
    fun applyFocusState(isFocused: Boolean) {
        if (flowLayout?.childCount == 0) {
            if (!isFocused) {
                isInErrorState = true
                setRootLayoutBackground(errorColor)
                editTextLayout.isErrorEnabled = false
                editTextLayout.error = null
                errorText?.visibility = VISIBLE
                for (i in 0 until childCount) {
                    (editTextLayout.getChildAt(i))?.setPadding(
                        0, resources.getDimensionPixelSize(
                            R.dimen.size_3), 0, 0)
                }
            } else {
                clearErrorState()
            }
        } else {
            clearErrorState()
        }
    }

    fun updateLabel(color: Int) {
        labelText?.text = getCustomLabelText()
        labelText?.visibility = VISIBLE
        updateRootPadding()
        labelText?.setTextColor(color)
    }

    /**
     * Puts the key back into the available list when it is among the current options, and
     * refreshes the count. The key is appended, so a removed option reappears at the end of the
     * popup rather than in its original position.
     */
    fun removeOption(key: String?) {
        // By the time this runs, the chip close listener has already removed the chip view. That
        // is why the childCount checks below see the post-removal count.
        dropdownHelper?.updateEndIconState(forceClear = true)
        layoutData?.optionsSelectedID?.remove(key)
        if (layoutData?.options?.any { it.key == key } == true) selectedKeys.add(key)
        layoutData?.valueChanged = true
        layoutData?.let { interaction?.handleFormField(it) }
        selectedCount = layoutData?.optionsSelectedID?.size ?: 0
        refreshAdapterItems()

        // After the last chip is removed, the input and hint come back and the field is marked
        // invalid. With chips remaining, the field stays valid and only the label and padding are
        // refreshed.
        if (flowLayout?.childCount == 0) {
            scrollView?.visibility = GONE
            scrollParent?.visibility = GONE
            if(hasFocus()) updateLabel(defaultTextColor)
            else {
                labelText?.visibility = GONE
                updateRootPadding()
            }
            editTextLayout.visibility = VISIBLE
            editTextFrame?.visibility = VISIBLE
            editTextLayout.hint = layoutData?.hint
            editTextLayout.setHintTextColor(hintColorStateList)
            layoutData?.valid = false
        } else {
            editTextLayout.editText?.text?.clear()
            scrollParent?.let {
                if(hasFocus()) ViewUtils2.setPaddingDimens(it,
                    null, R.dimen.sushi_spacing_base, null, R.dimen.sushi_spacing_femto)
                else ViewUtils2.setPaddingDimens(it, null,
                    R.dimen.sushi_spacing_base, null, R.dimen.sushi_spacing_base)
            }
            updateLabel(if(hasFocus()) defaultTextColor else inactiveColor)
            layoutData?.valid = true
        }
        // Running this last lets an unfocused field that has just lost its final chip show the
        // error state right away.
        applyFocusState(hasFocus())
    }

    /**
     * Handler() binds to the looper of the constructing thread. It is passed to DropdownHelper for
     * scheduled searches and dismiss handling.
     */
    private val keyboardHandler = Handler()

    private val dismissHandler = Handler()

    /**
     * Results are applied only while the field has focus. A fetch that finishes after focus moves
     * away is ignored.
     */
    override fun onOptionsFetched(app: ZDropdownLayoutData.FetchOptionsApiData?) {
        if (hasFocus()) {
            // options is replaced with a copy of the fetched list, or with null when nothing came
            // back. selectedKeys is then rebuilt, leaving out already-selected keys.
            layoutData?.options = if (app != null && app.options != null)
                ArrayList(app.options) else null
            selectedKeys.clear()
            layoutData?.options?.forEach {
                if (layoutData?.optionsSelectedID?.contains(it.key) != true) {
                    selectedKeys.add(it.key)
                }
            }
            // The adapter is filled with every fetched display name, using an empty string for a
            // missing name. Selected options are not filtered out of it here.
            adapter?.items = app?.options?.map { it.displayName ?: "" }.orEmpty().toMutableList()
            dropdownHelper?.updateIcons()
            dropdownTextView.refreshList()
        }
    }

    /**
     * Like onOptionsFetched, this does nothing when the field is not focused.
     */
    override fun onFetchError() {
        if (hasFocus()) {
            dropdownHelper?.updateIcons()
            Toast.makeText(context, context.resources.getString(R.string.something_went_wrong_generic),
                Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStarted() {
        dropdownHelper?.updateEndIconState(showProgress = true)
    }

    /**
     * Sends the current input text as the query, together with the dynamic-search owner and the
     * bound data.
     */
    override fun fetchOptions() {
        interaction?.fetchOptionsData(dynamicSearchOwner, layoutData, editTextLayout.editText?.text.toString())
    }

    // As in DropdownSnippet: also true when no helper exists yet.
    override fun shouldShowDropDown(): Boolean = dropdownHelper?.isSearchActive() != false

    /**
     * Example: after a pick sets suppressTextChange, the next call only resets the flag. Later
     * calls mark the value changed and hand the query to the helper's search scheduling.
     */
    override fun onQueryChanged(query: String) {
        if (suppressTextChange) {
            suppressTextChange = false
            return
        }

        valueChanged = true
        dropdownHelper?.scheduleSearch(keyboardHandler, query)
    }

    override fun isDropdownValid(): Boolean {
        // When no helper has been built yet, the field counts as valid.
        return dropdownHelper?.isValid() ?: true
    }

    override fun getValidationResult(): Boolean? = null

    override fun getKeyboardHandler(): Handler = keyboardHandler

    /**
     * Focus shows the input and the default-colored border. For a static list with no chips, it
     * also runs onQueryChanged with the current text. Losing focus applies the outcome rules below
     * and then notifies interaction.
     */
    fun handleFocusChange(hasFocus: Boolean) {
        dropdownHelper?.updateIcons()
        val currentFlow = flowLayout
        val hintTextColor = inactiveColor
        if (hasFocus) {
            editTextLayout.visibility = VISIBLE
            editTextFrame?.visibility = VISIBLE
            scrollParent?.let {
                ViewUtils2.setPaddingDimens(it, null, R.dimen.sushi_spacing_base,
                    null, R.dimen.sushi_spacing_femto)
            }
            if (
                layoutData?.dynamicSearchData == null
                && (currentFlow?.childCount ?: 0) == 0
            ) {
                // If suppressTextChange is set, this call only clears that flag.
                onQueryChanged(editTextLayout.editText?.text.toString())
            }

            setRootLayoutBackground(defaultTextColor)
            isInErrorState = false

            updateLabel(defaultTextColor)
            editTextLayout.setHintTextColor(createHintColorStateList(hintTextColor, surfaceColor))
            editTextLayout.hint = layoutData?.hint
        } else {
            // The red border survives blur only while isInErrorState is set. Gaining focus resets
            // that flag.
            setRootLayoutBackground(if (isInErrorState) errorColor else borderColor)
            labelText?.setTextColor(hintTextColor)

            if (currentFlow?.childCount == 0) {
                // No chips and an empty input hide the label and restore the hint. No chips with
                // leftover text show the label in red. Both cases leave the field invalid.
                if(editTextLayout.editText?.text?.length == 0) {
                    labelText?.visibility = GONE
                    updateRootPadding()
                    editTextLayout.setHintTextColor(hintColorStateList)
                    editTextLayout.hint = layoutData?.hint
                    scrollParent?.let {
                        ViewUtils2.setPaddingDimens(it, null, R.dimen.sushi_spacing_base,
                            null, R.dimen.sushi_spacing_femto)
                    }
                } else {
                    updateLabel(errorColor)
                    editTextLayout.hint = null
                    scrollParent?.let {
                        ViewUtils2.setPaddingDimens(it, null, R.dimen.sushi_spacing_base,
                             null, R.dimen.sushi_spacing_base)
                    }
                }
                layoutData?.valid = false
                editTextLayout.visibility = VISIBLE
                editTextFrame?.visibility = VISIBLE
            } else {
                // With chips present, leftover typed text is discarded and the input collapses,
                // leaving only the chips.
                editTextLayout.editText?.text?.clear()

                editTextLayout.visibility = GONE
                editTextFrame?.visibility = GONE

                scrollParent?.let {
                    ViewUtils2.setPaddingDimens(it, null, R.dimen.sushi_spacing_base,
                        null, R.dimen.sushi_spacing_base)
                }
                layoutData?.valid = true
            }
        }

        interaction?.onFocusChange(hasFocus)
    }

    /**
     * Pending keyboard and dismiss callbacks are removed so that posted work does not run against
     * a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dynamicSearchOwner = null
        keyboardHandler.removeCallbacksAndMessages(null)
        dismissHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val defaultSelection = 0
    }

    /**
     * Every edit, including clears done in code, marks the snippet changed, reports layoutData to
     * the form and forwards the text to the helper.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            valueChanged = true
            layoutData?.let { interaction?.handleFormField(it) }
            dropdownHelper?.onTextChanged(s)
        }
    }

    private var suppressTextChange = false

    /**
     * Rebuilds the popup items from selectedKeys in order. For example, keys [A, C] give the
     * display names of A and C.
     */
    fun refreshAdapterItems() {
        val data : MutableList<String> = ArrayList()
        for (key in selectedKeys) {
            data.add((layoutData?.options?.find { key == it.key })?.displayName.toString())
        }
        adapter?.items = data
    }


    /**
     * The view is removed before removeOption runs, because removeOption decides between the empty
     * and non-empty branches from the flow layout's childCount.
     */
    private fun chipCloseListener(chipView: View) = View.OnClickListener {
        flowLayout?.removeView(chipView)
        removeOption(chipView.tag as? String)
    }

}
