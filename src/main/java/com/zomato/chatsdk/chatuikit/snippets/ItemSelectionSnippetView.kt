/*
 * Binds an ItemSelectionV2Data onto an inflated item layout: an image with an optional border
 * frame, label texts, a tag, a quantity stepper, price and bottom text, and a rounded, stroked
 * background for the whole view. setData is the single entry point. It stores the item first and
 * then runs the setup helpers, one of which reads that stored item. Stepper callbacks go to the
 * optional ItemSelectionSnippetListener, carrying the item the stepper was bound with. Child views
 * are looked up lazily, so they resolve against the layout that init inflates into this view.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ItemSelectionSnippetView constructor(
    context: Context,
    private val listener: ItemSelectionSnippetListener? = null
) : ConstraintLayout(context), DataBindable<ItemSelectionV2Data> {
    /**
     * Each lookup runs once, on first use, and caches its result, including null if the id is not
     * in the inflated layout.
     */
    private val imageView by lazy {
        findViewById<ZRoundedImageView>(R.id.isv2_image_view)
    }

    private val imageBorder by lazy {
        findViewById<View>(R.id.isv2_image_border)
    }

    private val tagView by lazy {
        findViewById<ZTag>(R.id.isv2_tag)
    }

    private val bottomText by lazy {
        findViewById<ZTextView>(R.id.bottom_text)
    }

    private val labelsLayout by lazy {
        findViewById<LinearLayout>(R.id.isv2_labels_layout)
    }

    private val priceTextView by lazy {
        findViewById<ZTextView>(R.id.isv2_price_text_view)
    }

    /**
     * Internal rather than private, so other code in the module can reach the stepper directly.
     */
    internal val stepper by lazy {
        findViewById<ZStepperV2>(R.id.isv2_stepper)
    }

    /**
     * Holds the last item passed to setData. setupImage reads its shouldHideImageBorder flag, so
     * it must be assigned before the helpers run.
     */
    private var data: ItemSelectionV2Data? = null

    init {
        // Inflates the layout's children into this ConstraintLayout itself, which is the view the
        // lazy lookups above search.
        View.inflate(context, R.layout.item_selection_v2_item, this)
    }

    /**
     * Hides the border frame when there is no image or the item asks for no border. Otherwise it
     * paints the frame with the elevated surface colour and the standard corner radius. That
     * branch sets only the background and leaves the frame's visibility unchanged. The image view
     * is passed to bindImageOrHide in both cases.
     */
    private fun setupImage(imageData: ImageData?) {
        val borderView = imageBorder
        if (imageData == null || data?.shouldHideImageBorder == true) {
            borderView?.visibility = View.GONE
        } else {
            borderView?.let {
                val backgroundColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_ELEVATED)
                val cornerRadius = getDimensionOffset(R.dimen.sushi_corner_radius)
                ViewUtils2.setSolidBackground(cornerRadius.toFloat(), backgroundColor, it)
            }
        }
        ViewUtils2.bindImageOrHide(imageView, imageData, null)
    }

    private fun setupLabels(labels: List<TextData>?) {
        val labelsLayout = labelsLayout
        // Old labels are cleared before the empty check. Rebinding with a null or empty list
        // therefore leaves the layout empty instead of showing the previous item's labels.
        labelsLayout?.removeAllViews()
        if (labels.isNullOrEmpty()) return
        for (label in labels) {
            // One ZTextView is built per label and added in list order, so three labels give three
            // child views.
            val labelTextView = ZTextView(context).apply {
                val zTextData = ZTextData.build(
                    12,
                    textData = label
                )
                ViewUtils2.bindMarkdownTextWithDefaults(this, zTextData)
                // Micro spacing above and below the label; the sides keep their padding.
                val verticalPadding = getDimensionOffset(R.dimen.sushi_spacing_micro)
                ViewUtils2.setPaddingWithDefaults2(
                    this,
                    top = verticalPadding,
                    bottom = verticalPadding
                )
            }
            labelsLayout?.addView(labelTextView)
        }
    }

    /**
     * Reconfigures the whole stepper from itemData on every bind: its title, add button, colour
     * sets for the disabled, non-zero and zero states, size, count, maximum and callbacks.
     */
    private fun setupStepper(itemData: ItemSelectionV2Data) {
        val stepper = stepper
        stepper?.setStepperDefaultTitle(itemData.defaultStepperText?.text)
        // The add button is enabled unless isStepperDisabled is exactly true; a null value counts
        // as enabled.
        stepper?.setAddButtonData(ZTextData.build(
            12,
            text = context.resources.getString(R.string.chat_sdk_add)
        ), itemData.isStepperDisabled != true)
        // Each colour is chosen separately. When the config, or just that one field, is missing or
        // getColor returns null, a design-token colour is used instead. A partial config therefore
        // mixes custom and default colours.
        stepper?.setDisabledColorConfig(
            ZStepperV2.StepperColorConfig(
                textColor = ViewUtils2.getColor(context, itemData.disabledStepperColorConfig?.textColor)
                    ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_TEXT_QUATERNARY),
                positiveActionButtonColor = ViewUtils2.getColor(
                    context,
                    itemData.disabledStepperColorConfig?.positiveActionButtonColor
                ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BUTTON_BACKGROUND_DISABLED),
                negativeActionButtonColor = ViewUtils2.getColor(
                    context,
                    itemData.disabledStepperColorConfig?.negativeActionButtonColor
                ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BUTTON_BACKGROUND_DISABLED),
                borderColor = ViewUtils2.getColor(
                    context,
                    itemData.disabledStepperColorConfig?.borderColor
                ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BUTTON_BACKGROUND_DISABLED),
                bgColor = ViewUtils2.getColor(
                    context,
                    itemData.disabledStepperColorConfig?.bgColor
                ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BASE_WHITE)
            )
        )
        stepper?.setStepperSize(4)
        stepper?.setEnabledNonZeroColorConfig(
            ZStepperV2.StepperColorConfig(
                textColor = ViewUtils2.getColor(context, itemData.stepperNonZeroColorCountConfig?.textColor)
                    ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BASE_WHITE),
                positiveActionButtonColor = ViewUtils2.getColor(
                    context,
                    itemData.stepperNonZeroColorCountConfig?.positiveActionButtonColor
                ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BASE_WHITE),
                negativeActionButtonColor = ViewUtils2.getColor(
                    context,
                    itemData.stepperNonZeroColorCountConfig?.negativeActionButtonColor
                ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BASE_WHITE),
                borderColor = ViewUtils2.getColor(
                    context,
                    itemData.stepperNonZeroColorCountConfig?.borderColor
                ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_BRAND),
                bgColor = ViewUtils2.getColor(
                    context,
                    itemData.stepperNonZeroColorCountConfig?.bgColor
                ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_BRAND)
            )
        )
        // Zero-count colours fall back to theme attributes rather than colour tokens, so their
        // defaults follow the active theme.
        stepper?.setEnabledZeroColorConfig(
            ZStepperV2.StepperColorConfig(
                textColor = ViewUtils2.getColor(
                    context,
                    itemData.stepperZeroColorCountConfig?.textColor
                ) ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context),
                positiveActionButtonColor = ViewUtils2.getColor(
                    context,
                    itemData.stepperZeroColorCountConfig?.positiveActionButtonColor
                ) ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context),
                negativeActionButtonColor = ViewUtils2.getColor(
                    context,
                    itemData.stepperZeroColorCountConfig?.negativeActionButtonColor
                ) ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context),
                borderColor = ViewUtils2.getColor(
                    context,
                    itemData.stepperZeroColorCountConfig?.borderColor
                ) ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context),
                bgColor = ViewUtils2.getColor(
                    context,
                    itemData.stepperZeroColorCountConfig?.bgColor
                ) ?: ThemeUtils.getThemeColor(R.attr.themeColor050, context)
            )
        )
        stepper?.setCount(itemData.stepperCount)
        // A missing maxCount becomes Int.MAX_VALUE, which leaves the count with no practical upper
        // limit.
        stepper?.setMaxCount(itemData.maxCount ?: Int.MAX_VALUE)
        // The anonymous listener closes over this call's itemData. Each callback therefore reports
        // the item passed to this bind.
        stepper?.setStepperInterface(object : ZStepperV2.StepperListener {
            override fun onCountChange() {
                listener?.onCountChanged(itemData)
            }

            override fun onIncrement() {
                listener?.onCountIncreased(itemData)
            }

            override fun onDecrement() {
                listener?.onCountDecreased(itemData)
            }

            // Clicks on the stepper body are not forwarded to the listener.
            override fun onStepperClick() {
                // no-op
            }
        })
    }

    /**
     * Sets the tag size and type, then passes a ZTagData built from tagData, which may be null. It
     * finishes by applying equal micro padding on all four sides.
     */
    private fun setupTag(tagData: TagData?) {
        tagView?.setTagSize(3)
        tagView?.setZTagDataWithVisibility(
            ZTagData.create(
                data = tagData,
                tagType = 2
            )
        )
        val padding = getDimensionOffset(R.dimen.sushi_spacing_micro)
        tagView?.setPadding(padding, padding, padding, padding)
    }

    /**
     * Returns with no change when given null, so a null bind leaves the previous item's content on
     * screen.
     */
    override fun setData(data: ItemSelectionV2Data?) {
        data ?: return
        this.data = data
        // The placeholder image is used only when data.image is null.
        setupImage(data.image ?: data.placeHolderImage)
        setupLabels(data.labelList)
        setupTag(data.tag)
        setupStepper(data)
        ViewUtils2.bindMarkdownTextWithDefaults(
            priceTextView,
            ZTextData.build(
                33,
                textData = data.price,
                textColorAttr = R.attr.color_text_default
            )
        )
        ViewUtils2.bindMarkdownTextWithDefaults(
            bottomText,
            ZTextData.build(
                12,
                textData = data.bottomText,
                textColorAttr = R.attr.color_text_default
            )
        )
        // Builds eight radius values: the first four come from snippetTopRadius and the last four
        // from snippetBottomRadius, with null read as 0. For example, a top of 16 and a null
        // bottom give [16,16,16,16,0,0,0,0].
        val radii = floatArrayOf(data.snippetTopRadius ?: 0f,
            data.snippetTopRadius ?: 0f,
            data.snippetTopRadius ?: 0f,
            data.snippetTopRadius ?: 0f,
            data.snippetBottomRadius ?: 0f,
            data.snippetBottomRadius ?: 0f,
            data.snippetBottomRadius ?: 0f,
            data.snippetBottomRadius ?: 0f)
        // A missing or unresolvable background colour falls back to transparent.
        var bgColor = ViewUtils2.getColor(context, data.snippetBgColor)
            ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // Only the first border colour is used. getOrNull turns an empty or absent list into null,
        // which falls back to transparent.
        var borderColor = ViewUtils2.getColor(context, data.snippetBorder?.colors?.getOrNull(0))
            ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // The stroke width goes through toPxFloat and is then truncated toward zero by toInt, so
        // 1.7 px becomes 1. A missing width gives 0.
        ViewUtils2.applyStrokedBackground(
            view = this@ItemSelectionSnippetView,
            backgroundColor = bgColor,
            radii = radii,
            strokeColor = borderColor,
            strokeWidth = data.snippetBorder?.width?.let { ViewUtils2.toPxFloat(it).toInt() } ?: 0
        )
    }

    /**
     * Receives stepper events; every method has a default body, so an implementer overrides only
     * what it needs.
     */
    interface ItemSelectionSnippetListener {
        /**
         * Within each pair the defaults call one another. If neither name of a pair is overridden,
         * a call recurses until the stack overflows.
         */
        fun onCountIncreased(itemData: ItemSelectionV2Data): Unit = onIncrement(itemData)
        fun onCountDecreased(itemData: ItemSelectionV2Data): Unit = onDecrement(itemData)
        /**
         * Empty by default; it is reached through the stepper's onCountChange callback.
         */
        fun onCountChanged(itemData: ItemSelectionV2Data) {}

        // The selection screen's names; a listener overrides one name of each pair
        fun onIncrement(data: ItemSelectionV2Data): Unit = onCountIncreased(data)
        fun onDecrement(data: ItemSelectionV2Data): Unit = onCountDecreased(data)
        fun onItemClick(data: ItemSelectionV2Data) {}
    }
}
