/*
 * A card view that inflates a fixed layout and fills it from one data object on each setData call:
 * a title, five subtitles, four subtitle icons, an image, a top-left tag, a flexbox of tags, an
 * optional gradient overlay and an optional toggle button. Construction sets the card's elevation,
 * corner radius and padding, and styles the left container and toggle container once. After that,
 * setData only changes content and visibility. The last bound data is kept in currentData so that
 * a tap on the card can report it to the click listener. The same listener, used as a
 * ToggleInteraction, is passed to the toggle button.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetLayoutHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.applyStrokeKeepingShape
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * clickListener may be null, and then tapping the card reports nothing.
 */
class ZV2ImageTextSnippetType22 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal val clickListener: OnSnippetClickListener? = null
) : CardView(context, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetDataType22> {

    /**
     * getDimensionPixelOffset truncates to whole pixels, which is what the int padding and the
     * radius below need. spacingPico uses getDimension and keeps the float for the elevation.
     */
    private val spacingBase by lazy {
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    private val spacingExtra by lazy {
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }

    private val spacingPico by lazy {
        resources.getDimension(R.dimen.sushi_spacing_pico)
    }

    var currentData: ZV2ImageTextSnippetDataType22? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so inflation must
     * come before the findViewById lookups below. If it were moved after them, those lookups would
     * find no views.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_22, this)
    }

    private val gradientView: FrameLayout = findViewById(R.id.gradientView)
    private val image: ZRoundedImageView = findViewById(R.id.image)
    private val leftContainer: ConstraintLayout = findViewById(R.id.left_container)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    private val subtitle2Icon: ZIconFontTextView = findViewById(R.id.subtitle2Icon)
    private val subtitle3: ZTextView = findViewById(R.id.subtitle3)
    private val subtitle3Icon: ZIconFontTextView = findViewById(R.id.subtitle3Icon)
    private val subtitle4: ZTextView = findViewById(R.id.subtitle4)
    private val subtitle5: ZTextView = findViewById(R.id.subtitle5)
    private val subtitle5Icon: ZIconFontTextView = findViewById(R.id.subtitle5Icon)
    private val subtitleIcon: ZIconFontTextView = findViewById(R.id.subtitleIcon)
    private val tagsFlexBox: FlexboxLayout = findViewById(R.id.tagsFlexBox)
    private val title: ZTextView = findViewById(R.id.title)
    private val toggleButton: ZButton = findViewById(R.id.toggleButton)
    private val toggleButtonContainer: FrameLayout = findViewById(R.id.toggleButtonContainer)
    private val topLeftTag: ZTag = findViewById(R.id.top_left_tag)

    /**
     * This styling uses leftContainer and toggleButtonContainer, so it must come after their
     * lookups.
     */
    init {
        cardElevation = spacingPico
        radius = spacingExtra.toFloat()
        setContentPadding(spacingBase, spacingBase, spacingBase, spacingBase)
        val backgroundColor = ContextCompat.getColor(context, R.color.sushi_white)
        ViewUtils2.applyRoundedBackground(
            leftContainer,
            backgroundColor,
            resources.getDimension(R.dimen.sushi_spacing_base)
        )
        applyStrokeKeepingShape(
            toggleButtonContainer,
            ContextCompat.getColor(context, R.color.sushi_white),
            ContextCompat.getColor(context, R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
        // currentData is read at tap time, so the listener gets whatever setData stored last.
        // Before any setData, or after setData(null), a tap does nothing.
        setOnClickListener {
            currentData?.let {
                clickListener?.onZV2ImageTextSnippetType22Clicked(it)
            }

        }
    }

    /**
     * currentData is assigned before the null check. Passing null therefore stops tap reporting
     * but leaves the views showing the previous data.
     */
    override fun setData(data: ZV2ImageTextSnippetDataType22?) {
        currentData = data
        data ?: return
        ViewUtils2.applyMarginConfig(this, data.marginLayoutConfig)
        ViewUtils2.setTextData(title, data.titleData)
        ViewUtils2.setTextData(subtitle, data.subtitleData)
        ViewUtils2.setTextData(subtitle2, data.subtitle2Data)
        ViewUtils2.setTextData(subtitle3, data.subtitle3Data)
        ViewUtils2.setTextData(subtitle4, data.subtitle4Data)
        ViewUtils2.setTextData(subtitle5, data.subtitle5Data)
        ViewUtils2.setIconData(subtitleIcon, data.subtitleIcon)
        ViewUtils2.setIconData(subtitle2Icon, data.subtitle2Icon)
        ViewUtils2.setIconData(subtitle3Icon, data.subtitle3Icon)
        ViewUtils2.setIconData(subtitle5Icon, data.subtitle5Icon)
        ViewUtils2.setImageData(image, data.imageData, null)

        topLeftTag.setData(data.tagData)

        val tags = data.tags

        // A null list and an empty list both hide the flexbox. Otherwise the tags are laid out in
        // at most two rows.
        if (!tags.isNullOrEmpty()) {
            tagsFlexBox.visibility = View.VISIBLE
            SnippetLayoutHelper.populateTags(
                tagsLayout = tagsFlexBox,
                tags = tags,
                maxRows = 2
            )
        } else {
            tagsFlexBox.visibility = View.GONE
        }

        // The corner radius is set on the gradient data before the drawable is built, so the
        // overlay uses the same sushi_spacing_base radius as leftContainer's background. A null
        // gradient hides the overlay.
        data.gradientColorData?.let {
            it.setCornerRadius(resources.getDimension(R.dimen.sushi_spacing_base))
            gradientView.visibility = View.VISIBLE
            gradientView.background = it.getLinearGradientColorDrawable(
                context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        } ?: run { gradientView.visibility = View.GONE }


        val rightToggleButton = data.rightToggleButton
        if (rightToggleButton != null) {
            toggleButtonContainer.visibility = View.VISIBLE
            // OnSnippetClickListener extends ToggleInteraction, so this cast gives null only when
            // there is no clickListener.
            val toggleInteraction = clickListener as? ToggleInteraction
            context?.let { ViewUtils2.getDimension(R.dimen.sushi_textsize_100, it) }
            // A null uniqueId is passed on as an empty string.
            ToggleButtonHelper.bindToggleButton(
                toggleButton,
                rightToggleButton,
                toggleInteraction,
                rightToggleButton.uniqueId.orEmpty(),
            )
        } else {
            toggleButtonContainer.visibility = View.GONE
        }
    }

    /**
     * Because this interface extends ToggleInteraction, one listener object handles both card taps
     * and toggle events.
     */
    interface OnSnippetClickListener : ToggleInteraction {
        fun onZV2ImageTextSnippetType22Clicked(data: ZV2ImageTextSnippetDataType22)
    }


}
