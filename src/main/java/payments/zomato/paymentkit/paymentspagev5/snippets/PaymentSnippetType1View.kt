/*
 * Renders one payment-option row as a ConstraintLayout: it inflates a fixed layout once and then
 * fills it from a PaymentSnippetType1Data each time setData runs. setData stores the data in
 * snippetData and binds the text, tags, image, buttons and separators. It then shows or hides the
 * optional radio button, sticky checkbox strip, top separator and bottom container, and draws the
 * row's own padding, rounded background and child alpha. Click handlers are attached once in init
 * and get their data from snippetData when they fire. Results reach the host through the
 * PaymentSnippetType1Interaction held in interaction, which can be set through the constructor or
 * later by setClickListeners.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import androidx.compose.runtime.k_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.aerobar.type1.AerobarType1ItemClickListener
import com.application.zomato.eduikit.aerobar.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.aerobar.type1.SnippetTapDispatcher
import com.application.zomato.eduikit.navigation.type1.SwitchClickListener
import com.application.zomato.eduikit.navigation.type3.SnippetTypedClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.v2_filters.bottomsheet.SwitchingClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.ui.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getThemedColorFromData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadii
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadius
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageDataWithRatio
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setSeparatorData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.utils.loadImageData

/**
 * A recyclable row view bound through DataBindable. Every child view is looked up once in init, so
 * setData only updates state. It never inflates or searches the layout again.
 */
class PaymentSnippetType1View @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, interaction: PaymentSnippetType1View.PaymentSnippetType1Interaction? = null) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<PaymentSnippetType1Data> {

    /**
     * The single host callback target. It can be replaced at any time by setClickListeners, and it
     * stays null until one is supplied.
     */
    var interaction: PaymentSnippetType1View.PaymentSnippetType1Interaction? = interaction
    val resourcesRef = context.resources
    val rotateAnimDuration: Long = 300L
    /**
     * One listener instance is kept so that setData can detach it and reattach the same object
     * around programmatic checks.
     */
    private val radioButtonListener: RadioButtonCheckedListener = RadioButtonCheckedListener(this)
    var toggleIconAnimation: ViewPropertyAnimator? = null
    /**
     * The last value passed to setData, including null. The click lambdas registered in init read
     * it at click time.
     */
    internal var snippetData: PaymentSnippetType1Data? = null

    private val leftImage: ZRoundedImageView
    val rightButton: ZButton
    private val separator: ZSeparator
    private val subtitle: StaticTextView
    val rightIcon: ZIconFontTextView
    private val titleTag: ZTag
    private val subtitleTag: ZTag
    private val bottomContainer: View
    private val triangleViewAbove: View
    private val triangleViewBelow: View
    private val bottomContainerTitle: StaticTextView
    private val title: StaticTextView
    internal val radioButton: ZRadioButton
    private val topSeparator: ZSeparator
    private val checkBox: LinearLayout
    private val stickyTitle: ZTextView
    private val stickyImage: ZRoundedImageView
    internal val stickyCheckbox: ZCheckBox
    private val subtitle1: StaticTextView
    private val subtitle1Tag: ZTag
    private val subtitleButton: ZButton

    init {
        View.inflate(ctx, R.layout.payments_snippet_type_1, this)
        // Width matches the parent and height wraps the content. This is set here so the row has
        // sensible params even when it is created in code rather than from XML.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        leftImage = findViewById(R.id.left_image)
        rightButton = findViewById(R.id.right_button)
        separator = findViewById(R.id.separator)
        subtitle = findViewById(R.id.subtitle)
        rightIcon = findViewById(R.id.right_icon)
        titleTag = findViewById(R.id.title_tag)
        subtitleTag = findViewById(R.id.subtitle_tag)
        bottomContainer = findViewById(R.id.bottom_container)
        triangleViewAbove = findViewById(R.id.triangle_view_above)
        triangleViewBelow = findViewById(R.id.triangle_view_below)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        title = findViewById(R.id.title)
        radioButton = findViewById(R.id.radio_button)
        topSeparator = findViewById(R.id.top_separator)
        checkBox = findViewById(R.id.check_box)
        stickyTitle = findViewById(R.id.sticky_title)
        stickyImage = findViewById(R.id.sticky_image)
        stickyCheckbox = findViewById(R.id.sticky_checkbox)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle1Tag = findViewById(R.id.subtitle1_tag)
        subtitleButton = findViewById(R.id.subtitle_button)
        setOnClickListener(SnippetClickDispatcher(this, 10))
        // The lambda reads snippetData only when the button is clicked. At construction
        // snippetData is still null, so the lambda returns the button data of whichever item was
        // bound most recently.
        setTrackedClickListener(SnippetTapDispatcher(this, 9), rightButton) { snippetData?.rightButtonData }
        setTrackedClickListener(AerobarType1ItemClickListener(this, 7), subtitleButton) { snippetData?.subtitleButtonData }
        setTrackedClickListener(SnippetTypedClickListener(this, 7), rightIcon) { snippetData?.rightIconData }
        setSuffixIconClickListener(SwitchingClickListener(this, 6), subtitle, snippetData?.subtitleData?.suffixIcon)
        setSuffixIconClickListener(ClickDispatcher(this, 7), subtitle1, snippetData?.subtitle1Data?.suffixIcon)
        // The initial attachment. setData later swaps it out temporarily while it sets the checked
        // state.
        radioButton.setOnCheckedChangeListener(radioButtonListener)
        // The lower triangle's offset is fixed here, once. setData reads it back as the base for
        // the upper triangle, so the upper position is recomputed from the same base on every bind
        // and never drifts.
        triangleViewBelow.translationY = resources.getDimension(R.dimen.sushi_spacing_micro)
        // The triangles are translated beyond their slots, so children must be allowed to draw
        // outside this view's bounds.
        clipChildren = false
    }

    /**
     * Resolves one colour, through k_2.a when data is present and sushi green 500 otherwise. It
     * then applies that colour as the sticky checkbox's button tint.
     */
    private fun setCheckBoxButtonTint(data: ColorData?) {
        val color = data?.let { colorData -> context?.let { k_2.a(it, it, "<this>", it, colorData) } } ?: ResourceUtils.getColorCompat(this.context, R.color.sushi_green_500)
        // A single empty state set matches every state, so the one colour in the list applies
        // whether the box is checked, pressed or disabled.
        val stateForChecked = arrayOf(intArrayOf())
        val pressedColorWithAlpha = intArrayOf(color)
        stickyCheckbox.setButtonTintList(ColorStateList(stateForChecked, pressedColorWithAlpha))
    }

    /**
     * Binds the sticky checkbox strip. It is a no-op for null data, and setData hides the whole
     * strip in that case.
     */
    private fun setUpStickyCheckboxData(data: ImageTextCheckBox3Data?) {
        if (data == null) return
        // Tracking happens once per data object. isTracked is set to true even when no atomic
        // provider exists and nothing is sent, so rebinding the same object never retries.
        if (!data.isTracked) {
            val tracker = if (AtomicInitKt.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            tracker?.trackTapWithDefaults(data)
            data.isTracked = true
        }
        // Uses the themed background from the data when a context exists, and falls back to the
        // primary surface token otherwise.
        val bgColor = this.context?.let { getThemedColorFromData(it, data.bgColor) } ?: getColorFromToken(this.context, ColorToken.COLOR_SURFACE_PRIMARY)
        checkBox.setBackgroundColor(bgColor)
        stickyTitle.setTextData(ZTextData.Companion.create(34, data.titleData, textColorRes = R.color.sushi_grey_900))
        setImageDataWithRatio(stickyImage, data.leftImage, 1f)
        val checkBoxData = data.checkBoxData
        // Detached before any state is set, so binding never fires the previous item's listener.
        stickyCheckbox.setOnCheckedChangeListener(null)
        if (checkBoxData != null) {
            stickyCheckbox.setCheckBoxData(ZCheckboxData.Companion.fromCheckBoxData(checkBoxData))
            // The checkbox shows only when its data exists, but the tint and checked state below
            // are still applied when it is hidden. In that case isChecked resolves to false.
            stickyCheckbox.visibility = View.VISIBLE
        } else {
            stickyCheckbox.visibility = View.GONE
        }
        this.setCheckBoxButtonTint(data.checkBoxData?.color)
        // Setting the tint and checked state before the new listener is attached means neither
        // fires a change callback for this bind.
        stickyCheckbox.setChecked(data.checkBoxData?.isChecked == true)
        // A tap on the whole strip goes through its own dispatcher, separate from direct taps on
        // the checkbox.
        checkBox.setOnClickListener(SwitchClickListener(this, 8))
        // The new listener captures this bind's data, so a later toggle reports the item that is
        // currently shown.
        stickyCheckbox.setOnCheckedChangeListener(CheckBoxCheckedListener(data, this))
    }

    override fun setData(data: PaymentSnippetType1Data?) {
        // snippetData is stored before the null check. After setData(null), the click lambdas see
        // null while the views keep showing the previous content.
        snippetData = data
        if (data == null) return
        title.setStaticTextData(ZTextData.Companion.create(34, data.titleData, textColorAttr = R.attr.color_text_default))
        subtitle.setStaticTextData(ZTextData.Companion.create(12, data.subtitleData, textColorRes = R.color.sushi_grey_500))
        subtitle1.setStaticTextData(ZTextData.Companion.create(20, data.subtitle1Data, textColorRes = R.color.sushi_orange_600))
        setIconData(rightIcon, ZIconData.Companion.create(data.rightIconData, color = R.attr.color_icon_secondary, colorList = R.color.sushi_grey_800))
        titleTag.bindTagData(data.tagData)
        subtitleTag.bindTagData(data.subtitleTagData)
        subtitle1Tag.bindTagData(data.subtitle1TagData)
        leftImage.loadImageData(data.imageData)
        ZButton.bindButtonData(rightButton, data.rightButtonData)
        ZButton.bindButtonData(subtitleButton, data.subtitleButtonData)
        // A separator without its own colour takes grey 100; the top one keeps the view's own.
        setSeparatorData(separator, data.separatorData, R.color.sushi_grey_100)
        // The strip container is shown only when its data exists. setUpStickyCheckboxData handles
        // the strip's contents.
        if (data.imageTextCheckBox3Data != null) {
            setUpStickyCheckboxData(data.imageTextCheckBox3Data)
            checkBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.GONE
        }
        if (data.topSeparatorData != null) {
            setSeparatorData(topSeparator, data.topSeparatorData, 0)
            topSeparator.visibility = View.VISIBLE
        } else {
            topSeparator.visibility = View.GONE
        }
        val radioButtonData = snippetData?.radioButtonData
        if (radioButtonData != null) {
            radioButton.visibility = View.VISIBLE
            // setSelected drives the view's selected drawable state, while setChecked drives the
            // compound-button check. Both take the same flag, and a missing flag counts as false.
            val isSelected: Boolean = snippetData?.radioButtonData?.isSelected ?: false
            radioButton.setSelected(isSelected)
            // The listener is detached while the check is set, so restoring a recycled row's state
            // does not report a user selection. It is then reattached.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.setChecked(snippetData?.radioButtonData?.isSelected ?: false)
            radioButton.setOnCheckedChangeListener(radioButtonListener)
            radioButton.setEnabled(radioButtonData.isDisabled != true)
            // A disabled radio option disables the radio button and also makes the whole row
            // unclickable. Only isDisabled == true disables it, so null counts as enabled.
            setEnabled(radioButtonData.isDisabled != true)
            setClickable(radioButtonData.isDisabled != true)
        } else {
            // A row without radio data is reset to enabled and clickable. This matters when a view
            // previously bound with disabled data is reused.
            setEnabled(true)
            setClickable(true)
            radioButton.visibility = View.GONE
        }
        val bottomContainerData = snippetData?.bottomContainer
        if (bottomContainerData != null) {
            bottomContainer.visibility = View.VISIBLE
            triangleViewBelow.visibility = View.VISIBLE
            triangleViewAbove.visibility = View.VISIBLE
            bottomContainerTitle.setStaticTextData(ZTextData.Companion.create(23, snippetData?.bottomContainer?.titleData, textColorRes = R.color.sushi_grey_600))
            val translationY: Float = triangleViewBelow.translationY
            // Border width in pixels, or nano spacing when there is no border width. For example,
            // a 1 dp border at density 2 gives 2 px, which adds about 2.83 px to the lower
            // triangle's offset.
            val height = bottomContainerData.border?.width?.let { dpToPx(it).toFloat() } ?: this.resources.getDimension(R.dimen.sushi_spacing_nano)
            // Shift the upper triangle by the border width along the diagonal
            triangleViewAbove.translationY = height * Math.sqrt(2.0).toFloat() + translationY
            // The lower triangle takes the border's first colour, then the container background,
            // then the primary surface token. It therefore shows as the border colour peeking out
            // behind the upper, background-coloured triangle.
            triangleViewBelow.setBackgroundColor(getColorFromData(this.context, bottomContainerData.border?.colors?.firstOrNull()) ?: getColorFromData(this.context, bottomContainerData.bgColor) ?: getColorFromToken(this.context, ColorToken.COLOR_SURFACE_PRIMARY))
            triangleViewAbove.setBackgroundColor(getColorFromData(this.context, bottomContainerData.bgColor) ?: getColorFromToken(this.context, ColorToken.COLOR_SURFACE_PRIMARY))
            val color = getColorFromData(this.context, bottomContainerData.bgColor) ?: getColorFromToken(this.context, ColorToken.COLOR_SURFACE_PRIMARY)
            // The corner radius from the data, converted from dp, or femto spacing when it is
            // absent.
            val cornerRadius: Float = bottomContainerData.cornerRadius?.let { dpToPxFloat(it) } ?: resourcesRef.getDimension(R.dimen.sushi_spacing_femto)
            val strokeColor = getColorFromData(this.context, bottomContainerData.border?.colors?.firstOrNull()) ?: getColorFromToken(this.context, ColorToken.COLOR_SURFACE_PRIMARY)
            // With no border width the stroke is zero pixels, so only the fill shows.
            val strokeWidth = bottomContainerData.border?.width?.let { dpToPx(it) } ?: this.resources.getDimensionPixelSize(R.dimen.dimen_0)
            setBackgroundWithCornerRadius(bottomContainer, color, cornerRadius, strokeColor, strokeWidth)
        } else {
            bottomContainer.visibility = View.GONE
            triangleViewBelow.visibility = View.GONE
            triangleViewAbove.visibility = View.GONE
        }
        // The top padding is removed only when the data explicitly asks for that, and is extra
        // spacing otherwise.
        val topPadding: Int = if (snippetData?.shouldNotApplyTopPadding == true) R.dimen.dimen_0 else R.dimen.sushi_spacing_extra
        var bottomPadding: Int = R.dimen.dimen_0
        // Bottom padding is added only when it is not suppressed and no bottom separator is set.
        // For example, separatorData present with shouldNotApplyBottomPadding null still gives
        // zero bottom padding.
        if (snippetData?.shouldNotApplyBottomPadding != true && snippetData?.separatorData == null) {
            bottomPadding = R.dimen.sushi_spacing_extra
        }
        setPaddingDimens(top = topPadding, bottom = bottomPadding)
        val topRadius: Float = snippetData?.topRadius ?: 0f
        val bottomRadius: Float = snippetData?.bottomRadius ?: 0f
        val bgColor = getColorFromData(this.context, snippetData?.unSelectedBgColorData) ?: getColorFromToken(this.context, ColorToken.COLOR_SURFACE_PRIMARY)
        // The first four values take topRadius and the last four take bottomRadius, so the top and
        // bottom corners can differ. For example, topRadius 12 with a missing bottomRadius rounds
        // only the top.
        val radii = floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
        val borderColor = getColorFromData(this.context, snippetData?.unSelectedBorderColorData) ?: getColorFromToken(this.context, ColorToken.COLOR_SURFACE_PRIMARY)
        // Stroke width in pixels from the data's dp value, or a half-dp dimension as the default.
        val borderWidth = snippetData?.strokeWidth?.let { dpToPx(it) } ?: this.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
        setBackgroundWithCornerRadii(this, bgColor, radii, borderColor, borderWidth, null, null)
        // Alpha is applied to each child and not to this view, so the row's background and border
        // drawn above stay fully opaque. A missing alpha resets every child to 1.
        for (index in 0 until childCount) {
            getChildAt(index).alpha = snippetData?.alpha ?: 1.0f
        }
    }

    /**
     * Replaces any current interaction. Only the latest listener is kept.
     */
    fun setClickListeners(listener: PaymentSnippetType1View.PaymentSnippetType1Interaction) {
        interaction = listener
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Callbacks the host implements to receive taps on the row, its buttons, its right icon, its
     * radio button and its sticky checkbox, each with the matching data object.
     */
    public interface PaymentSnippetType1Interaction {
        public abstract fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?)
        public abstract fun onPaymentSnippetType1ButtonClicked(data: ButtonData?)
        public abstract fun onPaymentSnippetType1RightIconClicked(action: ActionItemData?)
        public abstract fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?)
        public abstract fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?)
        /**
         * isChecked is nullable, so an implementation must handle a call that carries no checked
         * state.
         */
        public abstract fun onPaymentSnippetType1CheckBoxClicked(isChecked: Boolean?, data: ImageTextCheckBox3Data?)
    }
}
