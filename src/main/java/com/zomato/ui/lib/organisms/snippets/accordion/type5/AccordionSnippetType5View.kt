/*
 * Renders an expandable accordion card from AccordionSnippetDataType5: a title, a subtitle, a
 * markdown-capable subtitle2, an image and a list of generated subtitle rows. setData binds the
 * content, sets the icon to its current rotation and picks one of three background styles. A tap
 * on the card or its icon flips accordionConfig.isExpanded on the bound data object itself,
 * animates the icon and recomputes which views show. The expanded flag lives only on that data
 * object, so setData must run before a tap can change anything, and a rebind with the same object
 * keeps the state.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type5

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyDimenOffsets
import com.zomato.ui.atomiclib.utils.applyStrokedBackground
import com.zomato.ui.atomiclib.utils.bindImageOrHideCropped
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setIconTextHidden
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setPaddingFromConfig
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.setTextViewData
import com.zomato.ui.lib.utils.setGradientBackground

class AccordionSnippetType5View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: AccordionInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType5> {

    /**
     * Holds the last non-null item passed to setData, because null binds are ignored;
     * toggleExpansion reads this object and changes it in place.
     */
    private var data: AccordionSnippetDataType5? = null

    /**
     * Shared by setAccordionIconData, which sets it at once, and toggleExpansion, which animates
     * to it, so both agree on the expanded angle.
     */
    private val expandedRotation = 180f
    private val animationDuration: Long = 200
    /**
     * Converted to pixels once at construction and used only by the gradient background when the
     * data gives no cornerRadius.
     */
    private val defaultCornerRadius = getDimenPixelOffset(R.dimen.size_12, context).toFloat()

    companion object {
        // Visibility given to body views that have content while expanded.
        private const val INITIAL_STATE = View.VISIBLE
    }

    private val accordionIcon: ZIconFontTextView
    private val image: ZRoundedImageView
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView
    /**
     * Nullable, and every use goes through ?., so a layout without this id still binds.
     */
    private val verticalSubtitles: LinearLayout?

    init {
        // Attaches the layout to this view, which must happen before the findViewById lookups
        // below.
        inflate(context, R.layout.accordion_snippet_type_5, this)

        accordionIcon = findViewById(R.id.accordion_icon)
        image = findViewById(R.id.image)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        verticalSubtitles = findViewById(R.id.vertical_subtitles)

        // The icon gets its own listener so a tap on it still toggles, not only taps on the card.
        accordionIcon.setOnClickListener { toggleExpansion() }

        setOnClickListener {
            toggleExpansion()
        }
    }

    /**
     * Sets the rotation with no animation, so a rebind shows the saved state without a visible
     * spin.
     */
    private fun setAccordionIconData(isExpanded: Boolean) {
        val iconData = ZIconData.createWithDefaults(data?.accordionConfig?.accordionIcon)
        accordionIcon.setIconTextHidden(iconData)
        accordionIcon.setRotation(if (isExpanded) expandedRotation else 0f)
    }

    /**
     * Content decides first and state second: a view with empty text, URL or list is always GONE,
     * otherwise it takes visibleState, e.g. expanded with subtitle2 text "" leaves subtitle2 GONE.
     */
    private fun setViewElementVisibilityState(visibleState: Int) {
        subtitle.visibility = if (data?.subtitle?.text.isNullOrEmpty()) {
            View.GONE
        } else {
            visibleState
        }
        subtitle2.visibility = if (data?.subtitle2?.text.isNullOrEmpty()) {
            View.GONE
        } else {
            visibleState
        }
        image.visibility = if (data?.imageData?.url.isNullOrEmpty()) {
            View.GONE
        } else {
            visibleState
        }
        verticalSubtitles?.visibility = if (data?.subtitlesList.isNullOrEmpty()) {
            View.GONE
        } else {
            visibleState
        }
    }

    /**
     * With no accordionConfig nothing is flipped, the state reads as collapsed and the listener is
     * still called; a null isExpanded counts as false, so the first tap expands.
     */
    fun toggleExpansion() {
        data?.accordionConfig?.let { config ->
            val isExpanded = config.isExpanded ?: false
            config.isExpanded = !isExpanded
        }

        val isExpanded = data?.accordionConfig?.isExpanded ?: false
        accordionIcon.clearAnimation()

        // The target follows the new state, e.g. going from collapsed to expanded turns the icon
        // from 0 to 180 degrees over 200 ms.
        val toRotation = if (isExpanded) expandedRotation else 0f
        accordionIcon.animate()
            .rotation(toRotation)
            .setDuration(animationDuration)
            .start()

        updateExpansionVisibility()
        // The listener receives the same object with its flag already flipped.
        interaction?.handleAccordionSnippetType5Tap(data)
    }

    /**
     * Title rule: collapsed shows it, expanded shows it only when shouldKeepTitleOnExpand is true,
     * and a null config or null flag hides it.
     */
    fun updateExpansionVisibility() {
        val accordionData = data?.accordionConfig

        if (accordionData?.isExpanded == false) {
            title.visibility = View.VISIBLE
        } else if (accordionData?.isExpanded == true) {
            if (accordionData?.shouldKeepTitleOnExpand == true) {
                title.visibility = View.VISIBLE
            } else {
                title.visibility = View.GONE
            }
        } else {
            title.visibility = View.GONE
        }

        // Body views can appear only when isExpanded is exactly true.
        setViewElementVisibilityState(if (data?.accordionConfig?.isExpanded == true) INITIAL_STATE else View.GONE)
    }

    /**
     * Null input is ignored, so the view keeps showing the previous item.
     */
    override fun setData(data: AccordionSnippetDataType5?) {
        if (data == null) {
            return
        }
        this.data = data
        title.setTextViewData(
            ZTextData.build(
                23,
                data.accordionConfig?.title,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        val subtitlesList = data.subtitlesList
        // The rows are rebuilt from scratch on every bind that has a list; removeAllViews stops
        // rows piling up when a recycled view is rebound.
        verticalSubtitles?.let { container ->
            if (subtitlesList != null) {
                container.removeAllViews()
                subtitlesList.forEach { subtitle ->
                    val item = subtitle.title
                    val textView = ZTextView(context)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    textView.layoutParams = params
                    textView.compoundDrawablePadding = getDimenPixelOffset(
                        R.dimen.sushi_spacing_micro,
                        textView.context
                    )
                    textView.setTextViewData(
                        ZTextData.build(
                            22,
                            item
                        )
                    )
                    // Bottom padding of size_8 spaces each generated row from the next.
                    textView.setPadding(
                        0,
                        0,
                        0,
                        textView.context.resources.getDimensionPixelOffset(R.dimen.size_8)
                    )
                    container.addView(textView)
                }
            } else {
                // Rows from an earlier bind are not removed here, only hidden with the container.
                container.visibility = View.GONE
            }
        }
        subtitle.setTextViewData(
            ZTextData.build(
                34,
                data.subtitle,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        // Clickable subtitles are read as markdown (links); the version number only marks it.
        ViewUtils2.bindMarkdownTextWithDefaults(
            subtitle2,
            ZTextData.build(
                14,
                data.subtitle2,
                defaultTextColor = R.color.sushi_grey_900
            ),
            data.subtitle2?.isClickable ?: false,
            1,
        )
        // Syncs the icon angle to the stored state, because the constructor set no angle.
        val isExpanded = data.accordionConfig?.isExpanded ?: false
        setAccordionIconData(isExpanded)
        val zImageData = ZImageData.fromImageData(data.imageData)
        image.bindImageOrHideCropped(zImageData, 1.04f)

        // Visibility is computed last, after all content is set, because it checks the bound text,
        // URL and list for emptiness.
        setPaddingFromConfig(data.layoutConfigData)
        updateExpansionVisibility()

        // White is used only when resolveColor yields null for the data's color.
        val bgColor = context?.let { resolveColor(it, data.snippetBgColor) }
            ?: ContextCompat.getColor(context, R.color.sushi_white)
        val borderColor = context?.let { resolveColor(it, data.borderColor) }
            ?: ContextCompat.getColor(context, R.color.sushi_grey_100)

        // Picks one of three styles: a gradient when gradient data exists and its colors are not
        // an explicitly empty list (null colors still count), one uniform radius when neither
        // topRadius nor bottomRadius is set, or else separate top and bottom radii.
        val gradientColorData = data.gradientColorData
        // A gradient with an explicitly empty color list falls back to the plain background
        if (gradientColorData != null && gradientColorData.colors?.isEmpty() != true) {
            // Writes the pixel radius back into the data's gradient object, e.g. cornerRadius 8
            // becomes dpToPxFloat(8), and with no cornerRadius it uses size_12.
            gradientColorData.cornerRadius = data.cornerRadius?.let { dpToPxFloat(it) } ?: defaultCornerRadius
            // Eight equal values give all four corners the same x and y radius.
            val radiusArr = FloatArray(8) { gradientColorData.cornerRadius ?: 0f }
            setGradientBackground(
                this,
                gradientColorData,
                radiusArr,
                GradientDrawable.Orientation.LEFT_RIGHT,
                borderColor,
                getDimenPixelOffset(R.dimen.dimen_point_five, context)
            )

            // Only the gradient style uses page-side spacing for the subtitle2 bottom padding and
            // the image corner radius; the other two styles use femto.
            subtitle2.setPaddingDimens(bottom = R.dimen.sushi_spacing_page_side)

            image.applyDimenOffsets(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.dimen_point_five,
                R.dimen.dimen_point_five
            )

            image.setCornerRadius(getDimenPixelOffset(R.dimen.sushi_spacing_page_side, context).toFloat())
        } else if (data.topRadius == null && data.bottomRadius == null) {
            // Uses the data's cornerRadius in pixels, or dimen_10 when none is given.
            setRoundedStrokedBackgroundDefault(
                bgColor,
                data.cornerRadius?.let { dpToPxFloat(it) } ?: resources.getDimension(R.dimen.dimen_10),
                borderColor,
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                null
            )
            subtitle2.setPaddingDimens(bottom = R.dimen.sushi_spacing_femto)

            image.applyDimenOffsets(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            image.setCornerRadius(getDimenPixelOffset(R.dimen.sushi_spacing_femto, context).toFloat())
        } else {
            // A missing side defaults to 0, e.g. topRadius 12 with no bottomRadius rounds only the
            // first four values, so the bottom corners stay square.
            val radius = data.topRadius?.let { dpToPxFloat(it) } ?: 0f
            val bottomRadius = data.bottomRadius?.let { dpToPxFloat(it) } ?: 0f
            applyStrokedBackground(
                bgColor,
                floatArrayOf(radius, radius, radius, radius, bottomRadius, bottomRadius, bottomRadius, bottomRadius),
                borderColor,
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                null,
                null
            )

            subtitle2.setPaddingDimens(bottom = R.dimen.sushi_spacing_femto)

            image.applyDimenOffsets(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )

            image.setCornerRadius(getDimenPixelOffset(R.dimen.sushi_spacing_femto, context).toFloat())
        }
    }

    /**
     * Called after every toggle, once the new state is stored and the views are updated.
     */
    interface AccordionInteraction {
        fun handleAccordionSnippetType5Tap(snippetData: AccordionSnippetDataType5?)
    }
}
