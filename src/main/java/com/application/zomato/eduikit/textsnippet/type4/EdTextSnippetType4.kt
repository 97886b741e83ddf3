/*
 * Shows a bound EdTextSnippetDataType4 either as a read-only amount or as an editable decimal
 * input, and animates between the two states. setData decides whether to keep or replace
 * currentData, then renderData applies the title, right button, input field, bottom title and top
 * container from it, after cancelling any running height animation. Typing writes the raw text
 * back into currentData.inputText and reports a comma-stripped copy through
 * EdTextSnippetInteraction. Several branches read editTextContainer.translationX, and only a value
 * of exactly 0 lets the slide, title and top-container animations start.
 */
package com.application.zomato.eduikit.textsnippet.type4

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type1.ImageTapListener
import com.application.zomato.eduikit.imagesnippet.type2.ViewClickHandler
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.setData
import com.google.android.material.textfield.TextInputEditText
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.text.DecimalFormatSymbols

class EdTextSnippetType4 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdTextSnippetInteraction? = null,
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType4> {

    /**
     * Inflated into this FrameLayout in init before any findViewById lookup.
     */
    val layoutId: Int
        get() = R.layout.text_snippet_type_4
    /**
     * Shared by the height animator and every translation and text-size animator, so they finish
     * together.
     */
    private val animDuration: Long = 500L
    /**
     * Values are in sp: the textSize setter takes sp, and the getter returns pixels, which
     * renderData divides by scaledDensity before comparing with these.
     */
    private val minTextSize: Float = 15f
    private val maxTextSize: Float = 27f
    /**
     * Property name for ObjectAnimator, which drives setTextSize(float) and so animates in sp like
     * the two limits above.
     */
    private val textSizeProperty = "textSize"

    private val titleView: StaticTextView?
    private val rightButton: ZButton?
    // Read by AnimatorHeightListener, which animates its height.
    val topContainer: ViewGroup?
    private val topContainerTitle: StaticTextView?
    private val bottomContainerTitle: StaticTextView?
    private val prefixText: ZTextView?
    // Focused by the click and layout listeners of an editable snippet.
    val inputField: TextInputEditText?
    private val editTextContainer: LinearLayout?
    var currentData: EdTextSnippetDataType4? = null
        /**
         * Only this class replaces the reference, but the text watcher still mutates its inputText
         * field.
         */
        private set
    // The item the adapter last bound through setData; payloads only change currentData.
    private var boundData: EdTextSnippetDataType4? = null

    /**
     * Holds only the latest height animator; animateHeight overwrites it, so renderData can cancel
     * only the most recent one.
     */
    var snippetAnimator: ValueAnimator? = null
    /**
     * The target height of the last expand, used later to tell whether the top container is
     * currently expanded.
     */
    private var topContainerHeight = 0
    /**
     * Pixel distance the input slides right in the read-only state. For example, a title width of
     * 80 plus a size_12 resolving to 36px gives 116.
     */
    private var bottomTitleOffset = 0
    // The formatted amount, kept by AmountTextWatcher.
    var text: String = ""
    /**
     * Cleared at the start of every renderData and set only when the bottom title slides in.
     */
    private var isTitleAnimated: Boolean = false

    /**
     * Loaded once and reused on every render; the 500 ms matches animDuration.
     */
    private val slideInAnimation = AnimationUtils.loadAnimation(
        context,
        R.anim.slide_in_top
    ).apply { duration = 500L }

    private val slideOutAnimation = AnimationUtils.loadAnimation(
        context,
        R.anim.slide_out_top
    ).apply { duration = 500L }

    /**
     * Host callbacks; onInputChanged receives the bound inputAction together with the input text
     * stripped of commas.
     */
    interface EdTextSnippetInteraction {
        fun onInputChanged(inputAction: ActionItemData?, inputText: String)
        fun onEditorDone()
        fun onSnippetClicked()
    }

    /**
     * Falls back to "" when nothing is bound, so setText never receives null.
     */
    private fun getUnParsedText(): String {
        return currentData?.inputText ?: ""
    }

    init {
        // Read from the default locale, so in a comma-decimal locale the key listener below also
        // accepts ','.
        val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
        // Inflation must come first, because every findViewById below searches the inflated
        // children.
        View.inflate(context, layoutId, this)
        titleView = findViewById(R.id.title)
        rightButton = findViewById(R.id.rightButton)
        val mainContainer : ViewGroup? = findViewById(R.id.main_container)
        topContainer = findViewById(R.id.top_container)
        val bottomContainer: ViewGroup? = findViewById(R.id.bottom_container)
        topContainerTitle = findViewById(R.id.container_title_1)
        bottomContainerTitle = findViewById(R.id.container_title_2)
        prefixText = findViewById(R.id.prefix_text)
        inputField = findViewById(R.id.text_input_field)
        editTextContainer = findViewById(R.id.editTextContainer)

        // Both views start at the editable size; renderData later shrinks or grows them from
        // whatever size they currently have.
        inputField?.textSize = maxTextSize
        prefixText?.textSize = maxTextSize
        inputField?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Restricts typed characters to digits, '.' and the locale separator. Together with
            // the number input type, this limits the keyboard to decimal entry.
            keyListener = DigitsKeyListener.getInstance("0123456789.$decimalSeparator")
            imeOptions = EditorInfo.IME_ACTION_DONE
            setHintTextColor(resources.getColor(R.color.sushi_grey_500))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Stores the text exactly as shown, then strips commas for the callback. For
                // example, "1,234.5" is saved as is and reported as "1234.5".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    currentData?.inputText = s.toString()
                    val unparsedInput = s.toString().replace(",","")
                    interaction?.onInputChanged(currentData?.inputAction, unparsedInput)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Registered after the inline watcher, so the inline watcher's onTextChanged runs
            // before AmountTextWatcher's.
            setOnEditorActionListener(EditorDoneListener(this@EdTextSnippetType4))
            addTextChangedListener(AmountTextWatcher(this@EdTextSnippetType4, this))
        }
        rightButton?.let {
            // The lambda reads currentData at click time, so the tracked data follows the latest
            // bind rather than the data present at construction.
            TrackingUtils.setOnClickListener(ImageTapListener(this, 1), it) { currentData }
        }
        bottomContainer?.let {
            TrackingUtils.setOnClickListener(ViewClickHandler(this, 1), it) { currentData }
        }

        // The same 16 dimen radius clips both containers and rounds the stroked background of the
        // main container.
        val radius = resources.getDimension(R.dimen.dimen_16)
        topContainer?.let {
            ViewUtils.applyClipOutline(radius, 0, it)
        }
        mainContainer?.let {
            ViewUtils.applyClipOutline(radius, 0, it)
        }
        mainContainer?.let {
            ViewUtils.setRoundedStrokedBackgroundDefault(
                view = it,
                bgColor = resources.getColor(R.color.color_transparent),
                cornerRadius = resources.getDimension(R.dimen.dimen_16),
                strokeColor = resources.getColor(R.color.sushi_grey_500),
                strokeWidth = resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        }
    }

    /**
     * Animates topContainer from startHeight to endHeight through AnimatorHeightListener. On
     * cancel it snaps the height to endHeight, so the cancel at the top of renderData leaves the
     * container at its target instead of midway.
     */
    fun animateHeight(
        startHeight: Int,
        endHeight: Int
    ) {
        // Each call creates a fresh animator; an earlier one that is still running is no longer
        // referenced here.
        snippetAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        snippetAnimator?.apply {
            addUpdateListener(AnimatorHeightListener(this@EdTextSnippetType4))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                }

                override fun onAnimationCancel(p0: Animator) {
                    topContainer?.layoutParams?.height = endHeight
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            duration = animDuration
            start()
        }
    }

    /**
     * Order matters: currentData is set first, because every later step reads from it, and the
     * height animator is cancelled before any new height is set.
     */
    fun renderData(data: EdTextSnippetDataType4?) {
        currentData = data
        // cancel height change animator if ongoing
        snippetAnimator?.cancel()

        // update animation boolean
        isTitleAnimated = false

        // Recomputed on every render, because the bottom title width can differ between items.
        bottomTitleOffset =
            (currentData?.bottomContainerTitleWidth ?: 0) + resources.getDimensionPixelSize(
                R.dimen.size_12
            )

        titleView?.setData(currentData?.titleData)
        rightButton?.setButtonData(currentData?.rightButtonData, R.dimen.dimen_0, updateVisibility = true)

        // update animation state for input field and right container
        val animateForInput = currentData?.isEditText == true
        val hintSize = minTextSize

        if (!animateForInput) {
            // Hides the keyboard and the prefix, because this state is display-only.
            ActivityUtils.hideKeyboardFromActivity(ViewUtils.findActivity(context))
            prefixText?.visibility = View.GONE
            val bottomContainerSubtitle = currentData?.bottomContainerSubtitleData
            if (bottomContainerSubtitle != null) {
                inputField?.hint = "0.00"
                // The subtitle text is parsed as markdown before being shown in the input field.
                // Without a subtitle, both text and hint are blanked.
                val inputText = bottomContainerSubtitle.text.toString()
                val type4Input =
                    ViewUtils.parseMarkdownTextWithDefaults(
                        context,
                        inputText,
                        false
                    )
                inputField?.setText(type4Input)
            } else {
                inputField?.setText("")
                inputField?.hint = ""
            }
            // Both flags are cleared so a tap cannot bring back focus or the keyboard in read-only
            // mode.
            inputField?.isFocusable = false
            inputField?.isFocusableInTouchMode = false
            // Animation LOGIC
            val needAnimation = currentData?.shouldAnimate ?: false
            if (needAnimation) {
                // Slides only from the editable position; a container that is already shifted is
                // left where it is, so a repeated render does not replay the slide.
                if (editTextContainer?.translationX == 0f) {
                    val rightContainerAnimator =
                        ObjectAnimator.ofFloat(
                            editTextContainer, View.TRANSLATION_X, 0f, bottomTitleOffset.toFloat()
                        )

                    // Converts the pixel text size back to sp. For example, 54px at scaledDensity
                    // 2.0 gives 27, which differs from hintSize 15, so the size animators run as
                    // well.
                    val inputCurrentTextSize = inputField?.textSize?.div(
                        resources.displayMetrics.scaledDensity
                    ) ?: hintSize
                    // Already at the small size, so only the slide runs. Otherwise the slide and
                    // both size animators play together over one shared duration.
                    if (inputCurrentTextSize == hintSize) {
                        rightContainerAnimator.apply {
                            duration = animDuration
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {}

                                override fun onAnimationEnd(p0: Animator) {
                                }

                                override fun onAnimationCancel(p0: Animator) {
                                }

                                override fun onAnimationRepeat(p0: Animator) {}
                            })
                            start()
                        }
                    } else {
                        val inputFieldAnimator = ObjectAnimator.ofFloat(
                            inputField,
                            textSizeProperty,
                            inputCurrentTextSize,
                            hintSize
                        )
                        val prefixAnimator = ObjectAnimator.ofFloat(
                            prefixText,
                            textSizeProperty,
                            inputCurrentTextSize,
                            hintSize
                        )

                        AnimatorSet().apply {
                            playTogether(rightContainerAnimator, inputFieldAnimator, prefixAnimator)
                            duration = animDuration
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {}

                                override fun onAnimationEnd(p0: Animator) {}

                                override fun onAnimationCancel(p0: Animator) {}

                                override fun onAnimationRepeat(p0: Animator) {}
                            })
                            start()
                        }
                    }
                }
            } else {
                // Animates from 0 to defaultIndex, which is 0, so the container ends at
                // translation 0 while the text can still shrink to hintSize below.
                val rightContainerAnimator = ObjectAnimator.ofFloat(
                    editTextContainer,
                    View.TRANSLATION_X,
                    0f,
                    defaultIndex.toFloat()
                )

                val inputCurrentTextSize = inputField?.textSize?.div(
                    resources.displayMetrics.scaledDensity
                ) ?: hintSize
                if (inputCurrentTextSize == hintSize) {
                    rightContainerAnimator.apply {
                        duration = animDuration
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {}

                            override fun onAnimationEnd(p0: Animator) {
                            }

                            override fun onAnimationCancel(p0: Animator) {
                            }

                            override fun onAnimationRepeat(p0: Animator) {}
                        })
                        start()
                    }
                } else {
                    val inputFieldAnimator = ObjectAnimator.ofFloat(
                        inputField,
                        textSizeProperty,
                        inputCurrentTextSize,
                        hintSize
                    )
                    val prefixAnimator = ObjectAnimator.ofFloat(
                        prefixText,
                        textSizeProperty,
                        inputCurrentTextSize,
                        hintSize
                    )

                    AnimatorSet().apply {
                        playTogether(rightContainerAnimator, inputFieldAnimator, prefixAnimator)
                        duration = animDuration
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {}

                            override fun onAnimationEnd(p0: Animator) {}

                            override fun onAnimationCancel(p0: Animator) {}

                            override fun onAnimationRepeat(p0: Animator) {}
                        })
                        start()
                    }
                }
            }
        } else {
            // Restores the text the user last typed, kept in currentData.inputText by the watcher,
            // and puts the cursor after it.
            inputField?.hint = "0.00"
            inputField?.setText(getUnParsedText())
            inputField?.setSelection(inputField.text?.length ?: 0)
            prefixText?.visibility = View.VISIBLE
            inputField?.setTextColor(resources.getColor(R.color.color_white))
            inputField?.isFocusable = true
            inputField?.isFocusableInTouchMode = true

            // requestFocus and the keyboard need a laid-out view. If layout is still pending,
            // FocusRequestListener is attached to do this once layout changes.
            inputField?.let { editText ->
                if (editText.isLaidOut && !editText.isLayoutRequested) {
                    // already laid out → safe to focus now
                    editText.requestFocus()
                    showKeyboard(editText)
                } else {
                    // wait until layout finishes
                    editText.addOnLayoutChangeListener(
                        FocusRequestListener(
                            this@EdTextSnippetType4
                        )
                    )
                }
            }

            // Starts from the current translation, so a shifted container slides back to 0 and one
            // already at 0 does not move.
            val startX = editTextContainer?.translationX ?: 0f
            val rightContainerAnimator =
                ObjectAnimator.ofFloat(editTextContainer, View.TRANSLATION_X, startX, 0f)

            // With no input field, the fallback equals maxTextSize, so only the slide runs.
            val inputCurrentTextSize =
                inputField?.textSize?.div(
                    resources.displayMetrics.scaledDensity
                ) ?: maxTextSize
            if (inputCurrentTextSize == maxTextSize) {
                rightContainerAnimator.apply {
                    duration = animDuration
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}

                        override fun onAnimationEnd(p0: Animator) {
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                    start()
                }
            } else {
                val inputFieldAnimator = ObjectAnimator.ofFloat(
                    inputField,
                    textSizeProperty,
                    inputCurrentTextSize,
                    maxTextSize
                )
                val prefixAnimator = ObjectAnimator.ofFloat(
                    prefixText,
                    textSizeProperty,
                    inputCurrentTextSize,
                    maxTextSize
                )

                AnimatorSet().apply {
                    playTogether(rightContainerAnimator, inputFieldAnimator, prefixAnimator)
                    duration = animDuration
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}

                        override fun onAnimationEnd(p0: Animator) {}

                        override fun onAnimationCancel(p0: Animator) {}

                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                    start()
                }
            }
        }
        // Animate also for bottom container Title
        val bottomContainerTitleData = currentData?.bottomContainerTitleData
        if (bottomContainerTitleData != null) {
            bottomContainerTitle?.setData(bottomContainerTitleData)
            // The title slides in only when the container sits at translation 0 and the data asks
            // for animation; otherwise it just takes the new data.
            if (editTextContainer?.translationX == 0f && currentData?.shouldAnimate == true) {
                isTitleAnimated = true
                bottomContainerTitle?.startAnimation(slideInAnimation)
            }
        } else {
            if (isTitleAnimated) {
                bottomContainerTitle?.startAnimation(slideOutAnimation)
            }
            // INVISIBLE rather than GONE, so the title keeps its space in the layout.
            bottomContainerTitle?.visibility = View.INVISIBLE
        }
        // Top container title related code
        val topTitleData = currentData?.topContainerTitleData
        if (topTitleData != null) {
            // Expands from 0 to topContainerTitleHeight only at translation 0, and records that
            // height for the collapse check below.
            if (editTextContainer?.translationX == 0f) {
                topContainer?.layoutParams?.height = 0
                topContainerHeight = currentData?.topContainerTitleHeight ?: 0
                animateHeight(0, topContainerHeight)
            }
            topContainerTitle?.setData(topTitleData)
            val topContainerBgColor =
                ViewUtils.resolveColor(context, currentData?.topContainerBgColorData)
            // The background is left unchanged when the color data does not resolve.
            if (topContainerBgColor != null && topContainer != null) {
                topContainer.setBackgroundColor(topContainerBgColor)
            }
        } else {
            // Treated as expanded when the height equals the last recorded target. Before any
            // expand both are 0, so a container at height 0 matches and runs a 0-to-0 animation.
            val isTopContainerAnimated =
                topContainer?.layoutParams?.height == topContainerHeight
            if (isTopContainerAnimated) {
                val height = topContainer?.layoutParams?.height ?: 0
                animateHeight(height, 0)
            } else {
                // When not expanded, the title data is only cleared and the height stays as it is.
                topContainerTitle?.setData(null)
            }
        }
    }

    /**
     * Null is ignored, leaving the previous render on screen.
     */
    override fun setData(data: EdTextSnippetDataType4?) {
        if (data == null) {
            return
        }
        // A rebind of the same item re-renders currentData, which keeps payload updates and
        // field edits; another item (a recycled view) replaces it.
        if (data !== boundData) {
            boundData = data
            currentData = data
        }
        renderData(currentData)
    }

    companion object {

        /**
         * Translation target used by the read-only branch when the data does not ask for
         * animation.
         */
        const val defaultIndex = 0

        /**
         * Does nothing for a null view. SHOW_IMPLICIT requests the keyboard without forcing it, so
         * the system may decline.
         */
        @JvmStatic
        fun showKeyboard(view: View?) {
            view?.let {
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
