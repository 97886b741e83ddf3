/*
 * Renders one selectable radio-style row from ZRadioButton9Data: an optional left image, a title,
 * two subtitles, a bottom tag, a radio button, a loader, and a rounded background with a stroke.
 * setData stores the data in currentData and binds every child from it. Every click path (the row,
 * the radio button, the title and the checked-change listener) reads that same field in
 * performClickAction. A click either plays attention animations on named text views or, for active
 * data, reports the selection to the optional interaction. Inactive data greys and fades the row
 * and disables the radio button, and this runs after the normal radio binding.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.NudgeSnippetViewActionData
import com.zomato.ui.lib.utils.LegacyAnimationUtil
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZRadioSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: ZRadioSnippetType9Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<ZRadioButton9Data> {

    /**
     * Filled in init from theme dimensions and colour tokens; defaultCornerRadius and defaultColor
     * are the fallbacks setData uses when the data gives no radius or colour.
     */
    var defaultCornerRadius = 0
    var defaultColor = 0
    var strokeWidth = 0

    /**
     * Fallback tag text colour used when the tag data resolves no colour of its own.
     */
    val tagTextDefault = ContextCompat.getColor(context, R.color.sushi_grey_700)

    val ACTIVE_ALPHA = 1.0f
    val INACTIVE_ALPHA = 0.7f
    /**
     * Pixel offset given to the left-image barrier margin whenever the data has a left image URL;
     * otherwise that margin is zero.
     */
    val abc = ViewUtils.getDimensionPixelOffset(
        R.dimen.sushi_spacing_between,
        context
    )

    private val radioButton: ZRadioButton
    private val leftImage: ZRoundedImageView
    private val titleView: StaticTextView
    private val subtitle1View: StaticTextView
    private val subtitle2View: StaticTextView
    private val progressView: ZProgressView
    private val loaderContainer: FrameLayout


    private val bottomTag: ZTag
    private val contentContainer: ConstraintLayout
    private val leftImageBarrier: Barrier
    /**
     * Last value passed to setData, including null; every click handler and binding helper reads
     * this field rather than taking an argument.
     */
    var currentData: ZRadioButton9Data? = null

    init {
        defaultCornerRadius = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context)
        defaultColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        strokeWidth = ViewUtils.getDimensionPixelOffset(
            R.dimen.sushi_spacing_pico,
            context
        )

        LayoutInflater.from(context).inflate(R.layout.layout_radio_snippet_type_9, this, true)
        bottomTag = findViewById(R.id.bottom_tag)
        titleView = findViewById(R.id.title)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        radioButton = findViewById(R.id.radioButton)
        leftImage = findViewById(R.id.left_image)
        progressView = findViewById(R.id.progress)
        loaderContainer = findViewById(R.id.loader_container)
        contentContainer = findViewById(R.id.content_container)
        leftImageBarrier = findViewById(R.id.left_image_barrier)

        clipToPadding = true
        // Clipping to the outline keeps children inside the rounded background that setData draws.
        clipToOutline = true

        setOnClickListener {
            performClickAction()
        }

        radioButton?.apply {
            setOnClickListener {
                performClickAction()
            }
        }
        titleView?.apply {
            // The tracking wrapper gets currentData through a lambda, so it reports the data bound
            // at click time, not at construction.
            ViewUtils.setOnClickListenerWithTracking(
                View.OnClickListener { performClickAction() },
                titleView
            ) {
                currentData
            }
        }
    }

    /**
     * Always sends a tracking event first, then branches on the click action type. For
     * "nudge_snippet_view" each listed view name is matched ignoring case, so views ["Title",
     * "subtitle2"] animate titleView and subtitle2View, and unknown names are skipped. Any other
     * type, or no action, reaches the interaction only when isInActive() returns false; null data
     * yields null, which is not false, so nothing is reported.
     */
    fun performClickAction() {
        val eDAtomicProvider = AtomicInit.atomicProvider?.uiKitDataTrackerProvider
        eDAtomicProvider?.trackViewWithDefaults(currentData)
        when (currentData?.getClickAction()?.actionType) {
            "nudge_snippet_view" -> {
                (currentData?.getClickAction()?.actionData as? NudgeSnippetViewActionData)?.getViews()?.forEach {
                    when {
                        it.equals(
                            "title",
                            true
                        ) -> LegacyAnimationUtil.createAnimator(titleView).start()
                        it.equals(
                            "subtitle1",
                            true
                        ) -> LegacyAnimationUtil.createAnimator(subtitle1View).start()
                        it.equals(
                            "subtitle2",
                            true
                        ) -> LegacyAnimationUtil.createAnimator(subtitle2View).start()
                    }
                }
            }
            else -> {
                if (currentData?.isInActive() == false) {
                    interaction?.onRadioButtonSnippet8SelectedChanged(currentData)
                }
            }
        }
    }

    fun bindRadioButton() {
        radioButton?.apply {
            visibility = View.VISIBLE
            // The listener is detached while isChecked is set from the data, so binding does not
            // trigger performClickAction; it is reattached afterwards.
            setOnCheckedChangeListener(null)
            isEnabled = true
            isSelected = (currentData?.isSelected() == true)
            isChecked = (currentData?.isSelected() == true)
            setOnCheckedChangeListener(clickListener)
        }
    }

    /**
     * Initialised after the init block because properties run in declaration order; it is only
     * read in bindRadioButton, which runs from setData after construction.
     */
    private val clickListener =
        RadioCheckedListener(this)

    /**
     * Shows the loader container and the progress view together only when the data asks for a
     * loader; false or null data hides both.
     */
    fun updateLoader() {
        if (currentData?.getShouldShowLoader() == true) {
            loaderContainer?.visibility = View.VISIBLE
            progressView?.visibility = View.VISIBLE
        } else {
            loaderContainer?.visibility = View.GONE
            progressView?.visibility = View.GONE
        }
    }

    /**
     * A null argument clears currentData and returns before any child is touched, so the views
     * keep their previous content while clicks stop reaching the interaction.
     */
    override fun setData(radioButtonData: ZRadioButton9Data?) {
        this.currentData = radioButtonData
        radioButtonData ?: return

        // A missing or empty URL hides the image; otherwise it is loaded at the size_20 dimension.
        if (currentData?.getLeftImage()?.url.isNullOrEmpty()) {
            leftImage?.visibility = View.GONE
        } else {
            leftImage?.visibility = View.VISIBLE
            SnippetViewUtils.setImageData(
                currentData?.getLeftImage(),
                leftImage,
                R.dimen.size_20,
                false
            )
        }

        // Only the title hides itself when empty and takes its colour from the data; the subtitles
        // keep their visibility and current colour.
        StaticTextViewUtils.setTextData(titleView, currentData?.getTitleData(), hideIfEmpty = true, applyTextColor = true)
        StaticTextViewUtils.setTextData(
            subtitle1View,
            currentData?.getSubtitle1Data(),
            hideIfEmpty = false,
            applyTextColor = false,
        )
        StaticTextViewUtils.setTextData(
            subtitle2View,
            currentData?.getSubtitle2Data(),
            hideIfEmpty = false,
            applyTextColor = false,
        )

        bottomTag?.setZTagDataWithVisibility(currentData?.getTagData())
        bottomTag?.setTextViewType(
            currentData?.getTagData()?.zTextData?.type ?: 12
        )
        bottomTag?.setTextColor(
            currentData?.getTagData()?.zTextData?.getTextColor(context, tagTextDefault)
                ?: tagTextDefault
        )

        // Must run before the inactive block below: bindRadioButton re-enables the button and
        // reattaches the listener, and the inactive branch then undoes both.
        bindRadioButton()

        // A radius from the data is in dp and goes through ViewUtils.dpToPx, so 8 becomes
        // dpToPx(8); without one, defaultCornerRadius, already in pixels, is used.
        var topRad = currentData?.getTopRadius()?.let { ViewUtils.dpToPx(it) } ?: defaultCornerRadius
        currentData?.getBottomRadius()?.let {
            ViewUtils.dpToPx(it)
        } ?: defaultCornerRadius
        var strokeColor = 0

        // A border colour sets base padding on all four sides of the content, otherwise femto
        // padding; in both branches a null colour result falls back to defaultColor.
        if (currentData?.getBorderColor() != null) {
            ViewUtils.setPaddingDimens(
                contentContainer,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base
            )
            strokeColor = ViewUtils.getColorFromData(context, currentData?.getBorderColor()) ?: defaultColor
        } else {
            ViewUtils.setPaddingDimens(
                contentContainer,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
            )
            // Without a border colour the stroke takes the background colour.
            strokeColor = ViewUtils.getColorFromData(context, currentData?.getBgColor()) ?: defaultColor
        }

        val bgColor = ViewUtils.getColorFromData(context, currentData?.getBgColor()) ?: defaultColor
        // The whole view gets one rounded shape using the top radius, filled with bgColor and
        // outlined with strokeColor at strokeWidth pixels.
        ViewUtils.setRoundedBackgroundWithStroke(
            this,
            bgColor,
            topRad.toFloat(),
            strokeColor,
            strokeWidth,
        )

        (currentData?.isInActive() == true).let { isDisabled ->
            if (isDisabled) {
                // Zero saturation shows the image in greyscale; the active branch resets
                // saturation to 1, so a view first bound to inactive data does not stay grey when
                // rebound.
                leftImage?.setColorFilter(ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }))
                ViewUtils.applyAlpha(this, INACTIVE_ALPHA, null, subtitle2View)
                radioButton?.isClickable = false
                // With the listener removed and the button disabled, the radio button no longer
                // reaches performClickAction; row taps still arrive there, but only tracking and
                // nudge animations run for inactive data.
                radioButton?.setOnCheckedChangeListener(null)
                radioButton?.isEnabled = false
            } else {
                radioButton?.isClickable = true
                leftImage?.setColorFilter(ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1f) }))
                ViewUtils.applyAlpha(this, ACTIVE_ALPHA, null, subtitle2View)
            }
        }

        updateLoader()

        (!currentData?.getLeftImage()?.url.isNullOrEmpty()).let {
            // The margin follows the image visibility set earlier: abc when a URL is present, 0
            // when the image is hidden.
            if (it) leftImageBarrier?.setDpMargin(abc) else leftImageBarrier?.setDpMargin(
                0
            )
        }
    }
}
