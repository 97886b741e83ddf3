/*
 * Binds a V2ImageTextSnippetDataType32 item into a horizontal row inflated from a layout: a main
 * image with a tag, a title, two subtitles with an icon, an optional button, a left block holding
 * a second image with a coloured corner tag, and a toggle vote snippet. The constructor looks up
 * the child views once and wires click listeners, and setData then pushes each field into those
 * views, deciding visibility, image sizes, padding and the background shape. setTag2Data must run
 * before the left block's visibility is decided, because that check reads the visibility it leaves
 * on the tag and its triangle. The last bound item is kept in data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetClickListener
import com.application.zomato.eduikit.imagesnippet.typeProfile.TypeProfileClickDispatcher
import com.application.zomato.eduikit.imagetext.type1.ClickDispatcher
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippet
import com.zomato.ui.lib.utils.SnippetViewUtils

class V2ImageTextSnippetType32VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetType32Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType32> {
    /**
     * Last item accepted by setData, and null until the first non-null bind; the background and
     * padding logic in setData reads its fields back through this property.
     */
    internal var data: V2ImageTextSnippetDataType32? = null
    protected val button: ZButton
    private val buttonContainer: LinearLayout
    private val icon: ZIconFontTextView
    val image: ZRoundedImageView
    private val image2: ZRoundedImageView
    private val leftContainer: ConstraintLayout
    internal val progress: ZProgressBar
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle2Container: LinearLayout
    private val tag2: ZTextView
    private val title: ZTextView
    private val tag: ZTag
    private val rootContainer: LinearLayout
    private val tag2TriangleView: View
    private val toggleVoteSnippet: ToggleVoteSnippet
    /**
     * Fixed at 1f and passed to every applyImageAspectRatio call in setData.
     */
    protected val imageScale: Float = 1f

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        // Inflates into this view itself, so the findViewById lookups below only work after this
        // call.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_32, this)
        button = findViewById(R.id.button)
        buttonContainer = findViewById(R.id.button_container)
        icon = findViewById(R.id.icon)
        image = findViewById(R.id.image)
        image2 = findViewById(R.id.image2)
        leftContainer = findViewById(R.id.leftContainer)
        progress = findViewById(R.id.progress)
        subtitle1 = findViewById(R.id.subtile1)
        subtitle2 = findViewById(R.id.subtile2)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        tag2 = findViewById(R.id.tag2)
        title = findViewById(R.id.title)
        tag = findViewById(R.id.zTag)
        rootContainer = findViewById(R.id.root_container)
        tag2TriangleView = findViewById(R.id.tag2_triangle_view)
        toggleVoteSnippet = findViewById(R.id.toggle_vote_snippet)
        orientation = LinearLayout.HORIZONTAL
        setOnClickListener(EdImageSnippetClickListener(this, 10))
        button.setOnClickListener(TypeProfileClickDispatcher(this, 8))
        // Passes a lambda instead of the current value, since data is still null while init runs.
        ViewUtils2.setTrackedClickListenerWithData(
            ClickDispatcher(this, 8),
            image2
        ) { data }
        button.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        // Set once at construction; setData only changes the toggle's data, never its interaction.
        toggleVoteSnippet.setInteraction(interaction)
    }

    /**
     * Shows the corner tag over the second image with its darker triangle, or hides both; either
     * way it sets image2's end padding to match, mini spacing when shown and zero when hidden.
     */
    private fun setTag2Data(data: V2ImageTextSnippetDataType32) {
        val tagData = data.tag2Data
        val tag2Triangle = tag2TriangleView

        // Every early return@run leaves done false, which sends control to the hiding branch
        // below; this happens when tag2Data is null or its tagText text is null or empty.
        var done = false
        run {
            if (tagData == null) return@run
            val tagText = tagData.tagText?.text
            val finalTagData = if (tagText.isNullOrEmpty().not()) tagData else null
            finalTagData ?: return@run

            ViewUtils2.bindTextSimple(
                tag2,
                ZTextData.build(
                    type = 44,
                    textData = tagData.tagText,
                    colorResId = R.color.sushi_white
                )
            )

            // The line count is only known after layout, so the padding choice is deferred until
            // the text has wrapped: several lines get nano spacing on all sides, a single line
            // gets wider micro spacing at the two ends.
            tag2.post {
                if (tag2.lineCount > 1) {
                    ViewUtils2.setPaddingFromResources(
                        tag2,
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_nano
                    )
                } else {
                    ViewUtils2.setPaddingFromResources(
                        tag2,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_nano
                    )
                }
            }

            // The colour is resolved with tag2's context, and the same value fills both the tag
            // background and, darkened, the triangle.
            val colorData = ZColorData.create(tagData.tagColorData)
            val color = colorData.getColor(tag2.context)

            // Only the last four entries of the radii array below carry this radius; the first
            // four are zero.
            val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_mini)

            ViewUtils2.setCornerRadiiBackground(
                view = tag2,
                backgroundColor = color,
                radii = floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius
                )
            )

            // The triangle color is derived from the tag color, so the two pieces stay matched
            // whatever tagColorData holds.
            // Brightness (HSV value) scaled to 0.6, saturation kept (the 1f) - GUESS at the helper's arguments.
            val hsv = FloatArray(3)
            android.graphics.Color.colorToHSV(color, hsv)
            // Only the HSV value is scaled, hue and saturation stay, and alpha is reapplied
            // separately. For opaque pure red, H=0, S=1, V=1 becomes V=0.6, giving 0.6 × 255 =
            // 153, so the triangle is 0xFF990000.
            hsv[2] *= 0.6f
            val darkerColor = android.graphics.Color.HSVToColor(android.graphics.Color.alpha(color), hsv)
            tag2Triangle.setBackgroundColor(darkerColor)

            val paddingEnd = getDimensionOffset(R.dimen.sushi_spacing_mini)
            // Leaves room at image2's end while the tag is visible.
            ViewUtils2.setPaddingWithDefaults(image2, end = paddingEnd)

            tag2.visibility = View.VISIBLE
            tag2Triangle.visibility = View.VISIBLE

            done = true
        }

        // Resets everything the shown branch sets, so a recycled view that showed a tag for an
        // earlier item does not keep it.
        if (done == false) {
            tag2.visibility = View.GONE
            tag2Triangle.visibility = View.GONE
            val paddingEnd = getDimensionOffset(R.dimen.dimen_0)
            ViewUtils2.setPaddingWithDefaults(image2, end = paddingEnd)
        }
    }



    /**
     * A null item returns before any view is touched, so the views keep whatever the previous bind
     * left.
     */
    override fun setData(data: V2ImageTextSnippetDataType32?) {
        if (data == null) {
            return
        }
        this.data = data
        // Clears the item's progress flag and, further down, hides the progress bar, so each bind
        // starts with no action in progress.
        data.showingActionProgressBar = false
        ViewUtils2.applyScaleType(
            image,
            data.imageData?.scaleType,
            ImageView.ScaleType.FIT_CENTER
        )
        val imgData = data.imageData
        // Both dimensions present uses them through setImageSize with 90-size fallbacks; if either
        // is missing the size comes from the aspect ratio instead.
        if (imgData?.height != null && imgData.width != null) {
            SnippetViewUtils.setImageSize(image, data.imageData, R.dimen.size_90, R.dimen.size_90)
        } else {
            ViewUtils2.applyImageAspectRatio(
                image,
                data.imageData,
                imageScale,
                R.dimen.size_90
            )
        }
        ViewUtils2.bindImageOrHide(image, data.imageData, null)
        ZTag.setTagData(tag, data.tagData)
        ViewUtils2.bindMarkdownTextWithDefaults(
            title,
            ZTextData.Companion.build(
                type = 37,
                textData = data.titleData,
                colorAttr = R.attr.color_text_default
            )
        )
        ViewUtils2.bindMarkdownTextWithDefaults(
            subtitle1,
            ZTextData.Companion.build(
                type = 22,
                textData = data.subtitleData,
                colorResId = R.color.sushi_grey_700
            )
        )
        ViewUtils2.bindMarkdownTextWithDefaults(
            subtitle2,
            ZTextData.Companion.build(
                type = 26,
                textData = data.subtitle2Data,
                colorAttr = R.attr.color_text_default
            )
        )
        val iconData = ZIconData.Companion.createWithDefaults(data.icon)
        ViewUtils2.setIconTextHidden(icon, iconData)

        // Keyed on the raw data.icon, not the built iconData, so the row shows if either the
        // second subtitle or an icon is supplied and hides only when both are null.
        if (data.subtitle2Data != null || data.icon != null) {
            subtitle2Container.visibility = View.VISIBLE
        } else {
            subtitle2Container.visibility = View.GONE
        }

        // Applies the aspect ratio again, choosing the base size by button text: null or empty
        // text keeps size_90 and hides the button row, any text uses size_110 and shows it.
        if (data.button?.text.isNullOrEmpty()) {
            ViewUtils2.applyImageAspectRatio(
                image,
                data.imageData,
                imageScale,
                R.dimen.size_90
            )
            buttonContainer.visibility = View.GONE
        } else {
            ViewUtils2.applyImageAspectRatio(
                image,
                data.imageData,
                imageScale,
                R.dimen.size_110
            )
            buttonContainer.visibility = View.VISIBLE
        }

        val imageData2: ImageData? = data.imageData2
        // The second image gets 96 fallbacks on both sides; its visibility after the next call
        // feeds the left block check below.
        SnippetViewUtils.setImageSize(image2, imageData2, R.dimen.size_96, R.dimen.size_96)
        ViewUtils2.bindImageOrHideCropped(
            image2,
            ZImageData.Companion.fromImageData(data.imageData2),
            null
        )
        // Must precede the left block check, which reads the tag and triangle visibility set here.
        setTag2Data(data)

        progress.visibility = View.GONE
        ZButton.bindButtonData(button, data.button)
        // The left block stays only while at least one of image2, the tag or the triangle is
        // visible; with no second image and no tag text it collapses.
        if (image2.visibility == View.VISIBLE || tag2.visibility == View.VISIBLE || tag2TriangleView.visibility == View.VISIBLE) {
            leftContainer.visibility = View.VISIBLE
        } else {
            leftContainer.visibility = View.GONE
        }

        // Femto spacing, reused at the end as subtitle1's end padding when toggle vote data is
        // present.
        val paddingId = R.dimen.sushi_spacing_femto
        // A background colour that getColor3 cannot resolve falls back to white, and the root gets
        // base padding; with no bgColor the root is white with zero padding.
        if (this@V2ImageTextSnippetType32VH.data?.bgColor != null) {
            val rootBgDataColor = ViewUtils2.getColor3(
                context,
                this@V2ImageTextSnippetType32VH.data?.bgColor
            ) ?: ThemeUtils.getColor(context, R.color.sushi_white)
            rootContainer.setBackgroundColor(rootBgDataColor)
            // Removing padding keeps base spacing only in the first argument and zero in the other
            // three.
            if (this@V2ImageTextSnippetType32VH.data?.shouldRemovePadding == true) {
                val borderColor = this@V2ImageTextSnippetType32VH.data?.borderColor
                ViewUtils2.setPaddingFromResources(
                    rootContainer, R.dimen.sushi_spacing_base,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0
                )
            } else {
                ViewUtils2.setPaddingFromResources(
                    rootContainer, R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base
                )
            }
        } else {
            rootContainer.setBackgroundColor(ThemeUtils.getColor(context, R.color.sushi_white))
            ViewUtils2.setPaddingFromResources(
                rootContainer, R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0
            )
        }

        when {
            // The first matching case wins, so an item with both bgColor and borderColor always
            // gets the stroked, rounded background here, whatever its radii.
            this@V2ImageTextSnippetType32VH.data?.bgColor != null &&
                this@V2ImageTextSnippetType32VH.data?.borderColor != null -> {
                val backgroundColor =
                    ViewUtils2.getColor3(context, this@V2ImageTextSnippetType32VH.data?.bgColor)
                        ?: context.resources.getColor(R.color.sushi_white)
                val borderColor =
                    ViewUtils2.getColor3(context, this@V2ImageTextSnippetType32VH.data?.borderColor)
                        ?: context.resources.getColor(R.color.sushi_white)
                val borderWidth =
                    if (this@V2ImageTextSnippetType32VH.data?.borderColor != null) {
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                    } else {
                        0
                    }
                // Radius order is topRadius, then cornerRadius, then base spacing: topRadius null
                // with cornerRadius 12f gives 12f, both null gives the base dimension.
                val cornerRadius =
                    this@V2ImageTextSnippetType32VH.data?.topRadius
                        ?: this@V2ImageTextSnippetType32VH.data?.cornerRadius
                        ?: context.resources.getDimension(R.dimen.sushi_spacing_base)

                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    rootContainer,
                    backgroundColor,
                    cornerRadius,
                    borderColor,
                    borderWidth
                )

            }
            // && binds tighter than ||, so this reads (topRadius and bottomRadius) or
            // (cornerRadius and bgColor). For topRadius 8f, bottomRadius 4f and no bgColor it
            // matches, the fill falls back to white and no border is drawn since borderColor is
            // null.
            this@V2ImageTextSnippetType32VH.data?.topRadius != null &&
                this@V2ImageTextSnippetType32VH.data?.bottomRadius != null ||
                this@V2ImageTextSnippetType32VH.data?.cornerRadius != null &&
                this@V2ImageTextSnippetType32VH.data?.bgColor != null -> {
                val backgroundColor =
                    ViewUtils2.getColor3(context, this@V2ImageTextSnippetType32VH.data?.bgColor)
                        ?: context.resources.getColor(R.color.sushi_white)
                val borderColor =
                    ViewUtils2.getColor3(context, this@V2ImageTextSnippetType32VH.data?.borderColor)
                        ?: context.resources.getColor(R.color.sushi_white)
                val borderWidth =
                    if (this@V2ImageTextSnippetType32VH.data?.borderColor != null) {
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                    } else {
                        0
                    }
                val cornerRadius =
                    this@V2ImageTextSnippetType32VH.data?.topRadius
                        ?: this@V2ImageTextSnippetType32VH.data?.cornerRadius
                        ?: context.resources.getDimension(R.dimen.sushi_spacing_base)

                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    rootContainer,
                    backgroundColor,
                    cornerRadius,
                    borderColor,
                    borderWidth
                )

            }
            // Reached only with topRadius set and, given the earlier cases, no bottomRadius; it
            // clips the root outline with that radius.
            this@V2ImageTextSnippetType32VH.data?.topRadius != null -> {
                ViewUtils2.applyClipOutline(
                    this@V2ImageTextSnippetType32VH.data?.topRadius ?: 0f,
                    0,
                    rootContainer
                )
            }

            // Reached only with bottomRadius set and topRadius null.
            this@V2ImageTextSnippetType32VH.data?.bottomRadius != null -> {
                ViewUtils2.setRoundedOutlineDefault(this@V2ImageTextSnippetType32VH.data?.bottomRadius ?: 0f, view = rootContainer)
            }

            else -> {
                // This clears the snippet view's own background, not rootContainer's, which keeps
                // the colour set above; the root then gets femto padding on all sides.
                background = null
                val paddingId = R.dimen.sushi_spacing_femto
                ViewUtils2.setPaddingFromResources(rootContainer, paddingId, paddingId, paddingId, paddingId)
            }
        }
        // Runs after every padding step above, so any margins and padding from layoutConfigData
        // are the last ones set on the root.
        ViewUtils2.applyLayoutMargins(rootContainer, this@V2ImageTextSnippetType32VH.data?.layoutConfigData)
        ViewUtils2.setPaddingFromConfig(rootContainer, this@V2ImageTextSnippetType32VH.data?.layoutConfigData)

        toggleVoteSnippet.setData(data.toggleVoteSnippetData)
        // With no toggle data subtitle1 gets mini end padding; with toggle data it gets the
        // smaller femto spacing from above.
        val margin = if (data.toggleVoteSnippetData == null) R.dimen.sushi_spacing_mini
        else paddingId
        ViewUtils2.setPaddingRes(subtitle1, end = margin)
    }
}
