/*
 * Renders an amount-entry card: a title, a background image or Lottie, a centred numeric input
 * held behind a prefix, a consent checkbox, an optional tip checkbox with a Lottie reveal, buttons
 * and side images. setData stores the data object and binds the views from it. After that, the
 * input's TextWatcher normalises each edit and validateInput either reformats the value, trims the
 * last character, or shows an error in subtitle3. Tip checkbox state is written back into the
 * shared data object, and the host hears about clicks, focus, errors and keyboard actions through
 * Interaction. The tip reveal runs a TransitionSet on the parent view, then plays a Lottie or
 * falls back to the plain checkbox, and marks the data so the reveal is not replayed.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.DashedBorderData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ztiptagview.TipLimitData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.jvm.internal.Ref

/**
 * The optional interaction receives every user event, and each call is null-safe, so the view also
 * works without a host. imeActionEnabled switches the keyboard to a Done action and enables the
 * keyboard-action callbacks.
 */
class ZV3ImageTextSnippetType43 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
    private val imeActionEnabled: Boolean? = false
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType43> {

    /**
     * Internal so collaborators can reach the input. Its EditText stays INVISIBLE until
     * setupTextfield finds text field data.
     */
    internal val textInputField: ZTextInputField
    private val title: ZTextView
    private val bgImage: ZRoundedImageView
    private val bgLottie: ZLottieAnimationView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val checkBox: ZCheckBox
    /**
     * The tip checkbox views are nullable and every access goes through ?., so the layout may
     * leave them out.
     */
    internal val tipCheckBox: ZCheckBox?
    internal val tipCheckBoxLottie: ZLottieAnimationView?
    private val tipCheckBoxTitle: StaticTextView?
    private val button: ZButton?
    internal var data: V3ImageTextSnippetDataType43? = null
    /**
     * Delegates to data, so reads and writes through either name hit the same field.
     */
    internal var currentData by ::data
    /**
     * Created in init with this view. It gets the consent checkbox events and is also called by
     * hand from handleKeyboardFooter.
     */
    private val checkChangeListener: CheckedChangeListener?
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            data?.tipCheckBoxData =
                data?.tipCheckBoxData?.copy(isChecked = isChecked)
            checkChangeListener?.onCheckedChanged(buttonView, isChecked)
        }
    private val leftImage: ZRoundedImageView?
    private val topTitle: StaticTextView?
    private val topRightImage: ZRoundedImageView?
    private val bottomButton: ZButton?
    private val subtitle4: StaticTextView?
    private val subtitle2LeftImage: ZRoundedImageView?
    private val bottomSeparator: ZSeparator?
    internal var preText: String = ""
    /**
     * Rounds down and keeps at most two decimals. Java's DecimalFormat groups by the last interval
     * in the pattern, so with an English locale 1234567 formats as 1,234,567.
     */
    private val amountFormat: DecimalFormat = run {
        val formatter = DecimalFormat("##,##,##0.##", DecimalFormatSymbols.getInstance())
        formatter.roundingMode = RoundingMode.FLOOR
        formatter
    }

    /**
     * Read on every check, so a new binding's limit takes effect at once. When no maximum is
     * configured it falls back to 9999.
     */
    private val maxAmount: Int
        get() {
            val maxValueLimit = data?.textField?.maxValueLimitData?.amount
            return maxValueLimit ?: 9999
        }

    init {
        // Inflates with this view as the root, so the findViewById calls below find the children.
        View.inflate(
            context,
            R.layout.layout_v3_image_text_snippet_type_43,
            this
        )
        textInputField = findViewById(R.id.text_input_field_layout)
        title = findViewById(R.id.title)
        bgImage = findViewById(R.id.bg_image)
        bgLottie = findViewById(R.id.bg_lottie)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        checkBox = findViewById(R.id.check_box)
        tipCheckBox = findViewById(R.id.tip_check_box)
        tipCheckBoxTitle = findViewById(R.id.tip_check_box_title)
        tipCheckBoxLottie = findViewById(R.id.tip_check_box_lottie)
        button = findViewById(R.id.button)
        leftImage = findViewById(R.id.left_image_view)
        topTitle = findViewById(R.id.top_title_view)
        topRightImage = findViewById(R.id.top_right_image_view)
        bottomButton = findViewById(R.id.bottom_button)
        // The click passes the image data itself to the host, and the same object is given as the
        // tracking payload.
        topRightImage?.let { imageView ->
            ViewUtils2.setOnClickListenerWithTracking(View.OnClickListener {
                interaction?.onTopRightImageClicked(data?.topRightImage)
            }, imageView, { data?.topRightImage })
        }
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle2LeftImage = findViewById(R.id.subtitle2_left_image_view)
        bottomSeparator = findViewById(R.id.bottom_separator)
        // The next steps centre the EditText, give it 7-size vertical padding, and give the
        // wrapper a small top and bottom padding.
        textInputField.setEndIconVisible(false)
        textInputField.setZTextViewType(23)
        textInputField.editText?.setPadding(
            0, ViewUtils2.getDimensionPixelOffset(R.dimen.size_7, context),
            0, ViewUtils2.getDimensionPixelOffset(R.dimen.size_7, context)
        )
        textInputField.editText?.gravity = Gravity.CENTER
        textInputField.gravity = Gravity.CENTER
        ViewUtils2.setPaddings(
            textInputField,
            null,
            R.dimen.sushi_spacing_pico,
            null,
            R.dimen.sushi_spacing_micro
        )

        // TextWatcher for text input changes
        val inputTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            // Runs on every change, including those made by setText inside this class, so the
            // calls below can re-enter it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit first removes a shown error. Validation below may set it again.
                clearErrorState()
                // Keep the prefix text in front of the typed value
                if (!s.toString().startsWith(preText)) {
                    // This replaces the whole text with the prefix alone, dropping the digits, and
                    // puts the cursor after it.
                    textInputField.editText?.setText(preText)
                    Selection.setSelection(
                        textInputField.editText?.text,
                        textInputField.editText?.length() ?: 0
                    )
                }
                // Empty text has nothing to validate and shows no error.
                if (s.isNullOrEmpty()) return
                val sStr = s.toString()
                // Example: "1,250" gives fullValue "1250". "12.5" gives integer part "12" and
                // decimal "5", and since the decimal digits are followed by a dot the result is
                // "125.". A text made only of the prefix gives "".
                val splitArray = sStr.split(".")
                val newStr = splitArray.getOrNull(0) ?: sStr
                val sPrefixStr = newStr.replace("[^0-9]".toRegex(), "")
                val decimalPart = splitArray.getOrNull(1)
                val decimalAppended = if ((decimalPart?.length ?: 0) > 0) decimalPart + "." else ""
                val fullValue = sPrefixStr + decimalAppended

                // Text with no digits at all shows the error slot with no message.
                if (fullValue == "") showErrorState(null)
                validateInput(splitArray, false, fullValue, sStr)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        // Set up the EditText
        textInputField.editText?.apply {
            // Kept hidden until setupTextfield finds text field data.
            setVisibility(View.INVISIBLE)
            if (imeActionEnabled == true) {
                imeOptions = EditorInfo.IME_ACTION_DONE
            }
            // Keyboard input is limited to digits, so a dot reaches the watcher only through text
            // set in code.
            keyListener = DigitsKeyListener.getInstance("0123456789")
            addTextChangedListener(inputTextWatcher)
        }

        textInputField.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                val data = data
                interaction?.onZV3ImageTextSnippetType43FocusChanged(hasFocus, data)
            }

        if (imeActionEnabled == true) {
            // On Done, the host gets the value stored in the data, not the text currently typed,
            // along with a SAVE payload. Returning true consumes the action.
            textInputField.editText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val name = data?.textField?.valueText?.text.orEmpty()
                    interaction?.onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(data, name,
                        KeyboardFooterPayload(
                            KeyboardFooterPayload.Action.SAVE)
                    )
                    return@setOnEditorActionListener true
                }
                false
            }
        }

        title.compoundDrawablePadding =
            ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
        // Tracks the suffix icon if there is one, otherwise the whole data object.
        ViewUtils2.setOnClickListenerWithTracking(View.OnClickListener {
            interaction?.onZV3ImageTextSnippetType43TitleClicked(data?.titleData?.suffixIcon?.clickAction)
        }, title, { data?.titleData?.suffixIcon ?: data })
        checkChangeListener = CheckedChangeListener(this)
        // Unlike the other clicks, this one is not wrapped with tracking.
        button?.setOnClickListener {
            interaction?.onZV3ImageTextSnippetType43ButtonClickHandled(data, data?.identificationData?.id)
        }
        ViewUtils2.setOnClickListenerWithTracking(View.OnClickListener {
            interaction?.onSnippetClicked(data?.clickAction)
        }, this, { data })
        bottomButton?.let { bBtn ->
            ViewUtils2.setOnClickListenerWithTracking(View.OnClickListener {
                interaction?.onBottomButtonClickHandled(data?.bottomButton?.clickAction)
            }, bBtn, { data?.bottomButton })
        }

        tipCheckBoxLottie?.a(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Ending and cancelling both fall through to the plain checkbox, so the Lottie
                // never stays on screen after it stops.
                override fun onAnimationEnd(animation: Animator) {
                    showBottomCheckbox()
                }
                override fun onAnimationCancel(animation: Animator) {
                    showBottomCheckbox()
                }
                override fun onAnimationRepeat(animation: Animator) {}
            }
        )
    }

    private fun animateBottomContainer(isChecked: Boolean) {
        // The configured duration defaults to 1000 ms.
        val duration: Long = data?.bottomContainer?.animationData
            ?.containerAnimationConfig
            ?.duration?.toLong() ?: 1000L
        val transitionSet = TransitionSet().also {
            it.addTransition(Fade())
            it.addTransition(ChangeBounds())
            // Ordering 0 runs the fade and the bounds change together.
            it.setOrdering(0)
            it.setInterpolator(FastOutSlowInInterpolator())
            it.setDuration(duration)
            it.addListener(fadeInTransitionListener)
        }

        (parent as? ViewGroup)?.let { parentView ->
            TransitionManager.beginDelayedTransition(parentView, transitionSet)
        } ?: showBottomCheckbox()

        setTipAnimationVisibility(true, isChecked)
        bindTipCheckBox(isChecked, data?.tipCheckBoxData?.title)
    }

    /**
     * The getter builds a new listener on every read, so each transition gets its own instance.
     */
    private val fadeInTransitionListener: Transition.TransitionListener
        get() = object : Transition.TransitionListener {

            override fun onTransitionStart(p0: Transition) {
                // When the transition starts with the Lottie hidden, no reveal animation will
                // follow, so the plain checkbox is shown right away.
                if (tipCheckBoxLottie?.visibility != View.VISIBLE) {
                    showBottomCheckbox()
                }
            }

            fun a(p0: Transition) {
                d(p0)
            }

            override fun onTransitionPause(p0: Transition) {}

            fun d(p0: Transition) {}

            override fun onTransitionResume(p0: Transition) {}

            override fun onTransitionEnd(p0: Transition) {
                // A hidden Lottie, or one already playing, means there is nothing to start. The
                // checkbox is rebound from the stored state and shown instead. Otherwise the
                // Lottie plays now, and its animator listener in init shows the checkbox
                // afterwards.
                if (tipCheckBoxLottie?.isAnimating == true || tipCheckBoxLottie?.visibility != View.VISIBLE) {
                    val bottomCheckboxText = data?.tipCheckBoxData?.title
                    val isChecked = data?.tipCheckBoxData?.isChecked == true
                    bindTipCheckBox(isChecked, bottomCheckboxText)
                    showBottomCheckbox()
                } else {
                    tipCheckBoxLottie?.playAnimation()
                }
                // Reported in both branches, once per transition end or cancel.
                interaction?.onZV3ImageTextSnippetType43BottomAnimationCompleted(data?.identificationData?.id)
            }

            override fun onTransitionCancel(p0: Transition) {
                // A cancelled transition is finished the same way as a completed one, so the
                // checkbox is never left invisible.
                onTransitionEnd(p0)
            }
        }

    private fun setCommaSeperated(number: Int) {
        // The text is set only when it differs. setText re-enters the watcher, which calls this
        // again, and the equality check ends that loop once the text is already formatted.
        val formattedAmount = "\u20b9" + amountFormat.format(number)
        if (formattedAmount != textInputField.editText?.text.toString()) {
            textInputField.editText?.setText(formattedAmount)
        }
    }

    /** A tip Lottie that fails to load is hidden and the plain checkbox shown in its place. */
    internal fun onLottieLoadFailed() {
        tipCheckBoxLottie?.visibility = GONE
        showBottomCheckbox()
    }

    private fun setLottieWithFailureListener(lottieUrl: String?) {
        // The task loads from the URL. The failure listener gets its own holder and the task so it
        // can remove itself. The composition listener gets this view.
        val loadLottie = LottieCompositionFactory.fromUrl(tipCheckBoxLottie?.context, lottieUrl)
        // The holder lets the failure listener reach itself, so it can unregister from the task.
        val failureListener = Ref.ObjectRef<LottieListener<Throwable?>?>()
        failureListener.element = LottieFailureListener(this, failureListener, loadLottie)
        loadLottie.addFailureListener(failureListener.element)
        loadLottie.addListener(CompositionLoadListener(this))
    }

    fun deleteLastCharacter(s: String) {
        // With a positive character limit configured, trimming is skipped here and the
        // LengthFilter from setupTextfield bounds the length instead.
        if (data?.textField?.maxValueLimitData?.maxValueCharLimit ?: 0 > 0) return
        // This setText re-enters the watcher with the shorter text, which clears any error before
        // this call returns.
        textInputField.editText?.setText(s.substring(0, s.length - 1))
        Selection.setSelection(textInputField.editText?.text, textInputField.editText?.length() ?: 0)
    }

    /**
     * inputType marks a call that should report validity to the host. The watcher always passes
     * false, so only other callers with an enabled IME action reach the callback.
     */
    fun validateInput(
        splitArray: List<String>?,
        inputType: Boolean,
        fullValue: String,
        s: String
    ) {
        var isValid = false

        // Reformats with grouping and keeps the cursor at the end, so typing keeps appending.
        fun handleValidInput(number: Int) {
            setCommaSeperated(number)
            Selection.setSelection(textInputField.editText?.text, textInputField.editText?.length() ?: 0)
        }

        val number = fullValue.toIntOrNull()
        if (number != null) {
            when {
                // A trailing dot: text of three or more characters loses it only if an earlier dot
                // exists, and shorter text always loses it. For example "5." becomes "5".
                s.lastOrNull() == '.' -> {
                    if (s.length >= 3) {
                        if (s.substring(0, s.length - 1).contains('.')) {
                            deleteLastCharacter(s)
                        }
                    } else {
                        deleteLastCharacter(s)
                    }
                    isValid = true
                }

                (splitArray?.getOrNull(1)?.length ?: 0) > 0 -> {
                    // More than two decimal digits, or a value above the maximum, loses its last
                    // character. Only the over-maximum case shows an error, and it returns early
                    // without reporting validity.
                    if ((splitArray?.getOrNull(1)?.length ?: 0) > 2) {
                        deleteLastCharacter(s)
                    } else if (number > maxAmount) {
                        deleteLastCharacter(s)
                        showErrorState(data?.textField?.maxValueLimitData)
                        return
                    }
                    isValid = true
                }
                // Minimum defaults to 1 and maximum to maxAmount. With those defaults, 500 is
                // reformatted as 500, and 0 or 12345 falls to the branch below.
                number in (data?.textField?.minValueLimitData?.amount ?: 1)..maxAmount -> {
                    handleValidInput(number)
                    isValid = true
                }
                else -> {
                    // The error is shown after the trim. The nested watcher run inside
                    // deleteLastCharacter clears errors, so this order keeps the error visible.
                    // Example: "12345" with the default maximum becomes "1234" and shows the
                    // maximum-limit error.
                    deleteLastCharacter(s)
                    // The value is above the maximum or below the minimum, so the matching limit's
                    // error text is shown.
                    showErrorState(if (number > maxAmount) data?.textField?.maxValueLimitData else data?.textField?.minValueLimitData)
                }
            }
        } else {
            // Non-numeric text: a trailing dot is removed. Otherwise the input counts as valid
            // unless this is an inputType call with blank digits.
            if (s.lastOrNull() == '.') {
                deleteLastCharacter(s)
                isValid = true
            } else if (!inputType || fullValue.isNotBlank() || s.toIntOrNull() != null) {
                isValid = true
            }
        }
        if (inputType && imeActionEnabled == true) {
            interaction?.onZV3ImageTextSnippetType43KeyboardActionButtonTapped(isEnabled = isValid)
        }
    }

    /**
     * A null limit leaves the error text empty.
     */
    fun showErrorState(maxLimitData: TipLimitData?) {
        ViewUtils2.setTextData(
            subtitle3,
            ZTextData.Companion.build(
                11,
                maxLimitData?.errorText,
                colorToken = R.attr.themeColor700,
                colorResId = R.color.sushi_red_700
            )
        )
        // The error border and impression tracking apply only when the error line is actually
        // visible after binding.
        if (subtitle3.visibility == View.VISIBLE) {
            updateTextFieldBorder(data?.textField, true)
            val trackingProvider = if (AtomicUiKit.provider != null) UIKitDataTrackerProviderImpl else null
            trackingProvider?.trackImpression(maxLimitData)
        }
        // The consent checkbox is disabled during an error only when the data asks for it.
        if (data?.checkbox?.disableOnErrorState == true) {
            checkBox.isEnabled = false
        }
        interaction?.onErrorStateChanged(isError = true)
    }

    /**
     * Mirrors showErrorState: it hides the error line, restores the normal border, re-enables the
     * checkbox if it was disabled for the error, and notifies the host.
     */
    fun clearErrorState() {
        subtitle3.visibility = GONE
        updateTextFieldBorder(data?.textField, false)
        if (data?.checkbox?.disableOnErrorState == true) {
            checkBox.isEnabled = true
        }
        interaction?.onErrorStateChanged(isError = false)
    }

    override fun setData(data: V3ImageTextSnippetDataType43?) {
        // Stored before the null check, so binding null still clears the reference every listener
        // reads.
        this.data = data
        data ?: return

        ViewUtils2.setTextData(subtitle3, ZTextData.Companion.build(11, textData = data.subtitle3Data, colorToken = R.attr.themeColor700))
        ViewUtils2.setImageDataWithAspectRatio(bgImage, ZImageData.fromImageData(data.bgImage), 1.7f)
        // A background animation URL shows the Lottie over the image. Without one the Lottie is
        // hidden.
        if (data.bgImage?.animationData?.url.isNullOrEmpty()) {
            bgLottie.visibility = GONE
        } else {
            bgLottie.visibility = VISIBLE
            bgLottie.setAnimationFromUrl(data.bgImage?.animationData?.url)
            bgLottie.g()
        }
        val titleTextData = ZTextData.Companion.build(
            33,
            textData = data.titleData,
            colorResId = R.color.sushi_grey_900
        )
        ViewUtils2.setTextData(title, titleTextData)
        // When an icon code is present, the compound drawables are dropped and the icons are put
        // into the text. The icon tint falls back from the suffix color to the prefix color, then
        // the title color, then black.
        if (!data.titleData?.suffixIcon?.code.isNullOrEmpty() || !data.titleData?.prefixIcon?.code.isNullOrEmpty()) {
            title.setTextDrawableStart(null)
            title.setTextDrawableEnd(null)
            title.text = ViewUtils2.getTextWithIcons(
                context,
                title.text,
                ViewUtils2.getColorFromData(
                    context, data.titleData?.color) ?: ContextCompat.getColor(context, R.color.sushi_black
                ),
                data.titleData?.suffixIcon?.code,
                data.titleData?.prefixIcon?.code,
                title.textSize,
                true,
                setOfNotNull(
                    ViewUtils2.getColorFromData(context, data.titleData?.suffixIcon?.color)
                        ?: ViewUtils2.getColorFromData(context, data.titleData?.prefixIcon?.color)
                        ?: ViewUtils2.getColorFromData(context, data.titleData?.color)
                        ?: ContextCompat.getColor(context, R.color.sushi_black)
                )
            )
        }
        val subtitle1TextData = ZTextData.Companion.build(
            12,
            textData = data.subtitle1Data,
            colorResId = R.color.sushi_grey_700
        )
        ViewUtils2.setTextData(subtitle1, subtitle1TextData)
        val subtitle2TextData = ZTextData.Companion.build(
            13,
            textData = data.subtitle2Data,
            colorResId = R.color.sushi_grey_900
        )
        ViewUtils2.setTextData(subtitle2, subtitle2TextData)
        setupTextfield(data)
        setupCheckbox(data)
        button?.setButtonData(data.button, R.dimen.dimen_0)
        // Without a tip title, all three tip views are hidden and none of the reveal logic runs.
        if (data.tipCheckBoxData?.title?.text.isNullOrEmpty()) {
            tipCheckBoxTitle?.visibility = View.GONE
            tipCheckBox?.visibility = View.GONE
            tipCheckBoxLottie?.visibility = View.GONE
        } else {
            // A missing checked state is treated as checked.
            val isChecked = data.tipCheckBoxData?.isChecked ?: true
            data.bottomContainer?.animationData?.let {
                // The reveal runs once per data object. Posting defers it until the view is
                // attached and laid out, so a parent exists. If posting throws, the checkbox is
                // bound directly instead.
                if (this@ZV3ImageTextSnippetType43.data?.hasShownBottomContainerAnimation != true) {
                    try {
                        post {
                            animateBottomContainer(isChecked)
                        }
                        return@let
                    } catch (e: Exception) {
                        setTipAnimationVisibility(false, isChecked)
                        bindTipCheckBox(isChecked, data.tipCheckBoxData?.title)
                    }
                } else {
                    setTipAnimationVisibility(false, isChecked)
                    bindTipCheckBox(isChecked, data.tipCheckBoxData?.title)
                }
            } ?: run {
                // No animation data: bind the plain checkbox directly.
                setTipAnimationVisibility(false, isChecked)
                bindTipCheckBox(isChecked, data.tipCheckBoxData?.title)
            }
        }
        setupBackground(data)
        val topTitleData = ZTextData.Companion.build(
            35,
            textData = data.toptitle
        )
        StaticTextViewUtils.setTextData(
            topTitle,
            topTitleData,
            hideIfEmpty = true
        )
        ViewUtils2.setImageSize(topRightImage, data.topRightImage, R.dimen.size_42, R.dimen.size_42)
        topRightImage?.let {
            ViewUtils2.setImageData(it, data.topRightImage, null)
        }

        ViewUtils2.setImageSize(leftImage, data.leftImage, R.dimen.size_42, R.dimen.size_42)
        leftImage?.let {
            ViewUtils2.setImageData(it, data.leftImage, null)
        }


        bottomButton?.setButtonData(data.bottomButton, R.dimen.dimen_0)
        bottomButton?.let {
            // The drawable tint falls back from the prefix icon color to the suffix icon color,
            // then the button color, then themeColor500. A null result clears the tint.
            val color = ViewUtils2.getTintColorFromData(context, data.bottomButton?.prefixIcon?.color)
                ?: ViewUtils2.getTintColorFromData(context, data.bottomButton?.suffixIcon?.color)
                ?: ViewUtils2.getTintColorFromData(context, data.bottomButton?.color)
                ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context)
            it.compoundDrawableTintList = color?.let { ColorStateList.valueOf(color) }
        }
        // Only data not yet marked as tracked is reported as an impression.
        if (!data.isTracked && com.google.android.gms.internal.measurement.v.a != null) {
            UIKitDataTrackerProviderImpl.trackImpression(data)
        }

        ViewUtils2.setImageSize(subtitle2LeftImage, data.bottomLeftImage, R.dimen.size_42, R.dimen.size_42)
        subtitle2LeftImage?.let {
            ViewUtils2.setImageData(it, data.bottomLeftImage, null)
        }

        val bottomTitleData = ZTextData.Companion.build(
            35,
            textData = data.subtitle4Data
        )
        StaticTextViewUtils.setTextData(
            subtitle4,
            bottomTitleData,
            hideIfEmpty = true
        )

        // The separator shows only when the data configures one.
        data.bottomSeparator?.let { separatorConfig ->
            bottomSeparator?.let { ViewUtils2.setSeparatorData(it, separatorConfig) }
            bottomSeparator?.visibility = View.VISIBLE
        } ?: run {
            bottomSeparator?.visibility = View.GONE
        }
        // Binding always starts with the normal border.
        updateTextFieldBorder(data.textField, false)
    }

    fun updateTextFieldBorder(textField: V3ImageTextSnippetDataType43.AmountFieldData?, isError: Boolean = false) {
        // The error color comes from the theme token and ignores the data's colors. Otherwise the
        // first configured border color is used, falling back to the moderate border token.
        val strokeColor = if (isError) {
            ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_BORDER_ERROR
            )
        } else {
            ViewUtils2.getColorFromData(context, textField?.borderConfig?.colors.orEmpty().firstOrNull())
                ?: ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_BORDER_MODERATE
                )
        }

        // Radius and width come from dp values in the data, or from spacing dimensions when
        // missing. A dash gap and width are passed only for dashed border data and are null
        // otherwise.
        ViewUtils2.setRoundedBorderBackground(
            textInputField.editText,
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            textField?.borderConfig?.radius?.let { ViewUtils2.dpToPxFloat(it) }
                ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context).toFloat(),
            strokeColor,
            textField?.borderConfig?.width?.let { ViewUtils2.dpToPxInt(it) }
                ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context),
            (textField?.borderConfig?.type?.borderData as? DashedBorderData)?.dashGap,
            (textField?.borderConfig?.type?.borderData as? DashedBorderData)?.dashWidth
        )
    }

    fun bindTipCheckBox(isChecked: Boolean, bottomCheckboxText: TextData?) {
        tipCheckBoxTitle?.let { tc ->
            StaticTextViewUtils.setTextData(
                tc,
                ZTextData.Companion.build(
                    12,
                    textData = bottomCheckboxText,
                    colorResId = R.color.sushi_grey_600
                )
            )
        }
        tipCheckBox?.apply {
            // The listener is detached while the state is set, so binding neither rewrites the
            // data nor calls the host.
            setOnCheckedChangeListener(null)
            setChecked(isChecked)
            setOnCheckedChangeListener(checkedChangeListener)
        }
        // Tapping the title or the Lottie goes through performClick, so it toggles the box and
        // fires the normal listener.
        tipCheckBoxTitle?.setOnClickListener { tipCheckBox?.performClick() }
        tipCheckBoxLottie?.setOnClickListener { tipCheckBox?.performClick() }
        // Marks the data so setData will not replay the reveal for this object.
        data?.hasShownBottomContainerAnimation = true
    }

    fun showBottomCheckbox() {
        // Skips the checkbox's own state animation, so it appears already in its final state.
        tipCheckBox?.jumpDrawablesToCurrentState()
        tipCheckBox?.visibility = View.VISIBLE
        tipCheckBoxLottie?.visibility = View.GONE
        // The host records that the reveal happened. It later answers
        // hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation, which gates the Lottie.
        interaction?.setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(isAnimationShown = true)
    }

    fun setTipAnimationVisibility(isAnimateBottomCheckbox: Boolean, isChecked: Boolean) {
        // The Lottie is used only when all of these hold: an animate request, a URL, a checked
        // box, and the host reporting the reveal as not yet shown. A null interaction fails the
        // last test.
        if (isAnimateBottomCheckbox && data?.tipCheckBoxData?.animationData?.url != null && interaction?.hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation() == false && isChecked) {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the layout does not shift
            // when it replaces the Lottie.
            tipCheckBox?.visibility = View.INVISIBLE
            tipCheckBoxLottie?.visibility = View.VISIBLE
            // Rewinds to the first frame before a fresh composition is loaded.
            tipCheckBoxLottie?.frame = 0
            setLottieWithFailureListener(data?.tipCheckBoxData?.animationData?.url)
        } else {
            tipCheckBoxLottie?.visibility = View.GONE
            tipCheckBox?.visibility = View.VISIBLE
        }
    }

    fun handleKeyboardFooter(keyboardFooterPayload: KeyboardFooterPayload) {
        clearErrorState()
        if (keyboardFooterPayload.action == KeyboardFooterPayload.Action.SAVE) {
            val inputText = textInputField.editText?.text?.toString().orEmpty()
            var strAfterPreText = inputText
            // Drops the prefix before the value is saved, skipping the whole prefix after its last
            // occurrence.
            if ((preText.isNotEmpty()) && inputText.startsWith(preText)) {
                // Example: prefix "$" and text "$250" save "250".
                strAfterPreText = inputText.substring(inputText.lastIndexOf(preText) + preText.length)
            }
            data?.textField?.valueText?.text = strAfterPreText

            // Saving ensures the consent box is checked. If it already is, the listener is called
            // by hand so the save still runs the checked handling.
            if (checkBox.isChecked.not()) {
                checkBox.isChecked = true
            } else {
                checkChangeListener?.onCheckedChanged(checkBox, true)
            }
            interaction?.onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(data = data,
                strAfterPreText, keyboardFooterPayload
            )
        } else {
            // Any action other than SAVE rebinds the field from the data, throwing away unsaved
            // edits. Only CANCEL also tells the host.
            setupTextfield(data)
            if (keyboardFooterPayload.action == KeyboardFooterPayload.Action.CANCEL) {
                interaction?.onZV3ImageTextSnippetType43KeyboardCancel(data = data)
            }
        }
    }

    /**
     * Host callbacks. Two of them, set and has, let the host remember across rebinds whether the
     * tip reveal was already shown.
     */
    interface Interaction {
        fun setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(isAnimationShown: Boolean)
        fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean
        fun onPreferenceCheckBoxClick(isChecked: Boolean, clickAction: ActionItemData?,
                                      data: V3ImageTextSnippetDataType43?
        )
        fun onSnippetClicked(clickAction: ActionItemData?)
        fun onTopRightImageClicked(actionItem: ImageData?)
        fun onZV3ImageTextSnippetType43BottomAnimationCompleted(id: String?)
        fun onZV3ImageTextSnippetType43ButtonClickHandled(
            data: V3ImageTextSnippetDataType43?,
            id: String?
        )
        fun onZV3ImageTextSnippetType43CheckboxToggled(
            isChecked: Boolean,
            data: V3ImageTextSnippetDataType43?,
            id: String?
        )

        fun onZV3ImageTextSnippetType43FocusChanged(
            hasFocus: Boolean,
            data: V3ImageTextSnippetDataType43?
        )
        fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
            data: V3ImageTextSnippetDataType43?,
            updatedValue: String?,
            keyboardFooterPayload: KeyboardFooterPayload?
        )
        fun onZV3ImageTextSnippetType43KeyboardCancel(data: V3ImageTextSnippetDataType43?)
        fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(isEnabled: Boolean)
        fun onZV3ImageTextSnippetType43TitleClicked(actionItemData: ActionItemData?)
        fun onBottomButtonClickHandled(clickAction: ActionItemData?)
        fun onErrorStateChanged(isError: Boolean)
    }

    private fun setupCheckbox(data: V3ImageTextSnippetDataType43) {
        val ck = checkBox
        // Detached before the state is applied, so binding does not fire the listener. It is
        // reattached only when checkbox data exists.
        ck.setOnCheckedChangeListener(null)
        val checkboxData = data.checkbox
        if (checkboxData != null) {
            // Defaults are enabled, unchecked and centre alignment.
            ck.isEnabled = checkboxData.isEnabled ?: true
            ck.visibility = VISIBLE
            ck.isChecked = checkboxData.isChecked ?: false
            ck.setOnCheckedChangeListener(checkChangeListener)
            ck.gravity = checkboxData.alignment?.let {
                ViewUtils2.getGravityFromAlignment(it)
            } ?: ViewUtils2.getGravityFromAlignment("center")
        } else {
            ck.visibility = GONE
        }
    }

    private fun setupBackground(data: V3ImageTextSnippetDataType43) {
        val cornerRadius = data.cornerRadius?.let {
            ViewUtils2.dpToPxFloat(it)
        } ?: 0.0f
        val bgColor = ViewUtils2.getColorFromData(
            context,
            data.bgColor
        )
        if (bgColor != null) {
            // Top and bottom radii each fall back to cornerRadius, which itself defaults to 0.
            // With no background color the background is cleared, though the image still gets the
            // radius.
            ViewUtils2.setRoundedBackground(this, bgColor, data.topCornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: cornerRadius, data.bottomCornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: cornerRadius)
        } else {
            setBackground(null)
        }
        ViewUtils2.setImageCornerRadius(cornerRadius, 0, bgImage)
    }

    private fun setupTextfield(data: V3ImageTextSnippetDataType43?) {
        // Refreshed on every bind, even when the text field data is null.
        preText = data?.textField?.preTextfieldText?.text.orEmpty()
        // set text field values
        val valueText = textInputField
        val textFieldData = data?.textField
        if (textFieldData != null) {
            val limit = this@ZV3ImageTextSnippetType43.data?.textField
                ?.maxValueLimitData?.maxValueCharLimit?.takeIf {
                    it > 0
                }
            // Earlier LengthFilters are removed first, so repeated binds replace the length cap
            // instead of stacking caps.
            valueText.inputFilters = valueText.inputFilters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
            // A positive character limit takes priority. Otherwise maxLength is used, defaulting
            // to 500.
            if (limit != null) {
                valueText.addInputFilters(InputFilter.LengthFilter(limit))
            } else {
                val maxLength = this@ZV3ImageTextSnippetType43.data?.textField?.maxLength ?: 500
                valueText.addInputFilters(InputFilter.LengthFilter(maxLength))
            }
            valueText.isEnabled = textFieldData.isEnabled ?: true
            valueText.visibility = View.VISIBLE
            valueText.editText?.setVisibility(View.VISIBLE)
            valueText.editText?.setText(preText)
            valueText.editText?.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // Each setText runs the watcher. The final text is the prefix followed by the stored
            // value, with the cursor at the end.
            valueText.editText?.setText(preText + (textFieldData.valueText?.text.orEmpty()))
            Selection.setSelection(
                valueText.editText?.text,
                valueText.editText?.length() ?: 0
            )
            // Focus is dropped after binding so a rebind does not leave the keyboard target on
            // this field.
            valueText.editText?.clearFocus()
            valueText.clearFocus()
            valueText.gravity = textFieldData.alignment?.let {
                ViewUtils2.getGravityFromAlignment(it)
            } ?: ViewUtils2.getGravityFromAlignment("center")
        } else {
            valueText.visibility = GONE
        }
    }

    companion object
}
