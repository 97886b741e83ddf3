/*
 * A collapsible payment snippet. A PaymentSnippetType1View header toggles an expanded area that
 * holds a text input, an assistive text line and an action button. setData binds everything and
 * applies the current expansion without animation. toggleExpansion flips isExpanded on the bound
 * data object itself, animates the change and reports it to the listener. While the user types,
 * the text watcher writes the trimmed text and a validity flag back into that same data, so the
 * button callback receives the up-to-date input.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.utils.SnippetViewUtils

class PaymentSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: PaymentSnippetType2Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<PaymentSnippetType2Data>, PaymentSnippetType1View.PaymentSnippetType1Interaction {

    /**
     * Pixel size for both the edit text and the prefix text, resolved once at construction from
     * text type 24.
     */
    private val inputTextSize =
        DimenUtils.getPixelOffset(ZTextView.Companion, 24, context.resources).toFloat()
    /**
     * Shared by setData, toggleExpansion, the button listener and the text watcher; all of them
     * read or mutate this one object.
     */
    private var snippetData: PaymentSnippetType2Data? = null
    // The bound data as the snippet's click listener reads it.
    val currentData: PaymentSnippetType2Data?
        get() = snippetData
    private val topView: PaymentSnippetType1View
    private val actionButton: ZButton
    internal val textInputField: ZTextInputField
    private val expandedContainer: View
    internal val errorTextView: ZTextView
    private val holderContainer: View

    init {
        View.inflate(context, R.layout.payments_snippet_type_2, this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        topView = findViewById(R.id.top_container)
        actionButton = findViewById(R.id.button)
        textInputField = findViewById(R.id.text_input_field)
        expandedContainer = findViewById(R.id.expanded_container)
        errorTextView = findViewById(R.id.error_text)
        holderContainer = findViewById(R.id.holder_container)

        textInputField?.apply {
            setZTextViewType(24)
            setMaxLines(1)
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize)
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // Sends the bound data, which by now holds whatever text the watcher last wrote into it.
        actionButton.setOnClickListener {
            interaction?.onPaymentSnippetType2ExpandedBottomButtonClicked(snippetData)
        }

        // Routes the header's clicks back into this view's PaymentSnippetType1Interaction methods,
        // three of which call toggleExpansion.
        topView.setClickListeners(this)
    }

    /**
     * With no expanded content there is nothing to open, so the click is reported as a plain
     * container click and no state changes. Otherwise the flag is inverted in place; a null
     * isExpanded stays null, because `?.not()` on null yields null.
     */
    fun toggleExpansion() {
        if (snippetData?.expandedContainerData == null) {
            interaction?.onPaymentSnippetType2ContainerClicked(snippetData)
            return
        }

        snippetData?.let { it.isExpanded = it.isExpanded?.not() }
        topView.animateRightIconRotation(
            isExpanded = snippetData?.isExpanded,
            isAnimationNeeded = true
        )

        // The header's right button is visible only while the snippet is collapsed.
        if (snippetData?.isExpanded == true) {
            topView.rightButton.visibility = View.GONE
        } else {
            topView.rightButton.visibility = View.VISIBLE
        }
        setBackground(true)
        // The listener is told only after the flag, the icon and the background are updated, so it
        // sees the new state.
        interaction?.onPaymentSnippetType2ContainerToggled(snippetData)
    }

    /**
     * setData passes animate false and toggleExpansion passes true; the expand/collapse step runs
     * before the background is applied.
     */
    private fun setBackground(animate: Boolean) {
        handleSnippetExpandCollapse(
            snippetData = snippetData,
            animate = animate,
            topView = topView,
            expandedContainer = expandedContainer,
        )
        applySnippetBackground(snippetData, holderContainer, topView)
    }

    /**
     * Button, container and right-icon clicks on the header all toggle; checkbox, radio and
     * subtitle clicks are ignored.
     */
    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1CheckBoxClicked(isChecked: Boolean?, data: ImageTextCheckBox3Data?) {
        // nothing to do here
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        // nothing to do here
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {
        // nothing to do here
    }

    /**
     * Null is stored but returns early, so the views keep whatever was bound before.
     */
    override fun setData(data: PaymentSnippetType2Data?) {
        this.snippetData = data
        if (data == null) return

        topView.setData(data)

        textInputField?.apply {
            data?.let {
                val textFieldData = data.expandedContainerData?.textFieldData
                // Without text field data the input is hidden, but the button and assistive text
                // below are still bound.
                if (textFieldData == null) {
                    visibility = View.GONE
                    return@apply
                }

                visibility = View.VISIBLE

                // An inactive field is only made non-editable; the hint, gravity and line settings
                // are left as an earlier bind set them.
                if (textFieldData.isInactive == true) {
                    setEditable(false)
                } else {
                    setHint(textFieldData.placeholder?.text.orEmpty())
                    setHintEnabled(true)
                    setEditable(true)
                    editText.gravity = Gravity.NO_GRAVITY
                    setMaxLines(1)
                }

                textFieldData.prefixText?.let { prefix ->
                    prefixTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize)
                    setPrefixText(prefix.text)
                    SnippetViewUtils.show(prefixTextView)
                } ?: run {
                    SnippetViewUtils.hide(prefixTextView)
                }

                // The watcher is attached before setText below, so binding the text already runs
                // afterTextChanged. That writes the trimmed text back and computes isValid for the
                // initial value.
                setTextWatcher(textWatcher)

                // The keyboard opens 500 ms after focus is requested, as an implicit request the
                // system may decline.
                if (textFieldData.shouldConsumeFocus == true) {
                    editText.requestFocus()
                    // open the keyboard after a short delay
                    postDelayed({
                        val inputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }, 500)
                } else {
                    editText.clearFocus()
                }

                editText.imeOptions = EditorInfo.IME_ACTION_DONE
                ViewUtils.setInputType(this, textFieldData.inputType)
                editText.setText(textFieldData.text?.text)
            } ?: run { visibility = View.GONE }
        }

        ZButton.bindButtonData(actionButton, data?.expandedContainerData?.buttonData)

        // The assistive text is shown at size 12, falling back to the quaternary text colour or
        // grey 500.
        ViewUtils.bindMarkdownTextWithDefaults(
            errorTextView,
            ZTextData.build(
                size = 12,
                data = data.expandedContainerData?.textFieldData?.assistiveText,
                defaultTextColorAttr = R.attr.color_text_quaternary,
                defaultTextColor = R.color.sushi_grey_500
            )
        )

        // Binding snaps the icon to the stored state without animating, so a recycled view does
        // not replay a rotation.
        topView.animateRightIconRotation(
            isExpanded = snippetData?.isExpanded,
            isAnimationNeeded = false
        )
        setBackground(false)
    }

    /**
     * Initialised after the init block, so setData must not be called from init, or the watcher
     * would still be null.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editableText: Editable) {
            val textFieldData = snippetData?.expandedContainerData?.textFieldData
            textFieldData?.apply {
                // Updates the existing TextData in place, or creates one if the field had none.
                text?.apply { text = editableText.toString().trim() }
                    ?: run { text = TextData(text = editableText.toString().trim()) }

                // With a regex and non-blank input, the whole untrimmed input must match. Blank
                // input, or no regex at all, counts as valid unless isOptional is false, and a
                // missing isOptional means valid. Example: regex "\d{4}" makes "1234" valid and
                // "12a4" invalid, while "" is valid unless isOptional is false. The regex is
                // rebuilt on every change.
                val isValid = validationRegex?.let {
                    val regex = Regex(it)
                    if (editableText.isNotBlank()) {
                        regex.matches(editableText)
                    } else {
                        snippetData?.expandedContainerData?.textFieldData?.isOptional ?: true
                    }
                } ?: snippetData?.expandedContainerData?.textFieldData?.isOptional ?: true
                this.isValid = isValid

                //reset
                val color: Int = ViewUtils.resolveColorToken(context, ColorToken.COLOR_BORDER_MODERATE)
                // Every edit resets the border to the moderate colour; isValid does not affect the
                // colour here.
                textInputField.boxStrokeColor = color

                // Rebinds the assistive text on every edit, replacing any other text shown in the
                // error view.
                val errorTextData = ZTextData.build(
                    size = 12,
                    data = assistiveText,
                    defaultTextColorAttr = R.attr.color_text_quaternary
                )
                ViewUtils.bindMarkdownTextWithDefaults(errorTextView, errorTextData)
            }
        }
    }

    /**
     * Toggled fires after a real expand or collapse, and ContainerClicked fires when there is no
     * expanded content. The bottom button sends the data, including the entered text.
     */
    interface PaymentSnippetType2Listener {
        fun onPaymentSnippetType2ContainerToggled(data: PaymentSnippetType2Data?)
        fun onPaymentSnippetType2ContainerClicked(data: PaymentSnippetType2Data?)
        fun onPaymentSnippetType2ExpandedBottomButtonClicked(data: PaymentSnippetType2Data?)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
