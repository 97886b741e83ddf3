/*
 * Builds a labelled text field inside a RelativeLayout: an inner edit text with a hint, an
 * underline, an error line, a loader and a right-side action that clears the text or toggles
 * password visibility. Construction runs in a fixed order: defaults are set, the layout is
 * inflated, styled attributes are read, then init() builds the view holder and applies every
 * stored value. Each edit passes through one internal watcher, which copies the text into a mirror
 * field, forwards the change to an optional external watcher (optionally debounced) and recomputes
 * whether the right action shows. Focus changes recolour the underline and show or hide the right
 * action. The error flag, the mirrored text, the right action mode and the loader's visibility are
 * shared by these paths.
 */
package com.zomato.android.zcommons.legacyViews.editText

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Layout
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.zomato.android.zcommons.StyleableAttrs
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.interfaces.ActionCallback
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.zimageloader.ZImageLoader

open class ZEditTextFinal @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(
    context,
    attributeSet,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Assigned only in init(), which returns early in edit mode, so any member that touches it
     * throws UninitializedPropertyAccessException in a layout preview or before init() has run.
     */
    internal lateinit var viewHolder: ZEditTextFinalViewHolder

    // The views of the field, under the name the Java subclasses read as a field; set with viewHolder.
    // (a lateinit property's field has the property's visibility, so Java reads it too)
    protected lateinit var binding: ZEditTextFinalViewHolder

    // The text last put in by code, and whether the user has typed since; a subclass that rewrites
    // the text resets the flag so its rewrite is not taken for typing.
    var lastKnownText: String? = null
    /**
     * Set to true in afterTextChanged whenever the new text differs from lastKnownText; nothing in
     * this class sets it back to false.
     */
    var isStartedTyping: Boolean = false

    private var hint: String? = null

    /**
     * Mirror of the inner edit text's content, updated by the setText overloads and by the
     * internal watcher; getText() reads this rather than the widget.
     */
    internal var text: String? = null

    private var editorActionListener: TextView.OnEditorActionListener? = null

    private var focusChangeListener: View.OnFocusChangeListener? = null

    /**
     * External watcher that receives forwarded callbacks; when null, edits still update the mirror
     * and the right action.
     */
    internal var textWatcher: TextWatcher? = null

    /**
     * Default 1. Any non-zero mode allows the right action to show once the text is non-empty.
     */
    internal var rightActionMode: Int

    /**
     * True while setError holds a non-empty message; it makes the underline red whatever the focus
     * state.
     */
    private var errorShown: Boolean

    /**
     * Default 7 matches no branch in applyInputType, so it gets multi-line plain text.
     */
    private var inputMode: Int

    /**
     * Applied in init() before setMaxLines, which replaces it with IME_ACTION_DONE when the line
     * count is 1; with the default maxLines of 1, the attribute value is therefore always
     * overwritten.
     */
    private var imeOptions: Int

    /**
     * Zero means init() skips setMaxLines; the password input modes set it to zero.
     */
    private var maxLines: Int

    /**
     * -1 means no length filter is installed.
     */
    private var maxLength: Int

    private var hintDisabled: Boolean

    /**
     * setTextWatcher resets this to false, so it must be set after the watcher is assigned.
     */
    var debounce: Boolean = false

    private var crossClickListener: OnClickListener? = null

    var backActionListener: BackActionListener? = null
        private set

    /**
     * When true, setUnderlineColorOnFocus returns at once, so even the error red is not applied.
     */
    var dontChangeUnderLineColor: Boolean = false

    /**
     * Read on each focus change; assigning a new colour does not repaint the underline until the
     * next focus change or setError call.
     */
    var underlineColorInFocus: Int = ResourceUtils.getColorCompat(context, R.color.z_color_divider)
        set(value) {
            field = value
        }

    var underlineColorNormal: Int = ResourceUtils.getColorCompat(context, R.color.z_color_separator)
        set(value) {
            field = value
        }

    private var underlineHidden: Boolean = false

    private var errorHidden: Boolean = false
    private var focusable: Boolean = true
    private var cursorVisible: Boolean = true
    private var textCenterAligned: Boolean = false

    /**
     * When true, focus changes leave the right action's visibility alone; edits still update it.
     */
    var searchMode = false

    /**
     * Defaults are assigned before readAttributes so that attributes override them, and the layout
     * is inflated before init() so the view holder can find its views.
     */
    init {
        rightActionMode = 1
        errorShown = false
        inputMode = 7
        imeOptions = EditorInfo.IME_NULL
        maxLines = 1
        maxLength = -1
        hintDisabled = false
        inflateLayout()

        attributeSet?.run {
            readAttributes(context, this)
        }

        init()
    }

    // The action counts as handled only when an external listener is set.
    private fun getEditorActionListener(): TextView.OnEditorActionListener {
        // The external listener's own return value is discarded; the action counts as handled
        // whenever a listener is set.
        return TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            editorActionListener?.run {
                onEditorAction(textView, actionId, keyEvent)
                true
            }
                ?: false
        }
    }

    private fun getFocusChangeListener(): View.OnFocusChangeListener {
        // The external listener runs first, then the underline is recoloured. On gaining focus
        // with empty text, the right action's visibility is left as it was.
        return View.OnFocusChangeListener { v, hasFocus ->
            focusChangeListener?.onFocusChange(v, hasFocus)
            setUnderlineColorOnFocus(hasFocus)
            if (!searchMode) {
                if (!hasFocus) {
                    viewHolder.rightAction.visibility = View.GONE
                } else if (!TextUtils.isEmpty(getText())) {
                    if (rightActionMode != 0) {
                        viewHolder.rightAction.visibility = View.VISIBLE
                    } else {
                        viewHolder.rightAction.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * One instance exists per internal watcher. pendingText holds the latest Editable, which is
     * the live buffer, so the delivered text is whatever the field contains when run() executes.
     */
    inner class DebounceRunnable : Runnable {
        var pendingText: Editable? = null
        override fun run() {
            textWatcher?.afterTextChanged(pendingText)
        }
    }

    // Not named getTextWatcher: beside the textWatcher property that name hid setTextWatcher from
    // kotlinc on the Java subclasses (SecondarySearchEditText, PromoEditText).
    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            /**
             * Callbacks post to the main looper, so the debounced afterTextChanged always runs on
             * the UI thread.
             */
            val handler = Handler(Looper.getMainLooper())
            val debounceRunnable = DebounceRunnable()
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textWatcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable) {
                // The mirror is updated before forwarding, so getText() called from inside the
                // external watcher already returns the new value.
                text = s.toString()
                if (text != lastKnownText) isStartedTyping = true
                textWatcher?.apply {
                    // With debounce on, only the last change within 300 ms is delivered.
                    if (debounce) {
                        // Each edit cancels the pending delivery and reschedules it. For example,
                        // typing "a", "ab" and "abc" less than 300 ms apart produces a single
                        // afterTextChanged, 300 ms after "abc". beforeTextChanged and
                        // onTextChanged are never debounced.
                        handler.removeCallbacks(debounceRunnable)
                        debounceRunnable.pendingText = s
                        handler.postDelayed(debounceRunnable, 300)
                    } else
                        afterTextChanged(s)
                }
                // Runs on every edit whether or not a watcher is set, and even while the field is
                // unfocused.
                setRightActionVisiblityAccordingToCount(s.toString())
            }
        }
    }

    /**
     * Precedence: dontChangeUnderLineColor first, then the error red, then the focused or normal
     * colour.
     */
    private fun setUnderlineColorOnFocus(hasFocus: Boolean) {
        if (dontChangeUnderLineColor)
            return
        if (errorShown) {
            viewHolder.underlineView!!.setBackgroundColor(
                ResourceUtils.getColorCompat(
                    context,
                    R.color.z_color_error_red
                )
            )
        } else if (hasFocus) {
            viewHolder.underlineView!!.setBackgroundColor(underlineColorInFocus)
        } else {
            viewHolder.underlineView!!.setBackgroundColor(underlineColorNormal)
        }
    }

    /**
     * The type setOnBackActionListener accepts; it adds no members to OnBackActionListener.
     */
    interface BackActionListener : OnBackActionListener

    /** What the inner edit text calls on a back press, before the keyboard handles it. */
    interface OnBackActionListener {
        fun onBackPressed()
    }

    /**
     * Indices are positions in StyleableAttrs.ZEditTextFinalAttrs, so reordering that array
     * silently remaps every field. The defaults repeat those in the init block. Values are only
     * stored here and take effect when init() applies them.
     */
    fun readAttributes(context: Context, attributeSet: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, StyleableAttrs.ZEditTextFinalAttrs)
        try {
            hint = typedArray.getString(6)
            text = typedArray.getString(12)
            rightActionMode = typedArray.getInteger(11, 1)
            inputMode = typedArray.getInteger(8, 7)
            imeOptions = typedArray.getInt(2, EditorInfo.IME_NULL)
            hintDisabled = typedArray.getBoolean(3, false)
            underlineHidden = typedArray.getBoolean(5, false)
            errorHidden = typedArray.getBoolean(4, false)
            textCenterAligned = typedArray.getBoolean(13, false)
            maxLines = typedArray.getInt(10, 1)
            maxLength = typedArray.getInt(9, -1)
            focusable = typedArray.getBoolean(0, true)
            cursorVisible = typedArray.getBoolean(1, true)
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            typedArray.recycle()
        }
    }

    fun inflateLayout() {
        try {
            // A failed inflation is logged and construction continues without the child views.
            LayoutInflater.from(context).inflate(R.layout.layout_zedit_text_final_commons, this, true)
        } catch (e: Exception) {
            CrashLogger.logException(e)
        }
    }

    fun init() {
        if (isInEditMode) {
            return
        }
        // Touches are dropped while another visible window covers this view.
        filterTouchesWhenObscured = true
        viewHolder = ZEditTextFinalViewHolder(this)
        binding = viewHolder

        viewHolder.editText.setOnBackActionListener(EditTextBackActionListener(this))
        viewHolder.editText.imeOptions = imeOptions

        setEditTextHint(hint)
        // Set before the internal watcher is attached, so the initial text neither reaches the
        // external watcher nor sets isStartedTyping.
        viewHolder.editText.setText(text)

        setHintDiabled(hintDisabled)
        if (textCenterAligned) {
            viewHolder.editText.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            viewHolder.editText.gravity = Gravity.START
        }
        viewHolder.underlineView.visibility = if (underlineHidden) View.GONE else View.VISIBLE
        setUnderlineColorOnFocus(viewHolder.editText.hasFocus())
        // GONE frees the error line's space; INVISIBLE keeps it reserved so a later error does not
        // shift the layout.
        if (errorHidden) {
            viewHolder.errorView.visibility = View.GONE
        } else {
            viewHolder.errorView.visibility = View.INVISIBLE
        }

        setFocusable(focusable)
        setCursorVisible(cursorVisible)

        viewHolder.editText.onFocusChangeListener = getFocusChangeListener()
        viewHolder.editText.setTextColor(
            ThemeUtils.getThemeColor(
                R.attr.color_text_default,
                context
            )
        )

        // Must run before the maxLines check below, because password modes zero maxLines here so
        // that setMaxLines is skipped. For default mode 7 with maxLines 1, the multi-line flag set
        // here is then cleared by setSingleLine(true).
        applyInputType()
        // Modes 1 and 2 make the right action visible; the count check below hides it again when
        // the initial text is empty.
        setupRightAction()

        if (maxLines != 0) {
            setMaxLines(maxLines)
        }

        if (maxLength != -1) {
            setMaxLength(maxLength)
        }

        setRightActionVisiblityAccordingToCount(viewHolder.editText.getText().toString())

        viewHolder.editText.addTextChangedListener(createTextWatcher())

        viewHolder.editText.setOnEditorActionListener(getEditorActionListener())
        // Errors are shown through errorView, not through the input layout's own error line.
        viewHolder.textInputLayout.isErrorEnabled = false
    }

    /**
     * Called after each input type change, because a password input type switches the edit text to
     * a monospace typeface.
     */
    fun applyFontFaces() {
        viewHolder.editText.setFontFace(3)
        viewHolder.textInputLayout.setFontFace(1)
    }

    // Modes 10 and 11 leave the line count unrestricted.
    fun applyInputType() {
        // Any value outside 8 to 14, including the default 7, falls through to else.
        when (inputMode) {
            8 -> {
                viewHolder.editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                applyFontFaces()
            }
            9 -> {
                viewHolder.editText.setInputType(InputType.TYPE_CLASS_NUMBER)
                applyFontFaces()
            }
            10 -> {
                viewHolder.editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                // Only init() reads maxLines after this. When reached through setInputMode, the
                // current line setting of the edit text stays as it was.
                maxLines = 0
                applyFontFaces()
            }
            11 -> {
                viewHolder.editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                maxLines = 0
                applyFontFaces()
            }
            12 -> {
                viewHolder.editText.setInputType(
                    InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS
                )
                applyFontFaces()
            }
            13 -> {
                viewHolder.editText.setInputType(
                    InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE
                )
                applyFontFaces()
            }
            14 -> {
                viewHolder.editText.setInputType(
                    InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE
                )
                applyFontFaces()
            }
            else -> {
                viewHolder.editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                applyFontFaces()
            }
        }
    }

    // 0: no right action, 1: clear button, 2: password visibility toggle.
    fun setupRightAction() {
        when (rightActionMode) {
            0 -> viewHolder.rightAction.visibility = View.GONE
            // Order on click: onClearRequested runs first with the old text still present, then
            // the text is cleared, then onClick runs on the listener.
            1 -> setRightAction(R.string.zicon_cross_fill, object : ActionCallback {
                override fun call() {
                    if (crossClickListener is CrossClickListener) {
                        getText()
                        (crossClickListener as CrossClickListener).onClearRequested()
                    }
                    viewHolder.editText.setText("")
                    if (crossClickListener != null) {
                        crossClickListener!!.onClick(viewHolder.rightAction)
                    }
                }
            })
            2 -> setRightAction(R.string.iconfont_eye_views, object : ActionCallback {
                override fun call() {
                    // Matches only the exact type that mode 11 sets. Text is shown in green when
                    // revealed and grey when hidden, and the cursor is moved to the end after each
                    // switch.
                    if (viewHolder.editText.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
                        viewHolder.editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        viewHolder.editText.setSelection(viewHolder.editText.length())
                        applyFontFaces()
                        viewHolder.rightAction.setTextColor(
                            ResourceUtils.getColorCompat(
                                context,
                                R.color.z_color_green
                            )
                        )
                    } else {
                        viewHolder.editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                        viewHolder.editText.setSelection(viewHolder.editText.length())
                        applyFontFaces()
                        viewHolder.rightAction.setTextColor(
                            ResourceUtils.getColorCompat(
                                context,
                                R.color.z_color_grey
                            )
                        )
                    }
                }
            })
        }

    }

    val editTextScrollY: Int
        get() = viewHolder.editText.scrollY

    val editableText: Editable?
        get() = viewHolder.editText.text

    fun getzEditTextFinalViewHolder(): ZEditTextFinalViewHolder {
        return viewHolder
    }

    /**
     * Returns "" when the hint is null or empty, never null.
     */
    fun getHint(): String {
        return if (!TextUtils.isEmpty(viewHolder.editText.hint)) viewHolder.editText.hint.toString() else ""
    }

    fun getLayout(): Layout? {
        return viewHolder.editText.layout
    }

    val selectionEnd: Int
        get() = viewHolder.editText.selectionEnd

    fun getText(): String {
        return if (!TextUtils.isEmpty(text)) text!! else ""
    }

    /**
     * Reads the widget directly. After init() it matches getText(), because every edit refreshes
     * the mirror.
     */
    fun getTextFromEditText(): String {
        return if (!TextUtils.isEmpty(viewHolder.editText.text)) viewHolder.editText.text.toString() else ""
    }

    /**
     * Extra padding is added only when a drawable or button already shows, and nothing here
     * removes it. The action is made visible unconditionally, even for empty text.
     */
    fun setRightAction(textRes: Int, actionCallback: ActionCallback) {
        if (viewHolder.rightDrawableView.visibility == View.VISIBLE || viewHolder.rightActionButton.visibility == View.VISIBLE) {
            viewHolder.rightAction.setPadding(
                ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_padding_8),
                ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_padding_8),
                ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_padding_8),
                ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_padding_8)
            )
        }
        viewHolder.rightAction.text = ResourceUtils.getString(textRes)
        viewHolder.rightAction.setTextColor(ResourceUtils.getColorCompat(context, R.color.z_color_grey))
        viewHolder.rightAction.visibility = View.VISIBLE
        viewHolder.rightAction.setOnClickListener(ActionClickListener(actionCallback))
    }

    fun setAccessibilityVoiceOver(voiceOverText: String?) {
        contentDescription = voiceOverText
        viewHolder.editText.accessibilityDelegate = VoiceOverDelegate(voiceOverText)
    }

    fun setCursorVisible(zCursorVisible: Boolean) {
        this.viewHolder.editText.isCursorVisible = zCursorVisible
    }

    fun setEditTextFontFace(fontFace: Int) {
        viewHolder.editText.setFontFace(fontFace)
    }

    /**
     * A null hint is stored, but setHint ignores it, so the widget keeps its previous hint.
     */
    fun setEditTextHint(hint: String?) {
        this.hint = hint
        setHint(hint)
    }

    /**
     * Passing false clears the ellipsis but does not undo single-line mode.
     */
    fun setEllipsizeEnd(shouldEllipsize: Boolean) {
        if (shouldEllipsize) {
            viewHolder.editText.setSingleLine()
            viewHolder.editText.ellipsize = TextUtils.TruncateAt.END
        } else {
            viewHolder.editText.ellipsize = null
        }
    }

    /**
     * When errors are hidden, errorShown is left unchanged. An empty message uses INVISIBLE to
     * keep the line's space. The underline is recoloured on every call.
     */
    fun setError(message: String?) {
        if (errorHidden) {
            viewHolder.errorView.visibility = View.GONE
            return
        }

        if (TextUtils.isEmpty(message)) {
            errorShown = false
            viewHolder.errorView.visibility = View.INVISIBLE
        } else {
            errorShown = true
            viewHolder.errorView.text = message
            viewHolder.errorView.visibility = View.VISIBLE
        }
        setUnderlineColorOnFocus(viewHolder.editText.hasFocus())
    }

    fun setErrorTextColor(color: Int) {
        if (viewHolder.errorView != null) {
            viewHolder.errorView.setTextColor(color)
        }
    }

    fun setFilters(inputFilters: Array<InputFilter>) {
        viewHolder.editText.filters = inputFilters
    }

    /**
     * Mirrors the flag onto the inner edit text for both touch and key focus and records it.
     */
    override fun setFocusable(flag: Boolean) {
        super.setFocusable(flag)
        viewHolder.editText.isFocusableInTouchMode = flag
        viewHolder.editText.isFocusable = flag
        this.focusable = flag
    }

    open fun setHint(hint: String?) {
        if (hint != null) {
            viewHolder.editText.hint = hint
        }
    }

    fun setHint(text: CharSequence?) {
        if (text != null) {
            viewHolder.editText.hint = text
        }
    }

    fun setHintColor(color: Int) {
        viewHolder.editText.setHintTextColor(color)
    }

    fun setHintDiabled(hintDisabled: Boolean) {
        this.hintDisabled = hintDisabled
        viewHolder.textInputLayout.isHintEnabled = !hintDisabled
    }

    /**
     * Reapplies the input type immediately.
     */
    fun setInputMode(inputMode: Int) {
        this.inputMode = inputMode
        applyInputType()
    }

    /**
     * The loader and the right action never show together. When the loader is hidden, the right
     * action is recomputed from the mirrored text.
     */
    fun setLoaderVisible(visible: Boolean) {
        viewHolder.loaderView.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            setRightActionVisiblityAccordingToCount(getText())
        } else {
            viewHolder.rightAction.visibility = View.GONE
        }
    }

    /**
     * Replaces the whole filter array, dropping filters set through setFilters, and setFilters in
     * turn drops this length filter; the later call wins.
     */
    fun setMaxLength(maxLength: Int) {
        val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        viewHolder.editText.filters = filterArray
    }

    /**
     * A line count of 1 also forces IME_ACTION_DONE, overriding the imeOptions attribute.
     */
    fun setMaxLines(lines: Int) {
        if (lines == 1) {
            viewHolder.editText.setSingleLine(true)
            viewHolder.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            viewHolder.editText.setSingleLine(false)
            viewHolder.editText.maxLines = lines
        }
    }

    /**
     * Unlike setError, this ignores errorHidden and does not set errorShown, so the underline
     * colour is unchanged.
     */
    fun setMessage(message: String?) {
        viewHolder.errorView.text = message
        viewHolder.errorView.visibility = View.VISIBLE
    }

    fun setOnBackActionListener(listener: BackActionListener?) {
        backActionListener = listener
    }

    fun setOnCrossClickListener(listener: OnClickListener?) {
        crossClickListener = listener
    }

    fun setOnEditorActionListener(editorActionListener: TextView.OnEditorActionListener?) {
        this.editorActionListener = editorActionListener
    }

    /**
     * Registered both on this layout and, through the wrapper, on the inner edit text, so the
     * listener hears focus changes of both views.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener?) {
        super.setOnFocusChangeListener(onFocusChangeListener)
        this.focusChangeListener = onFocusChangeListener
    }

    /**
     * Routed only to the inner edit text; this layout itself gets no touch listener.
     */
    override fun setOnTouchListener(onTouchListener: OnTouchListener?) {
        viewHolder.editText.setOnTouchListener(onTouchListener)
    }

    /**
     * Empty text leaves the button as it was; nothing here hides it.
     */
    open fun setRightActionText(actionText: String?) {
        if (!TextUtils.isEmpty(actionText)) {
            viewHolder.rightActionButton.visibility = View.VISIBLE
            viewHolder.rightActionButton.setButtonText(actionText!!)
        }
    }

    /**
     * Visible only when the mode is non-zero, the text is non-empty and the loader is not visible.
     * For example, mode 1 with "abc" and the loader gone shows it, while mode 0 or "" hides it.
     */
    fun setRightActionVisiblityAccordingToCount(text: String?) {
        if (rightActionMode == 0 || text == null || TextUtils.isEmpty(text) || viewHolder.loaderView.visibility == View.VISIBLE)
            viewHolder.rightAction.visibility = View.GONE
        else
            viewHolder.rightAction.visibility = View.VISIBLE
    }

    /**
     * A zero resource ID is ignored; once shown, the drawable is never hidden by these setters.
     */
    fun setRightDrawable(src: Int) {
        if (src != 0) {
            ZImageLoader.loadImageSimple(viewHolder.rightDrawableView, null, "drawable://$src", null)
            viewHolder.rightDrawableView.visibility = View.VISIBLE
        }
    }

    fun setRightDrawable(src: String?) {
        if (src != null) {
            ZImageLoader.loadImageSimple(viewHolder.rightDrawableView, null, src, null)
            viewHolder.rightDrawableView.visibility = View.VISIBLE
        }
    }

    fun setSelection(position: Int) {
        viewHolder.editText.setSelection(position)
    }

    /**
     * The widget's change runs the internal watcher, which sets the mirror again and marks
     * isStartedTyping unless lastKnownText equals the new string. For example, with lastKnownText
     * "a", setText("b") sets the flag.
     */
    fun setText(string: String?) {
        text = string
        viewHolder.editText.setText(string)
    }

    fun setTextCenterAligned(centerAligned: Boolean) {
        textCenterAligned = centerAligned
        if (centerAligned) {
            viewHolder.editText.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            viewHolder.editText.gravity = Gravity.START
        }
    }

    fun setTextColor(color: Int) {
        if (viewHolder.editText != null) {
            viewHolder.editText.setTextColor(color)
        }
    }

    /**
     * Resets debounce, so enable debounce only after calling this.
     */
    fun setTextWatcher(watcher: TextWatcher?) {
        textWatcher = watcher
        debounce = false
    }

    fun setTextWithSelection(text: CharSequence) {
        setText(text)
        val length = text.length
        // The selection is applied 50 ms later, using the length captured now.
        viewHolder.editText.postDelayed(object : Runnable {
            override fun run() {
                setSelection(length)
            }
        }, 50)
    }

    /**
     * Set directly; the next focus change or setError call repaints it unless
     * dontChangeUnderLineColor is true.
     */
    fun setUnderLineColor(color: Int) {
        if (viewHolder.underlineView != null) {
            viewHolder.underlineView.setBackgroundColor(color)
        }
    }

    /**
     * The mirror keeps only the plain string; any spans exist only in the widget.
     */
    fun setText(text: CharSequence) {
        this.text = text.toString()
        viewHolder.editText.setText(text)
    }

    /**
     * Interface definition for a callback to be invoked
     * when the cross button is clicked, before the text is cleared.
     */
    interface CrossClickListener : OnClickListener {
        fun onClearRequested()
    }
}
