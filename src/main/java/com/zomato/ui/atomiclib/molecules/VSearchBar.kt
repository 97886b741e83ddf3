/*
 * A compound search field built from an inflated layout: an edit text with a left icon, a clear
 * cross, a mic icon with a separator, a right filter button with a count tag, and a right
 * container that shows a Lottie animation, a URL image or a Base64 image. Typing flows through one
 * TextWatcher. It holds back non-empty text for debounceDelayMs on the main looper before calling
 * the OnSearchBarListener, and it reports an emptied field at once with the text captured before
 * the deletion. The isRightContainerSuppressed flag, the mic flag and the last right container
 * data together decide which right-side views show; updateIconVisibility and refreshRightContainer
 * apply them again after changes. Attach and detach work as a pair: detaching cancels pending
 * callbacks and parks the listener, and attaching registers the watcher again and restores that
 * listener.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.application.zomato.district.R
import com.zomato.sushilib.atoms.views.CornerRadiusView
import com.zomato.ui.atomiclib.StyleableAttrs
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setImportance

/**
 * Implements CornerRadiusView. The style applied in init puts the rounded fill and border on
 * vsearchParent, while the bar's own background is cleared to transparent.
 */
class VSearchBar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), CornerRadiusView {

    // When true, the cross stays hidden while typing, the mic stays hidden, and
    // setRightContainerData draws no image or animation. Setting it redraws nothing by itself, so
    // call refreshRightContainer afterwards.
    var isRightContainerSuppressed: Boolean = false

    // Callback order: onTextChanged arrives after the debounce delay with non-empty text, and
    // onTextCleared arrives at once when the field becomes empty. onClearRequested follows the
    // cross emptying the field. onActionSelected carries null from the left icon, or the right
    // container's click action.
    interface OnSearchBarListener {
        fun onTextChanged(text: String)
        fun onTextCleared(oldText: String)
        fun onClearRequested()
        fun onActionSelected(action: ActionItemData?)

        /**
         * Default no-op. It is called each time setRightContainerData binds non-null data, even
         * while suppressed, before any image or animation is set up.
         */
        fun onRightContainerBound(rightContainer: FrameLayout, toolTipProvider: SearchBarRightContainerData) {}
    }

    val vsearchParent: LinearLayout
    internal val micSeparator: ZSeparator
    private val micIcon: ZIconFontTextView
    private val rightFilterLayout: LinearLayout
    private val rightTag: ZTag
    val rightIcon: ZIconFontTextView
    private val leftIcon: ZIconFontTextView
    // Null while the view is detached; the value is parked in detachedListener and put back on
    // attach.
    internal var textChangeListener: VSearchBar.OnSearchBarListener? = null
    val editText: EditText
    internal val autoCompleteTextView: ZTextView
    val editTextFrameLayout: FrameLayout
    val iconCross: ZIconFontTextView
    private val progressBar: ProgressBar
    val viewFlipper: ZViewFlipper
    // The setter takes another JVM name so setHint() below can be called by name from Kotlin too.
    var hint: String = ""
        @JvmName("assignHint") set(value) {
            field = value
            editText.hint = value
        }

    // Null becomes an empty string. The call goes through the hint property, so the stored value
    // and the edit text's hint stay in step.
    fun setHint(hint: String?) {
        this.hint = hint.orEmpty()
    }

    // The keyboard action of the search field (search, done ...).
    var imeOptions: Int
        get() = editText.imeOptions
        @JvmName("assignImeOptions") set(value) {
            editText.imeOptions = value
        }
    // Serves both as the wait before onTextChanged fires and as the length of a deletion window
    // during which pendingText is not captured again.
    internal var debounceDelayMs: Long = 300L

    // Text as it stood before the first deletion in a window, passed to onTextCleared as oldText.
    // Example: with "pizza" in the field, holding backspace captures "pizza" once, and further
    // deletions within 300 ms leave it as is, so clearing the field reports "pizza".
    internal var pendingText: String = ""
    // Holds only the debounced onTextChanged runnable. Every text change clears it, so only the
    // last change in a burst reaches the listener.
    private val mainHandler = Handler(Looper.getMainLooper())
    // Carries the 1500 ms Lottie timeout and is cleared on detach.
    internal val animationHandler = Handler(Looper.getMainLooper())

    internal val rightContainer: FrameLayout
    private val rightImage: ZRoundedImageView
    internal val rightAnimationView: ZLottieAnimationView
    internal var lastSelection = -1
    private var micEnabled: Boolean = false

    // With a count shown, the tag gets a negative start spacing; without one it gets the smallest
    // positive spacing.
    fun updateRightTagSpacing(hasRightTag:Boolean){
        val rightMargin = if(hasRightTag) R.dimen.sushi_spacing_micro_negative else R.dimen.sushi_spacing_femto
        ViewUtils2.setViewSpacing(rightTag, start = rightMargin)
    }

    // The mic shows only when enabled and not suppressed. In that case the right container and
    // separator are also made visible and the animation and image are hidden, so the mic takes
    // over the container, and the cross's end spacing shrinks. Otherwise only the mic is hidden
    // and the cross gets base spacing; the container and separator keep whatever state
    // setRightContainerData left.
    fun updateIconVisibility() {
        if (micEnabled && !isRightContainerSuppressed){
            rightContainer.visibility = View.VISIBLE
            micIcon.visibility = View.VISIBLE
            micSeparator.visibility = View.VISIBLE
            rightAnimationView.visibility = View.GONE
            rightImage.visibility = View.GONE
            ViewUtils2.setViewSpacing(iconCross, end = R.dimen.sushi_spacing_femto)
        } else{
            micIcon.visibility = View.GONE
            ViewUtils2.setViewSpacing(iconCross, end = R.dimen.sushi_spacing_base)
        }
    }

    fun setEnableMic(enableMic: Boolean) {
        micEnabled = enableMic
        updateIconVisibility()
    }

    // Only used as a throttle marker for deletions, it handles no messages
    private val debounceHandler = Handler(Looper.getMainLooper())
    // Added in init and again on every attach, and removed on detach.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // after < count means characters are being removed, e.g. a backspace replaces count 1
            // with after 0. Only the first deletion while no message 0 is queued captures the
            // text, and it then queues message 0 to mark the window. setText("") on non-empty text
            // also passes here, so the cross captures the old text as well.
            if (after < count && !debounceHandler.hasMessages(0)) {
                pendingText = s?.toString() ?: ""
                debounceHandler.sendEmptyMessageDelayed(0, debounceDelayMs)
                if (textChangeListener != null) {
                    s?.toString()
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text: String? = s?.toString()
            val tempListener = textChangeListener
            // Dropping the earlier queued callback restarts the delay on each change. Typing "piz"
            // then "pizz" within 300 ms sends only "pizz", 300 ms after the last change.
            mainHandler.removeCallbacksAndMessages(null)
            // The lambda reads textChangeListener when it runs, not tempListener.
            if (!text.isNullOrEmpty()) mainHandler.postDelayed({ textChangeListener?.onTextChanged(text)
            }, debounceDelayMs)
            else tempListener?.onTextCleared(pendingText)
            // Visibility is judged on the edit text's current contents through getText, and the
            // cross never shows while suppressed.
            iconCross.visibility = if (!isRightContainerSuppressed && !TextUtils.isEmpty(this@VSearchBar.getText())) {
                View.VISIBLE
            } else {
                View.GONE
            }
            updateIconVisibility()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Styles vsearchParent rather than the bar. The corner radius comes from the spacingBase
         * dimen and the stroke padding from spacingMini. Null colours fall back to the
         * surface-primary token for the fill and grey 300 for the border.
         */
        fun applyStyle(
                searchBar: VSearchBar,
                overrideSurfaceColor: Int? = null,
                overrideOutlineColor: Int? = null,
                spacingBase: Int = R.dimen.sushi_spacing_base,
                spacingMini: Int = R.dimen.sushi_spacing_mini
        ) {
            val borderWidth =
                    searchBar.context.resources.getDimensionPixelSize(R.dimen.dimen_point_three)
            searchBar.background = null
            searchBar.setBackgroundColor(
                    searchBar.context.resources.getColor(R.color.color_transparent)
            )
            val resolvedSurface =
                    overrideSurfaceColor
                            ?: ViewUtils2.resolveColorToken(
                                    searchBar.context,
                                    ColorToken.COLOR_SURFACE_PRIMARY
                            )
            val cornerRadius = searchBar.context.resources.getDimension(spacingBase)
            val borderColor =
                    overrideOutlineColor
                            ?: searchBar.context.resources.getColor(R.color.sushi_grey_300)
            ViewUtils2.setRoundedBackground(
                    searchBar.vsearchParent,
                    resolvedSurface,
                    cornerRadius,
                    borderColor,
                    borderWidth,
                    null
            )
            val padding = searchBar.context.resources.getDimension(spacingMini)
            val pressedColor = ContextCompat.getColor(searchBar.context, R.color.sushi_grey_500)
            val normalColor = ContextCompat.getColor(searchBar.context, R.color.sushi_grey_400)
            ViewUtils2.setStrokeColors(searchBar.vsearchParent, padding, pressedColor, normalColor)
            // Uses the fixed mini spacing resource, not the spacingMini argument.
            searchBar.setLeftIconPadding(
                    searchBar.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            )
        }
    }

    // Clearing the parked listener keeps a later reattach from bringing back one that was replaced
    // or removed while detached, so passing null removes the listener for good.
    fun setOnTextChangeListener(listener: OnSearchBarListener?) {
        this.textChangeListener = listener
        detachedListener = null
    }

    fun getAutoCompleteTextView(): TextView = autoCompleteTextView

    fun getMicView(): View = micIcon

    fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener) {
        this.editText.setOnEditorActionListener(actionListener)
    }

    fun setupLeftIcon(iconData: IconData?) {
        if (iconData != null) {
            leftIcon.visibility = View.VISIBLE
            ViewUtils2.setIconData(leftIcon, iconData)
        } else {
            leftIcon.visibility = View.GONE
        }
    }

    fun setMicIconColor(color: Int) {
        micIcon.setTextColor(color)
    }

    fun setMicIconColorRes(colorRes: Int) {
        micIcon.setTextColor(context.resources.getColor(colorRes))
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    fun getText() = AndroidUtils.nullToEmpty(editText.text?.toString())

    // Unlike setText, this also puts the cursor at the end. Both calls go through the text
    // watcher.
    fun setInputFieldText(text: CharSequence) {
        editText.setText(text)
        editText.setSelection(editText.length())
    }

    fun setSelection(position: Int) {
        editText.setSelection(position)
    }

    fun setLeftIcon(text: String?) {
        leftIcon.text = text
    }

    fun setImeOptions(options: Int) {
        editText.imeOptions = options
    }

    fun setTextColor(colorRes: Int) {
        editText.setTextColor(colorRes)
    }

    fun setHintColor(colorRes: Int) {
        editText.setHintTextColor(colorRes)
    }

    fun setIconColor(color: Int) {
        leftIcon.setTextColor(color)
    }

    fun setIconColorRes(colorRes: Int) {
        leftIcon.setTextColor(context.resources.getColor(colorRes))
    }

    fun setMicSeparatorColor(@ColorInt color: Int) {
        micSeparator.setSeparatorColor(color)
    }

    fun setEditTextFocus(hasFocus: Boolean) {
        if (hasFocus) {
            editText.requestFocus()
        } else {
            editText.clearFocus()
        }
    }

    fun setMic(listener: () -> Unit) {
        micIcon.setOnClickListener { listener.invoke() }
    }

    fun setLeftIconPadding(padding: Int) {
        leftIcon.setPadding(padding, padding, padding, padding)
    }

    fun setLeftIconBackground(drawable: Drawable) {
        leftIcon.background = drawable
    }

    // Turns the field into a tap target: with no input type, no focus and no cursor, taps go to
    // the click listener, which receives the bar itself rather than the edit text as its view.
    fun setDisabledWithClickListener(clickListener: View.OnClickListener?) {
        editText.inputType = InputType.TYPE_NULL
        editText.isFocusable = false
        editText.isCursorVisible = false
        editText.setOnClickListener { clickListener?.onClick(this) }
    }

    fun setAccessibilityForLeftIcon(importance: Int) {
        setImportance(leftIcon, importance)
    }

    // The same text goes to three places. The delegate overrides the edit text's node description,
    // and the left icon and the whole bar get it as their content description.
    fun setAccessibilityVoiceOver(accessibilityText: String?) {
        editText.accessibilityDelegate = AccessibilityVoiceOverDelegate(accessibilityText)
        leftIcon.contentDescription = accessibilityText
        contentDescription = accessibilityText
    }

    // Order matters. Styled attributes are read and recycled before inflating, and views must be
    // found before the watcher is added and before the hint setter writes to editText. applyStyle
    // runs last, so its background replaces the layout's own.
    init {
        val array = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.vSearchBar, defStyleAttr, defStyleRes)
        // index 1 holds the hint, index 0 whether the view flipper starts on its own
        val hint = array.getString(1) ?: ""
        val enableAnim = array.getBoolean(0, true)
        array.recycle()
        // attachToRoot is true, so the layout's views become children of this bar and findViewById
        // can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_vsearch_bar, this, true)
        editText = findViewById(R.id.edittext)
        autoCompleteTextView = findViewById(R.id.textView)
        editTextFrameLayout = findViewById(R.id.frame_layout)
        iconCross = findViewById(R.id.iconCross)
        micIcon = findViewById(R.id.iconMic)
        micSeparator = findViewById(R.id.micSep)
        leftIcon = findViewById(R.id.leftIcon)
        progressBar = findViewById(R.id.progress_bar)
        rightFilterLayout = findViewById(R.id.rightFilterLayout)
        rightIcon = findViewById(R.id.rightIcon)
        rightTag = findViewById(R.id.rightTag)
        vsearchParent = findViewById(R.id.vsearch_parent)
        viewFlipper = findViewById(R.id.search_bar_view_flipper)
        rightContainer = findViewById(R.id.right_container)
        rightImage = findViewById(R.id.right_image)
        rightAnimationView = findViewById(R.id.right_animation_view)

        editText.addTextChangedListener(textWatcher)
        this.hint = hint
        viewFlipper.setAutoStart(enableAnim)
        // Emptying the text fires the watcher first, so the listener gets onTextCleared before
        // onClearRequested.
        iconCross.setOnClickListener {
            editText.setText("")
            textChangeListener?.onClearRequested()
        }
        leftIcon.setOnClickListener { textChangeListener?.onActionSelected(null) }
        autoCompleteTextView.compoundDrawablePadding = ViewUtils2.getSpacingPx(R.dimen.sushi_spacing_micro, context)
        applyStyle(this)
    }

    fun setAutoCompleteText(text: TextData?) {
        if (text != null) {
            autoCompleteTextView.visibility = View.VISIBLE
            // The text is styled with type 24 and grey 700, and the markdown version falls back to
            // 2 when the data gives none.
            val textData = ZTextData.create(24, text, colorRes = R.color.sushi_grey_700)
            ViewUtils2.setMarkdownText(autoCompleteTextView, textData, markDownVersion = text.markDownVersion ?: 2)
        } else {
            autoCompleteTextView.visibility = View.GONE
        }
    }

    fun setAppliedFiltersCount(filterCount: Int?) {
        // Null, zero or negative counts hide the tag. A count of 3 shows "3" with the negative
        // spacing.
        if (filterCount != null && filterCount > 0) {
            updateRightTagSpacing(true)
            rightTag.visibility = VISIBLE
            rightTag.text = filterCount.toString()
        } else {
            updateRightTagSpacing(false)
            rightTag.visibility = GONE
        }
    }

    fun setParentContainerMargin(data: LayoutConfigData) {
        ViewUtils2.setLayoutConfig(vsearchParent, data)
    }

    /** The filter button at the bar's end: shown with [iconData]'s icon, hidden without one. */
    fun setupRightFilters(iconData: IconData?) {
        // Both a null iconData and a null or empty icon code hide the filter layout.
        if (iconData?.code.isNullOrEmpty()) {
            rightFilterLayout.visibility = GONE
            return
        }
        rightFilterLayout.visibility = VISIBLE
        ViewUtils2.setIconData(rightIcon, iconData)
    }

    /**
     * The bar's surface and border colours (null keeps the defaults, see the companion form) and its
     * top and bottom padding from dimen resources.
     */
    fun applyStyle(bgColor: Int?, borderColor: Int?, topPaddingId: Int, bottomPaddingId: Int) {
        // Runs with the companion's default spacing resources.
        Companion.applyStyle(this, bgColor, borderColor)
        ViewUtils2.setPaddingFromResources(this, top = topPaddingId, bottom = bottomPaddingId)
    }

    fun setRightFilterClickListener(listener: View.OnClickListener) {
        rightFilterLayout.setOnClickListener(listener)
    }

    // Loads from url when it isn't blank, otherwise from the asset named by imageName. On success
    // the listener removes itself, sets and plays the composition, and hides the static image. A
    // task failure hides the animation, the container and the mic separator.
    private fun setupRightContainerLottieAnimationView(animationData: AnimationData) {
        val hideView: (View) -> Unit = { it.visibility = View.GONE }
        val rightImage2 = rightImage

        rightAnimationView.i()
        rightAnimationView.c()
        val url = animationData.url
        val result: LottieTask<LottieComposition> = if (!url.isNullOrBlank()) {
            LottieCompositionFactory.fromUrl(rightAnimationView.context, url)
        } else {
            LottieCompositionFactory.fromAsset(rightAnimationView.context, animationData.imageName)
        }
        // A var, because the success lambda must remove itself; it is assigned right after
        // creation and before registration.
        var listener: LottieListener<LottieComposition>? = null
        val compositionListener = LottieListener<LottieComposition> { composition ->
            listener?.let { result.removeListener(it) }
            rightAnimationView.setComposition(composition)
            rightAnimationView.visibility = View.VISIBLE
            hideView(rightImage2)
            rightAnimationView.playAnimation()
        }
        listener = compositionListener
        result.addListener(compositionListener)
        // Stop waiting for the composition if it has not started playing in time
        animationHandler.postDelayed({
            // The 1500 ms run from setup, so a load that completes later finds its listener
            // already removed, and the view stays hidden.
            if (!rightAnimationView.isAnimating) {
                listener?.let { result.removeListener(it) }
                hideView(rightAnimationView)
            }
        }, 1500L)
        // The Throwable listener passed here unregisters the success listener and hides both the
        // animation and the static image.
        rightAnimationView.b(LottieListener<Throwable> {
            listener?.let { result.removeListener(it) }
            hideView(rightAnimationView)
            hideView(rightImage2)
        })
        // If registering the failure listener throws, the same three views are hidden, and the
        // cause, when present, is logged wrapped in LottieCompositionException.
        try {
            result.addFailureListener {
                rightAnimationView.visibility = View.GONE
                rightContainer.visibility = View.GONE
                micSeparator.visibility = View.GONE
            }
        } catch (e: Exception) {
            rightAnimationView.visibility = View.GONE
            rightContainer.visibility = View.GONE
            micSeparator.visibility = View.GONE
            val cause = e.cause
            cause?.let {
                logException(LottieCompositionException("Search bar lottie crash", it))
            }
        }
    }

    // The right container's data last bound, so it can be drawn again (refreshRightContainer).
    private var rightContainerData: SearchBarRightContainerData? = null

    // The right-side controls under the names the screens use: the mic is the second right icon,
    // the progress bar shows a search in flight, the cross clears the text.
    val secondaryRightIcon: View
        get() = micIcon

    val progressView: ProgressBar
        get() = progressBar

    val clearButton: ZIconFontTextView
        get() = iconCross

    /**
     * Draws the right container again after isRightContainerSuppressed changed: hidden (with its
     * separator) while suppressed, else rebuilt from its last data; the mic follows the flag too.
     */
    fun refreshRightContainer() {
        if (isRightContainerSuppressed) {
            rightContainer.visibility = View.GONE
            micSeparator.visibility = View.GONE
        } else {
            rightContainerData?.let { setRightContainerData(it) }
        }
        updateIconVisibility()
    }

    // Data is stored before anything else, so refreshRightContainer can redraw it later even if
    // drawing is skipped now. Null data hides only the container.
    fun setRightContainerData(data: SearchBarRightContainerData?) {
        rightContainerData = data
        val rightContainer2 = this@VSearchBar.rightContainer
        val rightImage2 = this@VSearchBar.rightImage
        if (data != null) {
            // The click listener is bound even while suppressed, so a tap still sends
            // data.clickAction.
            rightContainer2.setOnClickListener {
                textChangeListener?.onActionSelected(data.clickAction)
            }
            textChangeListener?.onRightContainerBound(rightContainer2, data)
            val animationData = data.rightImage?.animationData
            val rightImage = data.rightImage
            if (!isRightContainerSuppressed) {
                // isTracked is set after tracking, so redraws from refreshRightContainer don't
                // report the same image again.
                if (rightImage == null || !rightImage.isTracked) {
                    val trackingProvider = atomicProvider?.uiKitDataTrackerProvider
                    trackingProvider?.trackViewWithDefaults(rightImage)
                    rightImage?.isTracked = true
                }
                // An animation takes priority: an image with animation data never reaches the url
                // or Base64 branches.
                if (animationData != null) {
                    setupRightContainerLottieAnimationView(animationData)
                } else {
                    rightAnimationView.visibility = View.GONE
                    if (rightImage == null) {
                        rightImage2.visibility = View.GONE
                        rightContainer2.visibility = View.GONE
                        micSeparator.visibility = View.GONE
                    } else if (!rightImage.url.isNullOrBlank()) {
                        setEnableMic(false)
                        rightContainer2.visibility = View.VISIBLE
                        rightImage2.visibility = View.VISIBLE
                        micSeparator.visibility = View.VISIBLE
                        ViewUtils2.setViewSpacing(iconCross, end = R.dimen.sushi_spacing_femto)
                        ViewUtils2.setImageData(rightImage2, rightImage, null)
                        // The bar height dimen is passed for both size arguments.
                        ViewUtils2.setImageSize(rightImage2, rightImage, R.dimen.vsearch_bar_height, R.dimen.vsearch_bar_height)
                    } else if (!rightImage.encodedData.isNullOrBlank()) {
                        val encodedData = rightImage.encodedData
                        setEnableMic(false)
                        rightContainer2.visibility = View.VISIBLE
                        rightImage2.visibility = View.VISIBLE
                        micSeparator.visibility = View.VISIBLE
                        ViewUtils2.setViewSpacing(iconCross, end = R.dimen.sushi_spacing_femto)
                        try {
                            // Malformed Base64 throws IllegalArgumentException. The catch logs it
                            // together with the encoded string and hides the container.
                            val decodedImageData: ByteArray = Base64.decode(encodedData, Base64.DEFAULT)
                            rightImage2.setImageBitmap(BitmapFactory.decodeByteArray(decodedImageData, 0, decodedImageData.size))
                        } catch (e: IllegalArgumentException) {
                            logException(Exception("Search Bar Right Image Decoding Failure", Exception(encodedData, e)))
                            rightContainer2.visibility = View.GONE
                        }
                    } else {
                        rightContainer2.visibility = View.GONE
                        rightImage2.visibility = View.GONE
                        micSeparator.visibility = View.GONE
                    }
                }
            }
        } else {
            rightContainer2.visibility = View.GONE
        }
    }

    // Pending debounced callbacks and the animation timeout are cancelled so none run against a
    // detached view; the watcher and listener are dropped too and restored on reattach.
    private var detachedListener: OnSearchBarListener? = null

    // Removing before adding keeps a single registration, since init already added the watcher and
    // the first attach would otherwise add it twice. A listener set while detached wins over the
    // parked one.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.editText.removeTextChangedListener(textWatcher)
        this.editText.addTextChangedListener(textWatcher)
        if (textChangeListener == null) textChangeListener = detachedListener
        detachedListener = null
    }

    // While detached the watcher is off, so text set in that time updates neither pendingText nor
    // the cross.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainHandler.removeCallbacksAndMessages(null)
        animationHandler.removeCallbacksAndMessages(null)
        rightAnimationView.i()
        this.editText.removeTextChangedListener(textWatcher)
        // The parked listener comes back on attach unless setOnTextChangeListener runs in between.
        detachedListener = textChangeListener
        textChangeListener = null
    }

    // Sets the description after the default node setup, so the edit text announces
    // accessibilityText instead of its own; null leaves the node with no description.
    private class AccessibilityVoiceOverDelegate(private val accessibilityText: String?) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.contentDescription = accessibilityText
        }
    }
}
