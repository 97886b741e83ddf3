/*
 * Custom ConstraintLayout snippet that inflates a fixed layout and binds a
 * ZV3ImageTextSnippetDataType80 to a title, four subtitles, a left image, a bottom button, a
 * stepper and an optional right button. It also sends clicks and stepper events onward. setData
 * stores the data in currentData first. The click lambdas, updateLoadingState,
 * setCountWithSubtitle and trackStepperChange all read that stored data, so they have nothing to
 * show until setData has run. The right button appears only when its text is non-empty, and while
 * loading its label is replaced by a progress bar. setCountWithSubtitle writes the new count back
 * into the data, so later tracking reports the updated value.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.textfieldsnippet.type2.SnippetClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.dining.search.filters.ClickRouter
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.bindStepper
import com.zomato.ui.atomiclib.utils.clickWithDebounce
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.utils.loadImageData

class ZV3ImageTextSnippetType80 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZV3ImageTextInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType80> {

    var currentData: ZV3ImageTextSnippetDataType80? = null
    /**
     * Delegates to the currentData property reference, so reading or writing data reads or writes
     * the same stored value as currentData.
     */
    internal var data by ::currentData

    val titleText: ZTextView
    val subtitleText: ZTextView
    val subtitle1Text: ZTextView
    val subtitle2Text: ZTextView
    val subtitle3Text: ZTextView
    val button: ZButton
    val stepper: ZStepper
    val rightButton: ZButton
    val leftImage: ZRoundedImageView
    val rightButtonLoader: ProgressBar
    val rightButtonContainer: FrameLayout

    init {
        // The layout must be inflated into this view before the lookups below, or they find
        // nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_80, this)
        titleText = findViewById<ZTextView>(R.id.title)
        subtitleText = findViewById<ZTextView>(R.id.subtitle)
        subtitle1Text = findViewById<ZTextView>(R.id.subtitle1)
        subtitle2Text = findViewById<ZTextView>(R.id.subtitle2)
        subtitle3Text = findViewById<ZTextView>(R.id.subtitle3)
        button = findViewById<ZButton>(R.id.button)
        stepper = findViewById<ZStepper>(R.id.stepper)
        rightButton = findViewById<ZButton>(R.id.right_button)
        leftImage = findViewById<ZRoundedImageView>(R.id.left_image)
        rightButtonLoader = findViewById<ProgressBar>(R.id.right_button_loader)
        rightButtonContainer = findViewById<FrameLayout>(R.id.right_button_container)

        // The data comes in through a lambda rather than a value, so a click can read whatever
        // setData bound later; at this point currentData is still null.
        clickWithDebounce(
            SnippetClickListener(
                this,
                4
            ),
            button
        ) { currentData?.buttonData }
        clickWithDebounce(
            RightButtonClickListener(this),
            rightButton
        ) { currentData?.rightButtonData }
        // A tap on the snippet body outside the two buttons goes to ClickRouter.
        setOnClickListener(
            ClickRouter(
                this,
                4
            )
        )
    }

    /**
     * While loading, this shows the loader and blanks the right button's label but leaves the
     * button's visibility unchanged. Otherwise it hides the loader and rebuilds the label and
     * icons from rightButtonData. If rightButtonData is null, it hides both the button and its
     * container, so isLoading=false with no right button data gives two GONE views.
     */
    fun updateLoadingState(isLoading: Boolean) {
        val rightBtn = rightButton
        val loader = rightButtonLoader

        if (isLoading) {
            loader.visibility = View.VISIBLE
            rightBtn.text = ""
        } else {
            loader.visibility = View.GONE
            currentData?.rightButtonData?.let {
                rightBtn.visibility = View.VISIBLE
                rightButtonContainer.visibility = View.VISIBLE
                val text = it.text ?: ""
                // Uses the color from the button data and falls back to sushi_black when that
                // yields null.
                val textColor = context?.let { ctx ->
                    getColorFromData(
                        ctx,
                        it.color
                    )
                } ?: ContextCompat.getColor(context, R.color.sushi_black)
                val suffixIconCode: String? = it.suffixIcon?.code
                val prefixIconCode: String? = it.prefixIcon?.code
                val textSize = getDimenPixelSize(R.dimen.sushi_textsize_100, context).toFloat()
                // Uses the prefix icon's own color if it resolves, and otherwise theme color 500.
                val iconColor = context?.let { ctx ->
                    resolveColorData(ctx, it.prefixIcon?.color) ?: ThemeUtils.getThemeColor(
                        R.attr.themeColor500,
                        context
                    )
                } ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context)
                val prefixIconSize = getDimenPixelSize(R.dimen.sushi_textsize_200, context).toFloat()

                // Exactly one icon color and one icon size are passed, both taken from the prefix
                // icon's settings.
                rightBtn.setTextWithIcons(
                    text,
                    textColor,
                    suffixIconCode,
                    prefixIconCode,
                    textSize,
                    iconColors = intArrayOf(iconColor),
                    iconSizes = floatArrayOf(prefixIconSize)
                )
            } ?: run {
                rightBtn.visibility = View.GONE
                rightButtonContainer.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Reports a stepper change with the current count and the given action type.
         */
        fun trackStepperChange(
            type: ZV3ImageTextSnippetType80,
            actionType: Int
        ) {
            // var5 holds the current stepper count, or 0 when there is no data or stepper, and
            // var6 holds the caller's action type. For example, an increment to count 3 sends
            // {var5=3, var6=1}.
            val map: Map<String, Any> = mutableMapOf(
                Pair(
                    "var5",
                    type.currentData?.stepper?.count ?: 0
                ),
                Pair("var6", actionType)
            )
            // Tracking happens only when atomicProvider is non-null; otherwise tracker is null and
            // nothing is sent.
            val tracker = atomicProvider?.let { UIKitDataTrackerProviderImpl }
            tracker?.trackViewWithDefaults(type.currentData?.stepper, map)
        }
    }

    /**
     * Replaces subtitle1's text with the given subtitle, styled from subtitle2Data and capped at 2
     * lines. It then updates the stepper display and the stored count. If currentData is null, the
     * new count is shown but not stored.
     */
    fun setCountWithSubtitle(count: Int, subtitle: String?) {
        subtitle1Text.setTextData(
            ZTextData.Companion.create(
                11,
                currentData?.subtitle2Data,
                subtitle,
                maxLines = 2
            )
        )
        stepper.setCount(count)
        currentData?.stepper?.count = count
    }

    override fun setData(snippetData: ZV3ImageTextSnippetDataType80?) {
        // A null argument clears currentData and returns early, so the views keep showing the
        // previous content.
        currentData = snippetData
        if (snippetData == null) return
        titleText.setTextData(
            ZTextData.Companion.create(
                13,
                snippetData.titleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        subtitleText.setTextData(
            ZTextData.Companion.create(
                11,
                currentData?.subtitleData,
                defaultTextColor = R.color.sushi_grey_500
            )
        )
        subtitle1Text.setTextData(
            ZTextData.Companion.create(
                11,
                currentData?.subtitle2Data,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        subtitle2Text.setTextData(
            ZTextData.Companion.create(
                21,
                currentData?.subtitle3Data,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        subtitle3Text.setTextData(
            ZTextData.Companion.create(
                21,
                currentData?.subtitle4Data,
                defaultTextColorAttr = R.attr.color_text_tertiary
            )
        )

        // Subtitle1 gets a size_8 top margin when a stepper or right button is present, and the
        // femto spacing otherwise.
        val (ctx, value) = if (currentData?.stepper != null || currentData?.rightButtonData != null) {
            Pair(context, R.dimen.size_8)
        } else {
            Pair(context, R.dimen.sushi_spacing_femto)
        }
        subtitle1Text.setMargins(top = getDimenPixelSize(value, ctx))

        // buttonTopMargin from the data is in dp and is converted to pixels; when it is absent,
        // size_8 is used.
        val buttonTopMargin = currentData?.buttonTopMargin?.let { dpToPx(it) }
            ?: getDimenPixelSize(R.dimen.size_8, context)
        button.setMargins(top = buttonTopMargin)

        // Each bind installs a new listener tied to this view, so stepper callbacks read this
        // view's current data.
        val listener = ZV3ImageTextStepperListener(this)
        stepper.setStepperInterface(listener)
        bindStepper(stepper, ZStepperData.Companion.from(snippetData.stepper))

        button.setData(snippetData.buttonData)
        leftImage.loadImageData(snippetData.leftImageData)

        // Null or empty right button text hides both the button and its container. setButtonData
        // must run before updateLoadingState, because the latter overwrites the label with the
        // loader state or the icon text.
        if (currentData?.rightButtonData?.text.isNullOrEmpty().not()) {
            rightButton.visibility = View.VISIBLE
            rightButtonContainer.visibility = View.VISIBLE
            rightButton.setButtonData(currentData?.rightButtonData)
            updateLoadingState(currentData?.isLoading == true)
            val paddingValue = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
            rightButton.setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
            val textSize = getDimensionOffset(R.dimen.sushi_textsize_100).toFloat()
            rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        } else {
            rightButtonContainer.visibility = View.GONE
            rightButton.visibility = View.GONE
        }
    }
}
