/*
 * Inflates a fixed layout into a vertical LinearLayout, looks up its child views once, and fills
 * them from a V3ImageTextSnippetDataType29. setData stores the data and then binds text, icons,
 * the image, two buttons and two rounded backgrounds, using fixed colours and sizes wherever the
 * data leaves a value out. The top container is hidden unless it has an icon, image, title or
 * subtitle. applyActionItemData reads the stored data, so it only passes on an rv item after a
 * non-null setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.edition.commons.filters.ButtonClickListener
import com.application.edition.commons.filters.FilterClickListener
import com.application.edition.commons.filters.SnippetClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.UpdateSnippetActionData


class V3ImageTextSnippetType29View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextSnippetType29Interaction? = null
) : LinearLayout(
    context, attrs, defStyleAttr
), DataBindable<V3ImageTextSnippetDataType29> {
    /**
     * Fallback corner radius in pixels, used by both the top container and the root background
     * when the data gives no radius.
     */
    private val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * This spacing and the micro spacing below are passed as the last two arguments of
     * setRoundedBackgroundWithStroke for the root container.
     */
    private val nanoSpacing = resources.getDimension(R.dimen.sushi_spacing_nano)
    private val microSpacing = resources.getDimension(R.dimen.sushi_spacing_micro)

    private val rootContainer: ConstraintLayout
    private val topContainerTitle: ZTextView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val topContainerRightIcon: ZIconFontTextView
    private val rightIcon: ZIconFontTextView
    private val topIcon: ZIconFontTextView
    private val topImage: ZRoundedImageView
    private val primaryButton: ZButton
    private val secondaryButton: ZButton
    private val topContainer: View
    /**
     * Set only by setData with non-null data; it stays null until then, and applyActionItemData
     * reads it.
     */
    internal var snippetData: V3ImageTextSnippetDataType29? = null
    /**
     * Delegates to snippetData through a property reference, so both names read and write the same
     * value.
     */
    internal var currentData by ::snippetData


    interface V3ImageTextSnippetType29Interaction {
        fun onV3ImageTextSnippetType29BottomButtonClicked(buttonData: ButtonData?)
        fun onV3ImageTextSnippetType29IconClicked(iconData: IconData?)
    }

    init {
        // Attaches the inflated children to this view, so it must run before the findViewById
        // lookups below.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_29, this)
        orientation = VERTICAL
        rootContainer = findViewById(R.id.root_container)
        topContainerTitle = findViewById(R.id.top_container_title)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        topContainerRightIcon = findViewById(R.id.top_container_right_icon)
        rightIcon = findViewById(R.id.right_icon)
        topIcon = findViewById(R.id.top_icon)
        topImage = findViewById(R.id.top_image)
        primaryButton = findViewById(R.id.button1)
        secondaryButton = findViewById(R.id.button2)
        topContainer = findViewById(R.id.top_container)
        // One pixel offset is used as the padding on all four sides.
        val d = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
        setPadding(d, d, d, d)
        // Each listener gets this view and an int code. The primary button's SnippetClickListener
        // comes from a different package than the imported one used by the secondary button.
        primaryButton.setOnClickListener(com.application.zomato.eduikit.star.type2.SnippetClickListener(this, 2))
        secondaryButton.setOnClickListener(SnippetClickListener(this, 2))
        topContainerRightIcon.setOnClickListener(FilterClickListener(this, 6))
        rightIcon.setOnClickListener(ButtonClickListener(this, 5))
    }

    // Attaches this snippet's rv item to an "update_snippet" action, given directly or as an API call's success action.
    fun applyActionItemData(actionItemData: ActionItemData?) {
        // With null input nothing is changed.
        if (actionItemData == null) return
        // If the type is "update_snippet", its own actionData is used. Otherwise, if actionData is
        // an ApiCallActionData whose successAction has that type, the success action's data is
        // used. In all other cases the result is null, and the cast on the next line makes the
        // whole call do nothing.
        val actionData =
            if (actionItemData.actionType == "update_snippet") actionItemData.actionData else ((actionItemData.actionData as? ApiCallActionData)?.successAction?.let { if (it.actionType == "update_snippet") it else null })?.actionData
        (actionData as? UpdateSnippetActionData)?.rvItemData = snippetData?.rvItemData
    }

    override fun setData(data: V3ImageTextSnippetDataType29?) {
        // With null data the method returns before binding, so the earlier snippetData and views
        // stay as they were.
        snippetData = data ?: return

        ViewUtils.setTextData(
            title, ZTextData.Companion.build(
                23, data.titleData,
                colorResId = R.color.sushi_grey_500,
            )
        )

        // Each icon gets its own default colour: grey 500 here, grey 600 for the top container's
        // right icon, and red 500 for the top icon.
        ViewUtils.setIconData(
            rightIcon,
            data.rightIcon,
            defaultColor = ContextCompat.getColor(context, R.color.sushi_grey_500)
        )
        ViewUtils.setIconData(
            topContainerRightIcon,
            data.topContainer?.rightIcon,
            defaultColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
        )
        ViewUtils.setIconData(
            topIcon,
            data.topContainer?.icon,
            defaultColor = ContextCompat.getColor(context, R.color.sushi_red_500)
        )

        ViewUtils.setImageData(
            topImage,
            data.topContainer?.image,
            null
        )


        ViewUtils.setTextData(
            topContainerTitle, ZTextData.Companion.build(
                35, data.topContainer?.titleData,
                attrTextColorId = R.attr.color_text_default
            )
        )

        ViewUtils.setTextData(
            subtitle, ZTextData.Companion.build(
                13, data.topContainer?.subtitleData,
                attrTextColorId = R.attr.color_text_default
            )
        )

        // also writes into the shared ButtonData: a null type becomes "outline" and stays set in
        // the data for later binds.
        primaryButton.bindButtonData(
            data.bottomContainer?.button?.also { it.type = it.type ?: "outline" },
            R.dimen.sushi_spacing_mini
        )
        // A missing button or size falls back to 1; otherwise the size is mapped through
        // getButtonDimension.
        val primarySize = data.bottomContainer?.button?.size?.let { ViewUtils.getButtonDimension(it) } ?: 1
        primaryButton.setButtonDimension(primarySize)

        // The secondary button's null type becomes "solid" in the same way.
        secondaryButton.bindButtonData(
            data.bottomContainer?.button2?.also { it.type = it.type ?: "solid" },
            R.dimen.sushi_spacing_mini
        )
        val secondarySize = data.bottomContainer?.button2?.size?.let { ViewUtils.getButtonDimension(it) } ?: 1
        secondaryButton.setButtonDimension(secondarySize)

        // A missing or unresolved bgColor gives 0. cornerRadius in the data is in dp and is
        // converted to pixels; without it the default radius is used.
        ViewUtils.setBackgroundWithRadii(
            topContainer,
            ViewUtils.getColorFromData(context, data.topContainer?.bgColor) ?: 0,
            data.topContainer?.cornerRadius?.let { ViewUtils.dpToPxFloat(it) } ?: cornerRadius,
        )

        // The top container's right icon is not checked, so a container with only a right icon is
        // hidden.
        topContainer.visibility =
            if (
                data.topContainer?.icon != null
                || data.topContainer?.image != null
                || data.topContainer?.titleData != null
                || data.topContainer?.subtitleData != null
            ) View.VISIBLE
            else View.GONE



        // The root background defaults to grey 100 fill, a grey 300 stroke taken from the first
        // border colour, and a stroke width of corner_stroke_one. A border radius and width given
        // in dp are converted to pixels first.
        ViewUtils.setRoundedBackgroundWithStroke(
            rootContainer,
            ViewUtils.getColorFromData(context, data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_100),
            data.border?.radius?.let { ViewUtils.dpToPx(it).toFloat() } ?: cornerRadius,
            ViewUtils.getColorFromData(context, data.border?.colors?.firstOrNull()) ?: ContextCompat.getColor(
                context,
                R.color.sushi_grey_300
            ),
            data.border?.width?.let { ViewUtils.dpToPx(it) } ?: ViewUtils.getDimensionPixelOffset(
                R.dimen.corner_stroke_one,
                context
            ),
            nanoSpacing,
            microSpacing
        )
    }

}
