/*
 * Renders a numeric amount-entry card with three parts: an optional list of top items, a middle
 * area that can show a sticky tag, image or Lottie, and a bottom text, image and button. setData
 * stores the data, then binds the top, middle and bottom parts in that order; the middle step ends
 * by filling the field, sizing its text and enabling or disabling input. Typed text is regrouped
 * with the locale's separators and written back without the text watcher observing it. It is then
 * stored as a plain amount in the data before the interaction is told. handleAnimationPayload
 * switches between the expanded editable layout and a collapsed one. The collapsed layout's height
 * is animated toward a target computed from a cached full height and measured child heights.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.utils.SnippetViewUtils
import java.math.BigDecimal
import java.text.DecimalFormatSymbols

/**
 * The constructor's rvData goes through setRvAdapter during init. interaction receives focus-loss
 * reports and form-field updates.
 */
class ZInputTextType4 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG,
    internal var interaction: ZInputType3VH.Interaction? = null,
    private var rvData: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null
) :
    ConstraintLayout(ctx, attributeSet, defStyle),
    DataBindable<InputTextDataType4>,
    ViewRenderer {
    /**
     * Set from the first non-empty topContainer.items seen by setupTopContainer and never cleared.
     * Once it is set, setRvAdapter ignores new renderers and later binds only show the list again.
     */
    private var topItems: List<UniversalRvData>? = null
    internal var data: InputTextDataType4? = null
    protected var topContainerTitle: ZTextView? = null
    protected var topText: ZTextView? = null
    private var inputField: ZTextInputField? = null
    protected var bottomText: ZTextView? = null
    private var prefixView: ZTextView? = null
    private var outerContainer: ConstraintLayout? = null
    private var bottomButton: ZButton? = null
    private var divider: ZSeparator? = null
    private var separator: View? = null
    private var bottomImage: ZRoundedImageView? = null
    internal var inputTextContainer: View? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Animates this view's height from its current height to getTargetHeightForContainer. Each
     * non-editable payload cancels it and builds a new one.
     */
    private var heightAnimator: ValueAnimator? = null
    /**
     * Full height recorded the first time the target height is computed; 0 means none has been
     * recorded yet. Later computations subtract from this value rather than from the already
     * shrunk current height.
     */
    private var cachedHeight: Int = 0

    private var topImage: ZRoundedImageView? = null
    private var topLottie: ZLottieAnimationView? = null
    private var topTag: ZTextView? = null
    private var amount: ZTextView? = null
    private var middleContainerBox: ConstraintLayout? = null
    private var space: Space? = null
    private var confetti: ZLottieAnimationView? = null
    private var rvInner: ZTouchInterceptRecyclerView? = null
    /**
     * Float form of the same dimension as extraPaddingPx, used for corner radii.
     */
    private val extraSpacing =
        resources.getDimension(R.dimen.sushi_spacing_extra)
    private val microSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    private val miniSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val macroSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val pageSideSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    private val extraPaddingPx = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    private var adapter: UniversalAdapter? = null
    /**
     * setRawText detaches and reattaches this watcher around writes made by code.
     */
    private val textWatcher = BottomButtonTextWatcher(this)
    private val handler = Handler(Looper.getMainLooper())

    init {
        // Inflates into this view, so each findViewById below searches this view's own children.
        val view = inflate(context, R.layout.z_input_type_4, this)
        topContainerTitle = view.findViewById(R.id.tv_top_container_title)
        topText = view.findViewById(R.id.tv_top)
        inputField = view.findViewById(R.id.et_middle)
        bottomText = view.findViewById(R.id.tv_bottom)
        prefixView = view.findViewById(R.id.tv_prefix)
        outerContainer = view.findViewById(R.id.outer_container)
        bottomButton = view.findViewById(R.id.bottom_title)
        divider = view.findViewById(R.id.divider)
        separator = view.findViewById(R.id.separator)
        bottomImage = view.findViewById(R.id.bottom_image)
        inputTextContainer = view.findViewById(R.id.input_text_container)

        // ANIMATION BINDING
        topImage = view.findViewById(R.id.image_top_tag)
        topLottie = view.findViewById(R.id.top_lottie)
        topTag = view.findViewById(R.id.top_tag)
        amount = view.findViewById(R.id.amount)
        middleContainerBox = view.findViewById(R.id.middleContainerOuterBox)
        space = view.findViewById(R.id.space)
        confetti = view.findViewById(R.id.confetti)

        // Each item's spacing comes from a new RvSpacingConfiguration bound to its position, which
        // reads the item from this view's adapter when asked.
        rvInner = view.findViewById<ZTouchInterceptRecyclerView>(R.id.rv)?.apply {
            val spacingConfig = SpacingItemDecoration(object: SpacingItemDecoration.SpacingProvider {
                override fun getSpacingConfiguration(
                    position: Int,
                    view: View,
                    parent: RecyclerView
                ): SpacingConfiguration {
                    return RvSpacingConfiguration(this@ZInputTextType4, position)
                }
            })
            layoutManager = LinearLayoutManager(context)
            // Resolves to this view's setRvAdapter. It builds a UniversalAdapter from the
            // constructor renderers when any were given.
            setRvAdapter(rvData)
            l(spacingConfig)
        }

        inputField?.apply {
            // Numbers with decimals. The key listener accepts digits, '.' and the locale's decimal
            // separator, so where that separator is ',' both characters can be typed.
            setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            editText.keyListener = DigitsKeyListener.getInstance(
                "0123456789." + DecimalFormatSymbols.getInstance().decimalSeparator
            )
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            editText.gravity = Gravity.START
            editText.background = null
        }
        (topContainerTitle?.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin = 0

        inputField?.setTextWatcher(textWatcher)
        // All eight radii use extraSpacing, so every corner of the outer container is rounded.
        ViewUtils2.setCornerBackground(
            outerContainer,
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            floatArrayOf(
                extraSpacing, extraSpacing, extraSpacing, extraSpacing,
                extraSpacing, extraSpacing, extraSpacing, extraSpacing
            )
        )
    }

    override fun onAttachToWindow() {}

    /**
     * Discards anything queued on handler. The View detach callback further down cancels the
     * animators.
     */
    override fun onDetachFromWindow() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Ignored once topItems is set, so the adapter holding the bound items is not swapped out.
     * Null renderers leave adapter null.
     */
    fun setRvAdapter(renderers: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>?) {
        if (topItems != null) return
        rvData = renderers
        adapter = renderers?.let { UniversalAdapter(it) }
        rvInner?.adapter = adapter
    }

    /**
     * Click action of the bottom button while the card is not editable. It hides the bottom and
     * top texts, shows the amount and replays the confetti from the middle container's animation
     * data.
     */
    private fun resetState() {
        bottomButton?.isClickable = false
        bottomText?.visibility = GONE
        topText?.visibility = GONE
        amount?.visibility = VISIBLE
        setupConfetti(data?.middleContainer?.containerAnimation?.animationData)
    }

    /**
     * payload.isEditable is stored into data first, so updateClickListener and the visibility
     * checks below read the new mode. Passing GONE hides the middle and bottom parts in both
     * modes.
     */
    fun handleAnimationPayload(payload: AnimationPayloadState.AnimationPayload) {
        data?.isEditable = payload.isEditable
        setInputEnabled(GONE, payload.isEditable)
        updateClickListener()
        if (payload.isEditable) {
            // Editable branch: it stops any collapse in progress and restores the expanded layout
            // at WRAP_CONTENT height. Each optional part is shown only when its data is present.
            cancelAnimations()

            inputTextContainer?.visibility = VISIBLE
            amount?.visibility = GONE
            confetti?.visibility = GONE
            // The list comes back only if items were bound earlier.
            rvInner?.visibility = if(topItems != null) VISIBLE else GONE
            setBottomVisibility(GONE)
            setMiddleVisibility(View.GONE)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()

            bottomText?.visibility = if(data?.bottomContainer?.title != null) View.VISIBLE else View.GONE
            separator?.visibility = if(data?.bottomContainer?.title != null) View.VISIBLE else View.GONE
            bottomImage?.visibility = if(data?.bottomContainer?.image != null) View.VISIBLE else View.GONE
            topContainerTitle?.visibility = if(data?.topContainer?.title != null) View.VISIBLE else View.GONE
            setMidContainerPill(data?.middleContainer?.pill1)
            topText?.visibility = View.VISIBLE

            // Fits the font to the current text; the true argument also makes updateTextSize call
            // resetAnimators.
            updateTextSize(this@ZInputTextType4, inputField?.editText?.text?.toString(), true)
            (topContainerTitle?.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin =
                0
            outerContainer?.also {
                ViewUtils2.setMargins(
                    it,
                    pageSideSpacing, 0,
                    pageSideSpacing, 0
                )
            }
        } else {
            // Non-editable branch: it hides the list, texts and bottom image, and centres the
            // typed amount.
            bottomImage?.visibility = GONE
            rvInner?.visibility = GONE

            bottomText?.visibility = GONE
            separator?.visibility = GONE
            topText?.visibility = GONE
            topContainerTitle?.visibility = GONE
            inputField?.editText?.gravity = Gravity.CENTER
            cancelAnimations()
            // A fresh set animates the height from the current measured height down to the target,
            // while the chosen views animate alongside it.
            animatorSet = AnimatorSet()
            heightAnimator = ValueAnimator.ofInt(this.height, getTargetHeightForContainer())
            heightAnimator?.apply {
                duration = 450
                addUpdateListener(HeightAnimatorUpdateListener(this@ZInputTextType4))
                addListener(DetailPageAnimatorListener(this@ZInputTextType4))
            }

            // One animator from AnimatorUtil for each view that exists; a null view gives a null
            // animator, which the chained with calls below skip.
            val bottomAnimator = bottomButton?.let { createFadeAnimator(it) }
            val dividerAnimator = divider?.let { createFadeAnimator(it) }
            val topTagAnimator = topTag?.let { createFadeAnimator(it) }
            val topImageAnimator = topImage?.let { createFadeAnimator(it) }
            val topLottieAnimator = topLottie?.let { createFadeAnimator(it) }
            val spaceAnimator = space?.let { createFadeAnimator(it) }
            val middleContainerAnimator = middleContainerBox?.let { createFadeAnimator(it) }

            // Views that join the height animation: with an animatedTitle, the tag, image, Lottie,
            // space and middle box join, plus the button and divider when a button exists. Without
            // an animatedTitle only the button and divider join, or the height runs alone when
            // there is no button. With no button, the bottom row is hidden before the animation
            // starts.
            if(data?.middleContainer?.inputData?.animatedTitle != null) {
                if (data?.bottomContainer?.button != null) {
                    animatorSet?.play(heightAnimator)
                        ?.with(bottomAnimator)
                        ?.with(dividerAnimator)
                        ?.with(topTagAnimator)
                        ?.with(topImageAnimator)
                        ?.with(topLottieAnimator)
                        ?.with(spaceAnimator)
                        ?.with(middleContainerAnimator)
                } else {
                    setBottomVisibility(GONE)
                    animatorSet?.play(heightAnimator)
                        ?.with(topTagAnimator)
                        ?.with(topImageAnimator)
                        ?.with(topLottieAnimator)
                        ?.with(spaceAnimator)
                        ?.with(middleContainerAnimator)
                }
            } else {
                if (data?.bottomContainer?.button != null) {
                    animatorSet?.play(heightAnimator)
                        ?.with(bottomAnimator)
                        ?.with(dividerAnimator)
                } else {
                    setBottomVisibility(GONE)
                    animatorSet?.play(heightAnimator)
                }
            }

            // Setting the set's duration applies 450 ms to every child animation.
            animatorSet?.duration = 450
            animatorSet?.start()
            (topContainerTitle?.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin =
                pageSideSpacing
            // With an animatedTitle, the input moves down by pageSideSpacing and the card gets a
            // negative top margin. The translation reset and the amount's -110 offset are posted,
            // so they run on a later main-thread turn after these margin changes.
            if(data?.middleContainer?.inputData?.animatedTitle != null) {
                inputTextContainer?.also { it1 ->
                    ViewUtils2.setMargins(
                        it1,
                        0, pageSideSpacing,
                        0, 0
                    )
                }
                outerContainer?.also {
                    val neg = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative)
                    ViewUtils2.setMargins(
                        it,
                        pageSideSpacing, neg,
                        pageSideSpacing, 0
                    )
                }
                inputTextContainer?.post {
                    resetTranslation()
                }
                amount?.post { amount?.translationY = -(110.toFloat()) }
            } else {
                // Without an animatedTitle, the translation is reset at once and topText shows the
                // pill1 header in place of the middle container. The input's margins are zeroed,
                // and the card keeps only its side margins.
                resetTranslation()
                topText?.visibility = VISIBLE
                topText?.also { it1 -> ViewUtils2.setTextData(it1, ZTextData.Companion.build(33, data?.middleContainer?.pill1?.header, colorResId = R.color.sushi_grey_600)) }
                setMiddleVisibility(GONE)
                inputTextContainer?.also { it1 ->
                    ViewUtils2.setMargins(
                        it1,
                        0, 0,
                        0, 0
                    )
                }
                outerContainer?.also {
                    ViewUtils2.setMargins(
                        it,
                        pageSideSpacing, 0,
                        pageSideSpacing, 0
                    )
                }
            }
        }
    }

    /**
     * Applies one visibility to the bottom button and its divider together.
     */
    fun setBottomVisibility(visible: Int) {
        bottomButton?.visibility = visible
        divider?.visibility = visible
    }

    /**
     * Applies one visibility to all five middle-container views.
     */
    fun setMiddleVisibility(visible: Int) {
        topLottie?.visibility = visible
        topImage?.visibility = visible
        topTag?.visibility = visible
        space?.visibility = visible
        middleContainerBox?.visibility = visible
    }

    /**
     * Listeners are removed only after cancel, so they still receive the cancel callbacks. View
     * animations on the input container and the amount are cleared as well.
     */
    fun cancelAnimations() {
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        heightAnimator?.cancel()
        heightAnimator?.removeAllListeners()
        inputTextContainer?.clearAnimation()
        amount?.clearAnimation()
    }

    /**
     * id is used as a visibility for the middle and bottom parts. When it is null, it defaults to
     * GONE while editable and VISIBLE otherwise. The bottom row stays GONE when there is no
     * button.
     */
    fun setInputEnabled(id: Int?, isEditable: Boolean) {
        inputField?.editText?.isEnabled = isEditable
        if (isEditable) {
            inputField?.also { txtField ->
                // Focus the field and show the keyboard once it has been laid out
                if (!txtField.isLaidOut || txtField.isLayoutRequested) {
                    txtField.addOnLayoutChangeListener(FocusOnLayoutChangeListener(this))
                } else {
                    zTextInputField?.requestFocus()
                    zTextInputField?.editText?.let {
                        val imm =
                            it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }

            setMiddleVisibility(id ?: GONE)
            setBottomVisibility(id ?: GONE)
        } else {
            // Disabling a field that holds focus reports the focus loss to interaction.
            inputField?.let {
                if (it.editText?.isFocused == true) {
                    interaction?.onFocusChange(false)
                }
            }
            setMiddleVisibility(id ?: VISIBLE)

            if(data?.bottomContainer?.button != null) {
                setBottomVisibility(id ?: VISIBLE)
            } else {
                setBottomVisibility(GONE)
            }
        }
    }

    /**
     * layoutTransition is removed while the bottom part is rebound in non-editable mode, so these
     * changes are not animated; a new LayoutTransition is installed afterwards. The button is left
     * hidden here.
     */
    private fun setupBottomContainer(type: InputTextDataType4?) {
        if(data?.isEditable != true) {
            layoutTransition = null
        }

        ViewUtils2.setTextData(
            bottomText,
            ZTextData.Companion.build(
                id = 31,
                title = type?.bottomContainer?.title,
                colorResId = R.color.sushi_grey_400
            )
        )
        bottomButton?.setButtonData(data?.bottomContainer?.button)
        bottomButton?.visibility = GONE
        ViewUtils2.setImageData(bottomImage, type?.bottomContainer?.image, 2f)

        if(data?.isEditable != true) {
            layoutTransition = LayoutTransition()
        }
    }

    /**
     * Uses the same layoutTransition bracketing as setupBottomContainer.
     */
    private fun setupTopContainer(container: InputText4TopContainer?) {
        if(data?.isEditable != true) {
            layoutTransition = null
        }
        ViewUtils2.setTextData(
            topContainerTitle,
            ZTextData.Companion.build(
                id = 42,
                title = container?.title,
                colorResId = R.color.sushi_grey_500
            )
        )
        // Items are adopted only once. The first non-empty list fills the adapter: one item sizes
        // the list to its content, more than one to the parent width. An absent or empty list
        // clears the adapter and hides the list. After adoption, later binds only show the list
        // again.
        if(topItems == null) {
            container?.items?.takeIf { it.isNotEmpty() }?.let {
                topItems = it
                rvInner?.layoutParams?.width = if (it.size == 1) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                rvInner?.visibility = VISIBLE
                adapter?.setItems(it)
            } ?: run {
                adapter?.clearItems()
                rvInner?.visibility = GONE
            }
        } else if(topItems?.isNotEmpty() == true) {
            rvInner?.visibility = VISIBLE
        }
        // In non-editable mode the title and list are hidden whatever the steps above decided.
        if(data?.isEditable != true) {
            topContainerTitle?.visibility = GONE
            rvInner?.visibility = GONE
            layoutTransition = LayoutTransition()
        }
    }

    /**
     * The local copy shadows the field and holds the same value.
     */
    private fun setupMiddleContainer(container: InputText4MiddleContainer?) {
        val extraSpacing = extraSpacing
        topText?.compoundDrawablePadding = microSpacing
        setMidContainerPill(container?.pill1)

        // The tag, the amount text and the box decoration are set up only when both an
        // animatedTitle and a stickyContainer exist. Otherwise the box loses its background.
        if(container?.inputData?.animatedTitle != null && container.stickyContainer != null) {
            topTag?.also {
                ViewUtils2.setTextData(it, ZTextData.Companion.build(14, data?.middleContainer?.stickyContainer?.stickyTitle, colorResId = R.color.sushi_blue_600))
            }
            amount?.also {
                ViewUtils2.setTextData(it, ZTextData.Companion.build(48, data?.middleContainer?.inputData?.animatedTitle, colorResId = R.color.sushi_grey_900))
            }

            var isSticker = false
            // A non-empty Lottie URL in the sticker image takes priority: the Lottie loops forever
            // and the static image is hidden. Otherwise the image data goes to topImage and the
            // Lottie is hidden.
            data?.middleContainer?.stickyContainer?.image?.also {
                val animationData = it.animationData
                val url = animationData?.url
                if(animationData != null && url != null && url.length > 0) {
                    isSticker = true
                    topImage?.visibility = GONE
                    topLottie?.visibility = VISIBLE
                    topLottie?.setAnimationFromUrl(it.animationData?.url)
                    topLottie?.playLottieAnimation()
                    topLottie?.repeatCount = LottieDrawable.INFINITE
                }
            }
            if(!isSticker) {
                ViewUtils2.setImageData(topImage, data?.middleContainer?.stickyContainer?.image, null)
                topLottie?.visibility = GONE
            }

            // Writes stroke colour, stroke width and radii into the data's own gradientColorData
            // before drawing it, so binding changes the data object. The first four radii get
            // extraSpacing and the last four 0. Without a gradient, a stroked plain background
            // with the same radii and colours is used.
            data?.middleContainer?.stickyContainer?.gradientColorData?.let {
                it.strokeColor = ZColorData.Companion.create(ColorData("grey", "100"))
                it.strokeWidth = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, context)
                it.cornerRadiusArray = floatArrayOf(extraSpacing, extraSpacing, extraSpacing, extraSpacing, 0f, 0f, 0f, 0f)
                middleContainerBox?.let { box ->
                    ViewUtils2.setGradientBackground(box, it, ContextCompat.getColor(context, R.color.sushi_blue_200), GradientDrawable.Orientation.LEFT_RIGHT)
                }
            } ?: run {
                ViewUtils2.setStrokedBackground(middleContainerBox, ContextCompat.getColor(context, R.color.sushi_blue_200), floatArrayOf(extraSpacing, extraSpacing, extraSpacing, extraSpacing, 0f, 0f, 0f, 0f),
                    ContextCompat.getColor(context, R.color.sushi_grey_100),
                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, context),
                    null,
                    null
                )
            }
        } else {
            middleContainerBox?.background = null
        }

        // Hidden here; setupInputField then calls setInputEnabled, which sets the final
        // visibility.
        setMiddleVisibility(GONE)
        setupInputField(container?.inputData)
    }


    /**
     * Empty text goes through setRawText, so the watcher does not see it. Other text, including
     * null, is set with the watcher still attached. Any '.' is first swapped for the formatter's
     * decimal separator, e.g. "12.5" becomes "12,5" where that separator is ','.
     */
    private fun setupInputField(data: InputText4FieldData?) {
        if (data?.titleData?.text?.isEmpty() == true) {
            setRawText("")
        } else {
            inputField?.editText?.setText(data?.titleData?.text?.let {
                it.replace('.', this.data?.middleContainer?.inputData?.currencyFormatter?.decimalFormatSymbols?.decimalSeparator ?: '.')
            })
        }

        data?.prefix?.also {
            prefixView?.visibility = VISIBLE
            ViewUtils2.setTextData(
                prefixView,
                ZTextData.Companion.build(39, it, colorResId = R.color.sushi_grey_400)
            )
        } ?: run {
            prefixView?.visibility = GONE
        }

        data?.hint?.also {
            inputField?.editText?.hint = it.text
        }
        // Sizes the font by measuring the prefix text, then enables input according to
        // data.isEditable, treating a missing flag as editable.
        updateTextSize(this, this.data?.middleContainer?.inputData?.prefix?.text ?: "")
        this.setInputEnabled(null, this.data?.isEditable ?: true)
        updateClickListener()
    }

    /**
     * Subtracts from the full height each part that collapsing removes, plus the share of the
     * field freed by shrinking its text. The target text size is the smaller of size_27 and the
     * current size. Example: a field 200 px tall with 100 px text and a 60 px target trims 200 −
     * 200·60/100 = 80 px; text already at or below size_27 trims nothing.
     */
    private fun getTargetHeightForContainer(): Int {
        val currentTextPixels = inputField?.editText?.textSize?.toInt() ?: resources.getDimensionPixelSize(R.dimen.size_27)
        val targetTextPixels = Math.min(resources.getDimensionPixelSize(R.dimen.size_27), currentTextPixels)
        val currentTextHeight = (inputField?.height?.toFloat() ?: 0f )
        val targetTextHeight = currentTextHeight - (currentTextHeight * targetTextPixels.toFloat() / currentTextPixels.toFloat())
        // The list, title, bottom text and bottom image count only when their data exists.
        val heightRv = rvInner?.run { if (data?.topContainer?.items == null)  {0} else {ViewUtils2.getViewHeight(this)} } ?: 0
        val heightTopText = topContainerTitle?.run { if (data?.topContainer?.title == null)  {0} else {ViewUtils2.getViewHeight(this)} } ?: 0
        val heightBottomText = bottomText?.run { if (data?.bottomContainer?.title == null)  {0} else {ViewUtils2.getViewHeight(this)} } ?: 0
        // With no button this reuses the bottom text height; with a button it is 0.
        val heightBottomButton = if (data?.bottomContainer?.button == null) heightBottomText else 0
        val heightBottomImage = bottomImage?.run { if (data?.bottomContainer?.image == null)  {0} else {ViewUtils2.getViewHeight(this)} } ?: 0
        // Adds dimen_20 back when pill1 has a title.
        val extraRedemptionHeight = ViewUtils2.getDimenPx(R.dimen.dimen_20, context)
            .takeIf { data?.middleContainer?.pill1?.title != null } ?: 0
        // The first call stores the current height in cachedHeight. Later calls start from it, so
        // a second collapse is not computed from an already shrunk height.
        val baseHeight = if (cachedHeight > 0) {
            cachedHeight - heightRv - heightTopText - heightBottomText - heightBottomImage - heightBottomButton - targetTextHeight.toInt() + extraRedemptionHeight
        } else {
            cachedHeight = height
            height - heightRv - heightTopText - heightBottomText - heightBottomImage - heightBottomButton - targetTextHeight.toInt() + extraRedemptionHeight
        }
        val rectanglePaddings = ViewUtils2.getDimenPx(R.dimen.dimen_20, context)
        // Adds dimen_20 of padding and finalHeightOfCard (0 when null), then removes macroSpacing.
        // Without an animatedTitle, size_56 and pageSideSpacing are also removed, and topText's
        // height is added back when pill1 has a title.
        val finalHeight = (baseHeight + rectanglePaddings + (data?.finalHeightOfCard ?: 0)) - macroSpacing
        val height = if(data?.middleContainer?.inputData?.animatedTitle == null) {
            val cutHeight = ViewUtils2.getDimenPx(R.dimen.size_56, context)
            val animTopText = topText?.run { if (data?.middleContainer?.pill1?.title == null)
            {0} else {ViewUtils2.getViewHeight(this)} } ?: 0

            finalHeight - cutHeight + animTopText - pageSideSpacing
        } else {
             finalHeight
        }
        return height
    }

    /**
     * The colour is applied to both the field and the prefix. Only the strike-through bit of
     * paintFlags changes; other flags are kept.
     */
    fun setTextColorWithStrike(color: Int, strikethrough: Boolean) {
        inputField?.editText?.setTextColor(color)
        prefixView?.setTextColor(color)
        inputField?.editText?.also { editText ->
            val currentPaintFlags = editText.paintFlags
            inputField?.editText?.paintFlags = if (strikethrough) {
                currentPaintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                currentPaintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    /**
     * Cancels property animations on every animated view and returns to the editable arrangement:
     * input shown; amount, confetti, middle and bottom parts hidden.
     */
    fun resetAnimators() {
        resetTranslation()
        inputTextContainer?.visibility = VISIBLE
        amount?.visibility = GONE
        confetti?.visibility = GONE
        amount?.animate()?.cancel()
        inputTextContainer?.animate()?.cancel()
        topLottie?.animate()?.cancel()
        topImage?.animate()?.cancel()
        topTag?.animate()?.cancel()
        space?.animate()?.cancel()
        divider?.animate()?.cancel()
        middleContainerBox?.animate()?.cancel()
        bottomButton?.animate()?.cancel()
        setMiddleVisibility(GONE)
        setBottomVisibility(GONE)
    }

    /**
     * Resting transform: amount offset by -110, input container at zero translation and unit
     * scale, text grey 900 without strike.
     */
    fun resetTranslation() {
        amount?.translationY = -110f
        inputTextContainer?.translationY = 0f
        inputTextContainer?.scaleX = 1f
        inputTextContainer?.scaleY = 1f
        setTextColorWithStrike(ContextCompat.getColor(context, R.color.sushi_grey_900), false)
    }

    /**
     * A lone decimal separator is written as typed. Other text is normalised by formatAmount and
     * reformatted by the currency formatter. A trailing ".", ".0" or ".00" is added back using the
     * locale separator, e.g. "1.234,0" → "1234.0" → formatted value plus ",0" where ',' is the
     * separator. Text BigDecimal cannot parse clears the field, and nothing is written when no
     * currencyFormatter is set.
     */
    private fun setCommas(rawText: String?) {
        if (rawText.isNullOrEmpty()) return
        if (rawText.singleOrNull() ==
            data?.middleContainer?.inputData?.currencyFormatter?.decimalFormatSymbols?.decimalSeparator
        ) {
            setRawText(rawText)
        } else {
            try {
                val formattedText = formatAmount(rawText)
                val decimalSeparator =
                    data?.middleContainer?.inputData?.currencyFormatter?.decimalFormatSymbols?.decimalSeparator ?: '.'
                val decimalPoint = when {
                    formattedText.endsWith(".", false) -> "$decimalSeparator"
                    formattedText.endsWith(".0", false) -> "${decimalSeparator}0"
                    formattedText.endsWith(".00", false) -> "${decimalSeparator}00"
                    else -> ""
                }
                data?.middleContainer?.inputData?.currencyFormatter?.also {
                    setRawText(ViewUtils2.formatWithCurrency(BigDecimal(formattedText), it) + decimalPoint)
                }
            } catch (e: NumberFormatException) {
                setRawText("")
            }
        }
    }

    /**
     * Editable: the button has no click action. Otherwise a click runs resetState.
     */
    fun updateClickListener() {
        if(data?.isEditable == true) {
            bottomButton?.setOnClickListener(null)
        } else {
            bottomButton?.setOnClickListener { resetState() }
        }
    }

    /**
     * With a bgColor, padding is extraPaddingPx horizontally and macroSpacing vertically;
     * otherwise only macroSpacing on top. A pill shows its title on topText with a rounded stroked
     * background, transparent where a colour cannot be resolved. No pill hides topText.
     */
    private fun setMidContainerPill(container: InputText4PillContainer?) {
        val view = topText
        val padding = macroSpacing
        if (container?.bgColor != null && view != null) {
            view.setPadding(extraPaddingPx, padding, extraPaddingPx, padding)
        } else {
            view?.setPadding(0, padding, 0, 0)
        }
        container?.also { pillContainer ->
            view?.visibility = VISIBLE
            view?.also {
                ViewUtils2.setTextData(
                    it, ZTextData.Companion.build(id = 33, title = pillContainer.title, colorResId = R.color.sushi_grey_600)
                )
            }

            view?.also { textView ->
                ViewUtils2.setRoundedStrokeBackground(textView,
                    ViewUtils2.getColorFromData(context, pillContainer.bgColor) ?: ContextCompat.getColor(context, R.color.color_transparent),
                    ViewUtils2.getDimenPx(R.dimen.dimen_300, context).toFloat(),
                    ViewUtils2.getColorFromData(context, pillContainer.borderColor) ?: ContextCompat.getColor(context, R.color.color_transparent),
                    ViewUtils2.getDimenPx(R.dimen.dimen_one_point_five, context)
                )
            } ?: run {
                view?.background = null
            }
        } ?: run {
            view?.visibility = GONE
        }
    }

    // Each edit of the field: shows it grouped (or raw) and writes the amount back to the data.
    fun onInputTextChanged(text: String?) = updateText(this, text)

    fun getAdapter(): UniversalAdapter? = adapter

    fun getBottomButton(): ZButton? = bottomButton

    fun getBottomImage(): ZRoundedImageView? = bottomImage

    fun getInteraction(): ZInputType3VH.Interaction? = interaction

    fun getRecyclerView(): ZTouchInterceptRecyclerView? = rvInner

    /**
     * Aliases inputField. Setting it changes which field the other methods act on, but does not
     * move the watcher, key listener or input type set up in init.
     */
    var zTextInputField: ZTextInputField?
        get() = inputField
        set(value) {
            inputField = value
        }

    /**
     * Replaces only the reference; the list's adapter is not changed.
     */
    fun setAdapter(universalAdapter: UniversalAdapter?) {
        adapter = universalAdapter
    }

    fun setBottomButton(zButton: ZButton?) {
        bottomButton = zButton
    }

    fun setBottomImage(zRoundedImageView: ZRoundedImageView?) {
        bottomImage = zRoundedImageView
    }

    fun setInteraction(interactionParam: ZInputType3VH.Interaction?) {
        interaction = interactionParam
    }

    fun setRecyclerView(recyclerView: ZTouchInterceptRecyclerView?) {
        rvInner = recyclerView
    }


    /**
     * Every animator here uses 450 ms, matching the height animation.
     */
    fun createFadeAnimator(view: View): ObjectAnimator {
        return AnimatorUtil.createAnimator(view, 450L)
    }

    /**
     * When the view leaves the window, it cancels the animators and reports focus loss if the
     * field was focused.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
        inputField?.let {
            if (it.editText?.isFocused == true) {
                interaction?.onFocusChange(false)
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0

        /**
         * Finds by binary search the largest font whose measured width fits, between
         * sushi_textsize_100 and the title's font size (48sp when titleData has no font).
         * Available width is the screen width minus eight page side spacings minus twice the
         * prefix and suffix icon widths, e.g. 1080 − 8·16 − 2·(30 + 40) = 812 px.
         */
        fun updateTextSize(type: ZInputTextType4, text: String?, resetAnimators: Boolean? = false) {
            val data = ZTextData.Companion.build(id = 36, title = type.data?.middleContainer?.inputData?.prefix, colorResId = R.color.sushi_grey_400)
            val widthPrev = SnippetViewUtils.getTextBounds(type.data?.middleContainer?.inputData?.prefix?.text ?: "",
                AtomicInitKt.getDimension(ZTextView.TextSizeResolver.bestXmlResForSpTextSize(data.type ?: 23)),
                ViewUtils2.getTypeface(data.type ?: 23))
            val iconOne = SnippetViewUtils.getTextBounds(ZIconData.Companion.createWithDefaults(type.data?.middleContainer?.inputData?.titleData?.suffixIcon).icon,
            ViewUtils2.getIconSize(type.data?.middleContainer?.inputData?.titleData?.suffixIcon), ResourcesCompat.getFont(type.context, R.font.wasabicons))
            val widthMax = ViewUtils2.getScreenWidth(type.context) - type.pageSideSpacing * 8 - ( widthPrev.width() + iconOne.width()) * 2
            // The field's text type follows titleData, defaulting to 39.
            val titleDataType = ZTextData.Companion.build(id = 39, title = type.data?.middleContainer?.inputData?.titleData).type ?: 39
            type.inputField?.setZTextViewType(titleDataType)
            var textSize = AtomicInitKt.getDimension(R.dimen.sushi_textsize_100)
            val maxTextSize =
                type.data?.middleContainer?.inputData?.titleData?.font?.let { AtomicInitKt.getDimension(ZTextView.TextSizeResolver.bestXmlResForSpTextSize(
                    type.data?.middleContainer?.inputData?.titleData?.let { it1 ->
                        ZTextData.Companion.build(39, it1).type
                    } ?: 39
                )) }
                    ?: AtomicInitKt.getDimension(R.dimen.text_size_48sp)
            var bestTextSize = textSize.toInt()
            var mutMaxTextSize = maxTextSize.toInt()
            // Binary search for the largest text size whose width fits the available space
            while(bestTextSize <= mutMaxTextSize) {
                val mid = (bestTextSize + mutMaxTextSize) / 2
                val width = SnippetViewUtils.getTextBounds(text ?: "", mid.toFloat(), ViewUtils2.getTypeface(titleDataType))

                // With bounds 10 and 40: mid 25 fits, so the low bound becomes 26; mid 33 is too
                // wide, so the high bound becomes 32; and so on. textSize ends at the last mid
                // that fit, or stays at the minimum if none fit.
                if (width.width() > widthMax) {
                    mutMaxTextSize = mid - 1
                } else {
                    bestTextSize = mid + 1
                    textSize = mid.toFloat()
                }
            }

            // The prefix is drawn 2·miniSpacing smaller than the amount; both sizes are set in
            // pixels.
            val prefixTextSize = textSize - type.miniSpacing * 2
            type.inputField?.editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            type.prefixView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, prefixTextSize)
            if(resetAnimators == true) {
                type.resetAnimators()
            }
        }

        fun updateText(
            type: ZInputTextType4,
            text: String?
        ) {
            // Grouping is applied unless disableGrouping is true; either path also resizes the
            // font.
            if(type.data?.middleContainer?.inputData?.disableGrouping != true) {
                type.setCommas(text)
            } else {
                type.setRawText(text)
            }
            // Overwrites the data's text with the plain amount from formatAmount, then hands the
            // whole middle container to handleFormField.
            type.data?.middleContainer?.also {
                it.inputData?.apply {
                    this.text = type.formatAmount(text)
                }
                type.interaction?.handleFormField(it)
            }
        }
    }

    /**
     * Shows the confetti and plays it from the URL; repeatCount falls back to 0.
     */
    private fun setupConfetti(data: AnimationData?) {
        confetti?.apply {
            visibility = VISIBLE
            setAnimationFromUrl(data?.url)
            repeatCount = data?.repeatCount ?: 0
            playLottieAnimation()
        }
    }

    /**
     * Returns the amount in plain form. It strips grouping separators (unless grouping is
     * disabled), drops every character except digits, '.' and ',', turns the locale decimal
     * separator into '.', then removes the prefix text. E.g. with '.' grouping and ',' decimal,
     * "1.234,5" → "1234,5" → "1234.5". Null gives "".
     */
    fun formatAmount(amount: String?): String {
        val num = amount.orEmpty().trim().let {
            if(data?.middleContainer?.inputData?.disableGrouping == true) {
                it
            } else {
                var splitText = ""
                for (index in 0 until it.length) {
                    val groupingSeparator =
                        data?.middleContainer?.inputData?.currencyFormatter?.decimalFormatSymbols?.groupingSeparator ?: ','
                    if (it[index] != groupingSeparator) {
                        splitText += it[index]
                    }
                }
                splitText
            }
        }.replace("[^0-9.,]".toRegex(), "").let {
            it.replace(data?.middleContainer?.inputData?.currencyFormatter?.decimalFormatSymbols?.decimalSeparator ?: '.', '.')
        }.let {
            data?.middleContainer?.inputData?.prefix?.text?.let { prefix ->
                it.removePrefix(prefix)
            } ?: it
        }
        return num

    }

    /**
     * Writes text without textWatcher observing it, resizes the font to fit, and puts the cursor
     * at the end.
     */
    fun setRawText(rawText: String?) {
        val watcher = textWatcher
        inputField?.removeTextWatcher(watcher)
        inputField?.editText?.setText(rawText)
        inputField?.setTextWatcher(watcher)
        updateTextSize(this, rawText)
        inputField?.editText?.setSelection(inputField?.editText?.text?.length ?: 0)
    }

    /**
     * Null data returns early and keeps the previous binding. An inputFilter replaces every
     * existing filter on the field. data is stored first because the setup steps read this.data.
     */
    override fun setData(data: InputTextDataType4?) {
        this.data = data ?: return
        data.middleContainer?.inputData?.inputFilter?.also {
            inputField?.editText?.filters = arrayOf(it)
        }
        setupTopContainer(data.topContainer)
        setupMiddleContainer(data.middleContainer)
        setupBottomContainer(data)
    }
}
