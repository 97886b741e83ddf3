/*
 * Renders one image-text cell: an image inside an optionally stroked rounded frame, a bottom
 * gradient, title, subtitle and top-right texts, an optional overlay with title, icon and
 * background, a center icon and a top-left tag. onViewInflated looks up the child views and
 * installs the click listener, and setData then fills them from a V3ImageTextSnippetDataType44 and
 * keeps that item in data. One corner radius, taken from borderData, then cornerRadius, then a
 * dimension default, is shared by the frame stroke, the image (reduced by the border width), the
 * gradient outline and the overlay background. Taps forward the bound item's clickAction to the
 * optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setZTextData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyDefaultScaleType
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getGravityFromString
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.loadData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setMarginsIfChanged
import com.zomato.ui.atomiclib.utils.setRoundedOutlineDefault
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.setSolidBackground
import com.zomato.ui.lib.snippets.ZImageTagView

class V3ImageTextSnippetType44View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextSnippetType44Interaction? = null
) : AsyncCell(ctx, attrs, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType44> {

    private lateinit var title: StaticTextView
    private lateinit var subtitle: StaticTextView
    private lateinit var topLeftTag: ZImageTagView
    private lateinit var image: ZRoundedImageView
    private lateinit var bottomGradientView: View
    private lateinit var frameLayout: FrameLayout
    private lateinit var overlayFrameLayout: FrameLayout
    private lateinit var overlayTitle: StaticTextView
    private lateinit var topRightTitle: StaticTextView
    private lateinit var centerIcon: ZIconFontTextView
    private lateinit var overlayIcon: ZIconFontTextView
    /**
     * Assigned before the null check in setData, so binding null clears it and later taps do
     * nothing.
     */
    internal var data: V3ImageTextSnippetDataType44? = null
    /**
     * Read once at construction, in pixels, and used when the data carries neither a border radius
     * nor cornerRadius.
     */
    private val defaultCornerRadius: Float = context.resources.getDimension(R.dimen.sushi_spacing_extra)

    companion object {
        const val UNSET_VALUE = 0
    }

    override fun getLayoutId() = R.layout.layout_v3_image_text_snippet_type_44

    /**
     * On null data the views keep whatever an earlier call put in them; only the stored item is
     * cleared.
     */
    override fun setData(data: V3ImageTextSnippetDataType44?) {
        this.data = data
        data ?: return

        // The border radius wins over cornerRadius; for example, a borderData radius of 8 and a
        // cornerRadius of 16 yield the 8 dp value converted to pixels.
        val radius = data.borderData?.radius?.let { dpToPxFloat(it) }
            ?: data.cornerRadius?.let { dpToPxFloat(it) } ?: defaultCornerRadius

        // Falls back to the dimen_2 offset even when borderData is null, so the image radius below
        // is reduced in that case as well.
        val borderWidth = data.borderData?.width?.let { dpToPx(it) } ?: resources.getDimensionPixelOffset(R.dimen.dimen_2)

        // The image sits inside the border, so its corners shrink by the border width
        val imageRadius = radius - borderWidth
        image.setCornerRadius(imageRadius)

        // The stroke colour is the first entry of borderData.colors; a missing list or an
        // unresolvable colour gives a transparent stroke.
        if (data.borderData != null) {
            setRoundedStrokedBackgroundDefault(frameLayout, resources.getColor(R.color.color_transparent), data.borderData?.radius?.let { dpToPxFloat(it) } ?: data.cornerRadius?.let { dpToPxFloat(it) } ?: defaultCornerRadius, resolveColor(context, data.borderData?.colors?.let { getSafely(0, it) }) ?: resources.getColor(R.color.color_transparent), data.borderData?.width?.let { dpToPx(it) } ?: resources.getDimensionPixelOffset(R.dimen.dimen_2))
        } else {
            // Without a border, a transparent zero-width stroke still replaces any stroked
            // background from an earlier bind.
            setRoundedStrokedBackgroundDefault(frameLayout, resources.getColor(R.color.color_transparent), radius, resources.getColor(R.color.color_transparent),0)
        }

        // With no borderData the image margins are left as they were, whether set by the layout or
        // by an earlier bind.
        if(data.borderData != null) {
            val imageMargin = borderWidth
            image.setMarginsIfChanged(imageMargin, imageMargin, imageMargin, imageMargin)
        }

        image.loadData(data.imageData)
        // CENTER_CROP applies when imageData or its scaleType is null.
        image.applyDefaultScaleType(SnippetViewUtils.toScaleType(data.imageData?.scaleType ?: ScaleType.CENTER_CROP))

        // The gradient outline uses the same radius as the frame, so its corners line up with the
        // card.
        if (data.gradientColorData != null) {
            bottomGradientView.visibility = VISIBLE
            bottomGradientView.setGradientBackground(data.gradientColorData)
            bottomGradientView.setRoundedOutlineDefault(
                radius
            )
        } else {
            bottomGradientView.visibility = GONE
        }

        title.setZTextData(
            ZTextData.create(
                54,
                data.titleData,
                defaultTextColor = R.color.sushi_white
            )
        )
        val titleGravity = data.titleData?.alignment?.getGravityFromString()
        // Centered when titleData or its alignment is absent.
        title.gravity = titleGravity ?: Gravity.CENTER
        subtitle.setZTextData(
            ZTextData.create(
                11,
                data.subtitleData,
                defaultTextColor = R.color.sushi_white
            )
        )
        val subTitleGravity = data.subtitleData?.alignment?.getGravityFromString()
        // Centered when subtitleData or its alignment is absent.
        subtitle.gravity = subTitleGravity ?: Gravity.CENTER
        // The top-right text is fed from subtitle2Data, not from a field named after its position.
        topRightTitle.setZTextData(
            ZTextData.create(
                11,
                data.subtitle2Data,
                defaultTextColor = R.color.sushi_white
            )
        )
        // Resolved in the same order as radius, so the overlay background's corners match the
        // frame.
        val overlayRadius = data.borderData?.radius?.let { dpToPxFloat(it) }
            ?: data.cornerRadius?.let { dpToPxFloat(it) } ?: defaultCornerRadius
        val overlayBorderWidth = data.borderData?.width?.let { dpToPx(it) } ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_2)
        overlayTitle.setZTextData(
            ZTextData.create(
                34,
                data.overlayContainer?.titleData,
                defaultTextColor = R.color.sushi_white
            )
        )
        // The overlay icon is shown only when the overlay container carries iconData.
        data.overlayContainer?.iconData?.let {
            overlayIcon.visibility = VISIBLE
            overlayIcon.setIconData(it)
        } ?: run {
            overlayIcon.visibility = GONE
        }
        // The overlay is visible only with a background colour; without one it is hidden and its
        // background cleared, so no colour from an earlier bind remains.
        data.overlayContainer?.bgColorData?.let {
            overlayFrameLayout.visibility = VISIBLE
            val backgroundColor = resolveColor(context, it) ?: resources.getColor(R.color.color_transparent)
            setSolidBackground(
                overlayRadius,
                backgroundColor,
                overlayFrameLayout
            )
        } ?: run {
            overlayFrameLayout.visibility = GONE
            overlayFrameLayout.background = null
        }
        centerIcon.setIconData(data.centerIcon)
        topLeftTag.setData(data.topLeftTag)
    }

    /**
     * setData depends on these lookups, since reading a lateinit view before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewInflated(view: View) {
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        topLeftTag = findViewById(R.id.top_left_tag)
        image = findViewById(R.id.image)
        bottomGradientView = findViewById(R.id.gradient)
        frameLayout = findViewById(R.id.dummy_frame)
        topRightTitle = findViewById(R.id.top_right_title)
        overlayFrameLayout = findViewById(R.id.overlay_frame)
        overlayTitle = findViewById(R.id.overlay_title)
        overlayIcon = findViewById(R.id.overlay_icon)
        centerIcon = findViewById(R.id.centerIcon)
        val parentContainer: ConstraintLayout = findViewById(R.id.parent_container)
        // The whole cell is clickable; data is read at tap time, so the latest bound item's
        // clickAction is sent, and nothing happens when it or the interaction is null.
        setOnClickListener {
            data?.clickAction?.let { it1 -> interaction?.onV3ImageTextSnippetType44Click(it1) }
        }
    }
}
