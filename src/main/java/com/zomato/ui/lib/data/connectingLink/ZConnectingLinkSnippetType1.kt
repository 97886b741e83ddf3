/*
 * Renders a form row with titles and subtitles, an amount or text input field, optional quick-add
 * pills, a right-hand button and a vertical connecting line with top and bottom images. setData
 * binds a ConnectingLinkSnippetType1Data onto the views, and the text watcher and pill clicks then
 * write the current input back into that same data object. After each write, validateInput stores
 * the result in textFieldData.isValid and updates the field's stroke color and error text. Text
 * changes reach the host through ConnectingLinkCallbacks.onTextChanged.
 */
package com.zomato.ui.lib.data.connectingLink

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type1.MultiSnippetClickListener
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Interaction
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import com.zomato.ui.lib.utils.ListAnimationHelper
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZConnectingLinkSnippetType1
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val listener: ConnectingLinkCallbacks? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<ConnectingLinkSnippetType1Data>,
    TextSnippetType17Interaction {
    // The bound model. It is mutated in place: the field text and isValid are written back as the
    // user types or taps a pill, so the host reads the user's input from this object.
    private var data: ConnectingLinkSnippetType1Data? = null
    private val smallOffset = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
    private val tinyOffset = context.resources.getDimensionPixelOffset(R.dimen.dimen_5)
    // Duration passed to the error-text shake in validateInput.
    val animationDuration = 400L
    // Scale factor handed to SnippetViewUtils.setImageDimensions for both connecting-link images.
    val imageScale = 1f
    private val title1: ZTextView
    private val title2: ZTextView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val connectingLinkView: View
    private val topImage: ZRoundedImageView
    private val bottomImage: ZRoundedImageView
    private val textField: ZTextInputField
    private val pillsContainer: TextSnippetType17
    private val rightButton: ZButton
    private val errorText: ZTextView
    private val topConnectingLink: View

    // Read by the click handlers that open the right button's dropdown.
    val currentData: ConnectingLinkSnippetType1Data?
        get() = data
    // Exposes the constructor listener so helper classes outside this view can reach the host
    // callbacks.
    val interaction: ConnectingLinkCallbacks?
        get() = listener
    // Vertical padding for the dropdown popup; it reuses the dimen_5 offset.
    val popupVerticalPadding: Int
        get() = tinyOffset
    // Padding for each radio item in the dropdown; it reuses the dimen_10 offset.
    val radioItemPadding: Int
        get() = smallOffset
    // The dropdown opens under the right button that shows it.
    val dropdownAnchorView: View
        get() = rightButton

    companion object {
        private const val DEFAULT_ZERO = 0

        /**
         * Turns a formatted amount into a Float. It trims the text, drops commas, then strips
         * every character other than digits and dots. The result is parsed only when the original
         * is non-null and AndroidUtils.isNumeric accepts the cleaned string; otherwise it returns
         * 0f. Example: "1,250.50" becomes "1250.50", which parses to 1250.5 if accepted.
         */
        fun parseAmount(amount: String?): Float {
            val safeAmount = amount.orEmpty().trim()
            val sb = StringBuilder()
            for (ch in safeAmount) {
                if (ch != ',') sb.append(ch)
            }
            val noCommas = sb.toString()
            val nonNumericRegex = Regex("[^0-9.]")
            val cleaned = nonNumericRegex.replace(noCommas, "")

            return if (amount != null && AndroidUtils.isNumeric(cleaned)) {
                cleaned.toFloat()
            } else {
                0f
            }
        }
    }

    init {
        // Inflates with this view as the parent, so the layout's children become direct children
        // of this ConstraintLayout and the findViewById calls below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.connecting_snippet_type_1, this)
        // Full width and content height, so the row can be added to a list without the caller
        // setting layout params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        title1 = findViewById<ZTextView>(R.id.title1)
        title2 = findViewById<ZTextView>(R.id.title2)
        subtitle1 = findViewById<ZTextView>(R.id.subtitle1)
        subtitle2 = findViewById<ZTextView>(R.id.subtitle2)
        connectingLinkView = findViewById<View>(R.id.connecting_link)
        textField = findViewById<ZTextInputField>(R.id.text_input_field)
        topImage = findViewById<ZRoundedImageView>(R.id.top_image)
        bottomImage = findViewById<ZRoundedImageView>(R.id.bottom_image)
        pillsContainer = findViewById<TextSnippetType17>(R.id.pills_container)
        rightButton = findViewById<ZButton>(R.id.right_button)
        errorText = findViewById<ZTextView>(R.id.error_text)
        topConnectingLink = findViewById<View>(R.id.top_connecting_link)

        textField.apply {
            setZTextViewType(24)
            setMaxLines(1)
            val editText = editText
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.getTextSizePx(
                ZTextView.Companion,
                24,
                context.resources))
            // The keyboard shows a Done action instead of moving focus to the next field.
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No action needed
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No action needed
                }

                // Keeps the model in step with the field and drops a leading zero. Example: typing
                // "05" rewrites the field to "5". That setText fires this watcher again with the
                // shorter text, and the repeated call stores and reports the cleaned value. The
                // check at the end skips notifying the listener for a value that began with zero.
                override fun afterTextChanged(s: Editable?) {
                    var updatedText = s?.toString()?.trim().orEmpty()
                    // Drop a leading zero from the entered amount
                    if (s?.startsWith("$DEFAULT_ZERO") == true) {
                        updatedText = if (updatedText == "") "" else updatedText.substring(1)
                        editText.setText(updatedText)
                    }
                    // Writes into the shared model before validation, because validateInput reads
                    // the text from data rather than from the view.
                    data?.textFieldData?.text?.text = updatedText
                    validateInput()
                    if (s?.startsWith("$DEFAULT_ZERO") != true) {
                        listener?.onTextChanged(data?.textFieldData?.text?.text)
                    }
                }
            })
        }
        // The lambda is evaluated at click time, so the click uses whatever rightButtonData is
        // bound at that moment rather than the data present during init.
        ViewUtils.setTrackedClickListenerWithData(
            MultiSnippetClickListener(this, 3),
            rightButton
        ) { data?.rightButtonData }
        // Pill taps are routed back to onTextSnippetType17ItemClicked on this view.
        pillsContainer.setInteraction(this)
    }

    // Uses one of two modes. Without a validationRegex, the text is parsed as an amount, truncated
    // to Int and must lie within minValue..maxValue inclusive; if either bound is null the input
    // is invalid. Example: min 100, max 5000 and "1,250.75" gives 1250, which is valid. With a
    // regex, blank text is invalid and any other text must match the whole pattern.
    private fun validateInput() {
        val isValid = when (data?.textFieldData?.validationRegex) {
            null -> {
                val text = data?.textFieldData?.text?.text ?: ""
                val amount = parseAmount(text).toInt()
                val minValue = data?.textFieldData?.minValue
                val maxValue = data?.textFieldData?.maxValue
                minValue != null && maxValue != null && amount in minValue..maxValue
            }
            else -> {
                val text = data?.textFieldData?.text?.text ?: ""
                val editable = Editable.Factory.getInstance().newEditable(text)
                val regex = Regex(data?.textFieldData?.validationRegex.orEmpty())
                if (!editable.isBlank()) {
                    editable.matches(regex)
                } else {
                    false
                }
            }
        }
        
        // Stored on the model so the host can check validity without repeating these rules.
        data?.textFieldData?.isValid = isValid
        if (isValid) {
            textField.setBoxStrokeColor(resources.getColor(R.color.sushi_black))
            errorText.visibility = GONE
        } else {
            textField.setBoxStrokeColor(resources.getColor(R.color.sushi_red_500))
            errorText.visibility = VISIBLE
            // Runs on every failed validation, including the one at the end of setData, so content
            // that is invalid when bound shakes immediately.
            ListAnimationHelper.shake(errorText, animationDuration)
        }
    }

    // Adds the tapped pill's value to the current amount. Example: the field holds "200" and the
    // pill value is "+500"; parseAmount gives 500, so the text becomes "700". Any fractional part
    // is dropped by toInt. If the model has no text object, nothing is added, but the field is
    // still reset from the model.
    override fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item) {
        data?.textFieldData?.text?.let { text ->
            val newAmount = item.value?.let { parseAmount(it) } ?: 0f
            text.text =
                try {
                    (parseAmount(data?.textFieldData?.text?.text) + newAmount).toInt().toString()
                } catch (e: NumberFormatException) {
                    AtomicInitKt.logException(e)
                    ""
                }
        }
        // Setting the field text fires the text watcher, which validates the new amount and
        // notifies the listener.
        textField.editText.setText(data?.textFieldData?.text?.text)
        // Moves the cursor to the end so further typing appends to the new amount.
        textField.editText.setSelection(textField.editText.text?.length ?: 0)
    }

    // A null model is stored and the method returns early, leaving the views showing whatever was
    // bound before.
    override fun setData(data: ConnectingLinkSnippetType1Data?) {
        this.data = data
        if (data == null) return
        contentDescription = data.contentDescription?.accessibilityTextToRead
        ViewUtils.bindMarkdownTextWithDefaults(
            title1,
            ZTextData.create(type = 24, textData = data.title1Data, defaultColorRes = R.color.sushi_grey_800),
        )

        ViewUtils.bindMarkdownTextWithDefaults(
            title2,
            ZTextData.create(type = 24, textData = data.title2Data, defaultColorRes = R.color.sushi_grey_800),
        )

        ViewUtils.bindMarkdownTextWithDefaults(
            subtitle1,
            ZTextData.create(type = 13, textData = data.subtitle1Data, defaultColorRes = R.color.sushi_grey_600),
        )

        ViewUtils.bindMarkdownTextWithDefaults(
            subtitle2,
            ZTextData.create(type = 13, textData = data.subtitle2Data, defaultColorRes = R.color.sushi_grey_600),
        )

        rightButton.bindButtonData(
            data.rightButtonData,
            R.dimen.sushi_spacing_nano,
        )

        textField.apply {
            val textFieldData = data.textFieldData
            if (textFieldData != null) {
                visibility = VISIBLE
                // An inactive field is made read-only. The hint, gravity and line settings are
                // left as they were.
                if (textFieldData.isInactive == true) {
                    setEditable(false)
                } else {
                    textFieldData.placeholder?.text?.let {
                        setHint(it)
                        isHintEnabled = true
                    } ?: run {
                        setHint("")
                        isHintEnabled = false
                    }
                    setEditable(true)
                    editText.gravity = Gravity.NO_GRAVITY
                    setMaxLines(1)
                }
                setPrefixText(textFieldData.prefixText?.text)

                // Focus is requested right away, but the cursor move is delayed 500 ms. When it
                // runs, the text is re-read from the model, so edits made in the meantime are
                // accounted for.
                if (textFieldData.shouldConsumeFocus == true) {
                    editText.requestFocus()
                    postDelayed({
                        val text = data.textFieldData?.text?.text.orEmpty()
                        editText.setSelection(text.length)
                    }, 500)
                } else {
                    editText.clearFocus()
                }

                editText.apply {
                    imeOptions = EditorInfo.IME_ACTION_DONE
                }

                ViewUtils.setInputType(editText, textFieldData.inputType)
                // The focus listener receives this view so it can reach the callbacks and current
                // data.
                setEditTextFocusListener(ConnectingLinkFocusListener(this@ZConnectingLinkSnippetType1))
                // The flag lets a rebind keep what the user is typing instead of replacing it with
                // the model text.
                if (data.shouldNotUpdateInputFieldText != true) {
                    setText(textFieldData.text?.text)
                    editText.text?.length?.let {
                        editText.setSelection(it)
                    }
                }
               
                // When no error text is supplied, one is built from the formfield_error_text
                // string, formatted with the placeholder text.
                val errorText = textFieldData.errorText ?: TextData(
                    context.resources.getString(
                        R.string.formfield_error_text,
                        textFieldData.placeholder?.text
                    )
                )
                ViewUtils.bindMarkdownTextWithDefaults(
                    this@ZConnectingLinkSnippetType1.errorText,
                    ZTextData.create(
                        type = 11,
                        textData = errorText,
                        defaultColorAttr = R.attr.themeColor500,
                        defaultColorRes = R.color.sushi_red_500
                    ),
                )
                // The error is hidden first; validateInput below shows it again if the bound
                // content is invalid.
                this@ZConnectingLinkSnippetType1.errorText.visibility = GONE
                // Removes any length limit left over from an earlier bind before adding the
                // current one, so limits from earlier binds do not stack.
                inputFilters = inputFilters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
                editText.filters = inputFilters
                textFieldData.maxTextLength?.let { maxLength ->
                    addInputFilters(InputFilter.LengthFilter(maxLength))
                }

                // Must run after the error text is bound and hidden, so the error and stroke color
                // reflect the newly bound content.
                validateInput()
            } else {
                visibility = GONE
            }
        }
        
        // Each image prefers its own image data and falls back to the shared imageData. The line
        // width is converted from dp when given, otherwise it uses the dimen_point_five size.
        data.connectingLinkData?.let {
            connectingLinkView.visibility = VISIBLE
            SnippetViewUtils.setImageDimensions(topImage, it.topImageData, imageScale, R.dimen.size18)
            ViewUtils.loadImage(topImage, it.topImageData ?: it.imageData, null)
            SnippetViewUtils.setImageDimensions(bottomImage, it.bottomImageData, imageScale, R.dimen.size18)
            ViewUtils.loadImage(bottomImage, it.bottomImageData ?: it.imageData, null)
            connectingLinkView.background = TimelineExpandHelper.getConnectingLinkBackground(connectingLinkView.context, it)
            connectingLinkView.layoutParams.width =
                it.width?.let { width -> ViewUtils.dpToPxInt(width) } ?: context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        } ?: run {
            connectingLinkView.visibility = GONE
            topImage.visibility = GONE
            bottomImage.visibility = GONE
        }
        // When the link stretches, a second line segment is drawn above the content, and the top
        // padding below shrinks to femto so the line reaches the row's top edge.
        var shouldMoveTitles = data.connectingLinkData?.shouldStretch == true
        if (shouldMoveTitles) {
            topConnectingLink.visibility = VISIBLE
            data.connectingLinkData?.let {
                topConnectingLink.background = TimelineExpandHelper.getConnectingLinkBackground(context, it)
                topConnectingLink.layoutParams.width = it.width?.let { width -> ViewUtils.dpToPxInt(width) }
                    ?: context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
            }
        } else {
            topConnectingLink.visibility = GONE
        }
        data.pillsData?.let {
            pillsContainer.visibility = VISIBLE
            pillsContainer.setData(TextSnippetType17Data(it))
        } ?: kotlin.run {
            pillsContainer.visibility = GONE
        }

        val gradientColorData = data.gradientColorData
        // The gradient is drawn on this view only when decoration is not requested; otherwise the
        // background is cleared so a recycled view does not keep an old gradient.
        if (gradientColorData != null && data.shouldUseDecoration != true) {
            ViewUtils.setGradientBackground(this, gradientColorData, orientation = GradientDrawable.Orientation.TOP_BOTTOM)
        } else {
            background = null
        }

        // The field sits lower when a first title or subtitle is above it.
        if (data.title1Data != null || data.subtitle1Data != null) {
            ViewUtils.setPaddingRes(textField, top = R.dimen.sushi_spacing_base)
        } else {
            ViewUtils.setPaddingRes(textField, top = R.dimen.sushi_spacing_femto)
        }
        // Left, right and bottom padding are always sushi_spacing_extra. The top padding is femto
        // when stretching, extra when title1 has text, and dimen_14 otherwise.
        setPadding(
            ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_extra, context),
            if (shouldMoveTitles) {
                ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_femto, context)
            } else {
                if (data.title1Data?.text != null) ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_extra, context) else ViewUtils.getDimenPixelOffset(R.dimen.dimen_14, context)
            },
            ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_extra, context),
            ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_extra, context)
        )
    }

    // Host callbacks. onTextChanged is called from the text watcher with the model text, and is
    // skipped for values that began with zero.
    interface ConnectingLinkCallbacks {

        fun onTextChanged(changedText: String?)

        fun onRightButtonClicked(button: ButtonData?)

        fun onTextFieldFocusChange(hasFocus: Boolean)
    }
}
