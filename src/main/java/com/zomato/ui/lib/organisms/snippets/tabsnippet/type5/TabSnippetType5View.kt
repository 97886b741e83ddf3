/*
 * Builds a tab view entirely in code: a vertical container holding a square top image with an
 * overlay image pinned to its bottom, followed by a horizontal row of a left image, a title and a
 * tag. bind sizes the tab from the TabConfig, creates and nests the child views, and tags each
 * with an id. bindViews then finds those views again by id and fills them from the item data.
 * applySelectedStyle runs last and sets the title colour, rounded background and font type for the
 * selected or unselected state. The item data lives in a field, so bind must store it before
 * getTabTitle or applySelectedStyle read it.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.district.R
import androidx.core.content.ContextCompat
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * When alignTop is true, the view fills its parent's height, the inner container sits at the top,
 * and the title may wrap instead of being forced onto a single line.
 */
class TabSnippetType5View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val alignTop: Boolean = false
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Default pixel size for the left image's height and width, and half of it is the left image's
     * corner radius.
     */
    val imageSize: Int
    private var itemData: TabSnippetItemDataType5? = null
    /**
     * Starts at size_120 and is replaced in bind from the TabConfig; the title's maximum width is
     * derived from it.
     */
    var maxWidth: Int
    val minWidth: Int
    val marginDefault: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    val paddingDefault: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    val marginTagTop: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    val paddingZero = context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
    val paddingTagTop: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val cornerRadius: Float = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
    val llContainer: LinearLayout = LinearLayout(context)
    val imageContainer: FrameLayout = FrameLayout(context)
    /**
     * Text view type passed to ZTextData.build, and the fallback font type when the sub-tab config
     * gives none.
     */
    private val defaultTextViewType = 23

    init {
        imageSize = context.resources.getDimensionPixelOffset(R.dimen.size_60)
        maxWidth = context.resources.getDimensionPixelOffset(R.dimen.size_120)
        minWidth = context.resources.getDimensionPixelOffset(R.dimen.size_60)
        // Width starts as MATCH_PARENT; bind may later switch it to WRAP_CONTENT.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, if (alignTop) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT)
    }

    /**
     * Creates a centred tag capped at size_32 in height, with spacing above and below it. Its id
     * is how bindViews later finds it to set its data.
     */
    private fun getTabTag(): ZTag {
        val tabTagLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        tabTagLayoutParams.setMargins(paddingZero, paddingTagTop, paddingZero, marginDefault)

        val tabTag = ZTag(context).apply {
            setMaxHeight(ViewUtils2.getDimenPixelOffset(R.dimen.size_32, context))
            gravity = Gravity.CENTER
            id = R.id.tab_snippet_type_5_tag
            layoutParams = tabTagLayoutParams
        }
        return tabTag
    }

    /**
     * Reads the itemData field, so it only gives data-driven margins and padding once bind has
     * stored the item. The end margin comes from extraMarginEnd and the bottom margin from
     * subTabConfig.marginBottom, which falls back to 0.
     */
    private fun getTabTitle(): ZTextView {
        val titleLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val end = itemData?.extraMarginEnd ?: marginDefault
        val bottom = itemData?.subTabConfig?.marginBottom ?: 0
        titleLayoutParams.setMargins(
            marginDefault,
            marginDefault,
            end,
            bottom
        )
        titleLayoutParams.gravity = Gravity.CENTER
        val tabTitle = ZTextView(context)
        tabTitle.apply {
            id = R.id.tab_snippet_type_5_title
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = titleLayoutParams
            // Takes twice the default margin off the tab's maxWidth, so the text plus its start
            // margin and a default end margin stays within maxWidth.
            maxWidth = this@TabSnippetType5View.maxWidth - marginDefault * 2
            minWidth = this@TabSnippetType5View.minWidth
            gravity = Gravity.CENTER
            // A configured padding is applied on all four sides; otherwise only the bottom gets
            // paddingDefault.
            val padding = itemData?.subTabConfig?.defaultPadding
            if (padding != null) {
                setPadding(padding, padding, padding, padding)
            } else {
                setPadding(paddingZero, paddingZero, paddingZero, paddingDefault)
            }
        }
        return tabTitle
    }

    fun bind(itemData: TabSnippetItemDataType5?, config: TabConfig?) {
        this.itemData = itemData

        // An explicit config width is in dp and converted to pixels, so 100 becomes 100 times the
        // screen density. Without it, scrollable tabs use size_90 and all other modes use
        // size_120.
        maxWidth = if (config?.maxWidth != null) {
            ViewUtils2.dpToPxInt(config.maxWidth!!)
        } else {
            context.resources.getDimensionPixelOffset(
                if (config?.tabMode == TabMode.SCROLLABLE) {
                    R.dimen.size_90
                } else {
                    R.dimen.size_120
                }
            )
        }

        llContainer.orientation = LinearLayout.VERTICAL
        llContainer.gravity = Gravity.CENTER
        llContainer.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = if (alignTop) Gravity.TOP else Gravity.CENTER
        }
        // The container is added before the null check, so a null item still leaves an empty
        // vertical container in the view.
        addView(llContainer)

        // Returning here also skips the width update at the end, so the width stays whatever it
        // was before.
        if (itemData == null) {
            return
        }
        val mainImage = itemData.topImage
        val mainImageTag = itemData.overlayImage

        val mainImagelayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        imageContainer.layoutParams = mainImagelayoutParams

        val mainImageView = ZRoundedImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            id = R.id.tab_snippet_type_5_image
            adjustViewBounds = true

            ViewUtils2.sizeImageByAspectRatio(
                this,
                mainImage,
                1.0f,
                R.dimen.size_60
            )
        }

        // Overlay width is the item's dp width converted to pixels, or size_60 if absent, and the
        // image sits at the bottom of the image container.
        val mainImageTagView = ZRoundedImageView(context).apply {
            val zRoundedImageViewWidth =
                mainImageTag?.width?.let { ViewUtils2.dpToPxInt(it) }
                    ?: resources.getDimensionPixelOffset(R.dimen.size_60)
            layoutParams = LayoutParams(
                zRoundedImageViewWidth,
                LayoutParams.WRAP_CONTENT
            )
            id = R.id.tab_snippet_type_5_overlay_image
            adjustViewBounds = true
            ViewUtils2.setLayoutGravity(this, Gravity.BOTTOM)
            ViewUtils2.bindImageOrHide(this, mainImageTag, RATIO_3_56)
        }

        // The main image is added first, so the overlay, added second, is drawn on top of it
        // inside the FrameLayout.
        imageContainer.addView(mainImageView)
        imageContainer.addView(mainImageTagView)

        // bind method of the same image to apply corner radius
        SnippetViewUtils.applyImageCornerRadius(mainImageView, imageContainer, mainImage, R.dimen.size_60)

        llContainer.addView(imageContainer)


        val leftImage = itemData.leftImage

        val llLeftEndContainer = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        val leftImagelayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Height is the item's dp height in pixels, or imageSize when the image or its height is
        // missing.
        leftImagelayoutParams.height =
            leftImage?.height?.let { ViewUtils2.dpToPxInt(it) } ?: imageSize
        // An explicit width wins. Otherwise width is the pixel height times the aspect ratio, so a
        // 20 dp height with ratio 1.5 gives 30 dp worth of pixels. A missing ratio multiplies by 0
        // and gives width 0. A missing height falls back to imageSize.
        leftImagelayoutParams.width =
            when {
                leftImage?.width != null -> {
                    ViewUtils2.dpToPxInt(leftImage.width!!)
                }
                leftImage != null -> {
                    leftImage.height?.let { ViewUtils2.dpToPxInt(it).toFloat().times(leftImage.aspectRatio ?: 0.0f) }?.toInt() ?: imageSize
                }
                else -> imageSize
            }

        leftImagelayoutParams.gravity = Gravity.CENTER

        val leftImageView = ZRoundedImageView(context).apply {
            id = R.id.tab_snippet_type_5_left_image

            // Rectangle images keep square corners; every other type gets a radius of half
            // imageSize.
            if (ImageType.RECTANGLE == leftImage?.type) {
                cornerRadius = 0f
            } else {
                cornerRadius = imageSize.toFloat() / 2
            }
            layoutParams = leftImagelayoutParams
        }

        llLeftEndContainer.addView(leftImageView)

        // Children are laid out left to right in the order they are added: left image, title, tag.
        llLeftEndContainer.addView(getTabTitle())
        llLeftEndContainer.addView(getTabTag())

        llContainer.addView(llLeftEndContainer)

        // Must run after all the children are attached, because bindViews locates them by id under
        // this view.
        bindViews(this, itemData)

        // The layoutParams set in init is still in place here, so only its width changes.
        layoutParams.width = if (this.itemData?.wrapCustomViewWidth == true) {
            LayoutParams.WRAP_CONTENT
        } else {
            LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Each child is looked up by id with a safe cast, and any view not found is simply skipped.
     */
    fun bindViews(rootView: TabSnippetType5View, itemData: TabSnippetItemDataType5?) {

        val title = rootView.findViewById<View>(R.id.tab_snippet_type_5_title) as? ZTextView

        val image = rootView.findViewById<View>(R.id.tab_snippet_type_5_image) as? ImageView

        val imageTag = rootView.findViewById<View>(R.id.tab_snippet_type_5_overlay_image) as? ImageView

        val leftImage = rootView.findViewById<View>(R.id.tab_snippet_type_5_left_image) as? ImageView

        val tag = rootView.findViewById<View>(R.id.tab_snippet_type_5_tag) as? ZTag

        if (title != null) {
            val textData = itemData?.titleData

            // Picks the configured text colour resource for the current state, falling back to
            // black when selected and grey 700 when not.
            val theme = if (itemData?.isSelected == true) {
                itemData.subTabConfig?.selectedTextColorID ?: R.color.sushi_black
            } else {
                itemData?.subTabConfig?.unSelectedTextColorID ?: R.color.sushi_grey_700
            }

            val data =
                ZTextData.build(
                    defaultTextViewType,
                    textData = textData,
                    textColorId = theme,
                    defaultMaxLines = 1,
                    ellipsize = TextUtils.TruncateAt.END,
                )

            ViewUtils2.bindMarkdownTextWithDefaults(title, data)
        }

        // Tag data is read from the stored field rather than the itemData parameter; these are the
        // same object when called from bind.
        if (tag != null) {
            tag.setTagData(
                this.itemData?.tag,
                R.color.sushi_red_100,
                R.attr.themeColor100,
                R.color.sushi_white
            )
        }

        if (title != null) {
            // The title is single-line unless alignTop is set, and maxLines then comes from the
            // title data, defaulting to 1.
            title.setSingleLine(!alignTop)
        }
        title?.maxLines = itemData?.titleData?.maxLines ?: 1

        // The top image is bound, or hidden when there is no data, and then resized by aspect
        // ratio with size_60 as the base.
        if (image != null) {
            ViewUtils2.bindImageOrHide(image, itemData?.topImage, null)
        }
        if (image != null) {
            ViewUtils2.sizeImageByAspectRatio(
                image,
                this.itemData?.topImage,
                1.0f,
                R.dimen.size_60
            )
        }

        if (leftImage != null) {
            ViewUtils2.bindImageOrHide(leftImage, itemData?.leftImage, null)
        }
        // Repeats the overlay width rule used in bind, so a rebind applies the current item's
        // width.
        if (imageTag != null) {
            val imageTagLp = imageTag.layoutParams as ViewGroup.LayoutParams
            imageTagLp.width = itemData?.overlayImage?.width?.let { ViewUtils2.dpToPxInt(it) }
                ?: resources.getDimensionPixelOffset(R.dimen.size_60)
            imageTag.layoutParams = imageTagLp
        }
        if (imageTag != null) {
            ViewUtils2.setLayoutGravity(imageTag, Gravity.BOTTOM)
        }
        if (imageTag != null) {
            ViewUtils2.bindImageOrHide(imageTag, itemData?.overlayImage, RATIO_3_56)
        }

        // Applied last, so the text colour chosen here replaces the colour set through ZTextData
        // above.
        applySelectedStyle(rootView, itemData?.isSelected == true)
    }

    /**
     * A theme colour attribute, when present, takes precedence over the colour resource id. The
     * unselected fallback matches bindViews, but the selected fallback is grey 900 instead of
     * black.
     */
    fun applySelectedStyle(rootView: TabSnippetType5View, selected: Boolean) {
        val cornerRadius = cornerRadius
        val title = rootView.findViewById<ZTextView>(R.id.tab_snippet_type_5_title)

        val defaultColor =
            if (selected) itemData?.subTabConfig?.selectedTextColorID ?: R.color.sushi_grey_900
            else itemData?.subTabConfig?.unSelectedTextColorID ?: R.color.sushi_grey_700

        val colorAttr = if (selected) itemData?.subTabConfig?.selectedTextColorAttrID
        else itemData?.subTabConfig?.unselectedTextColorAttrID

        title?.setTextColor(
            if (colorAttr != null) ThemeUtils.getColorFromAttr(colorAttr, context)
            else ContextCompat.getColor(context, defaultColor)
        )

        val currentBackground = rootView.background

        // The background and font type are only changed when both selected and unselected
        // background colours are configured. Otherwise the root background is reassigned to itself
        // and the title keeps its current type.
        if (itemData?.subTabConfig?.selectedBgColorData == null || itemData?.subTabConfig?.unselectedBgColorData == null) {
            rootView.background = currentBackground
            return
        }
        val textViewType = defaultTextViewType

        // The rounded background goes on the title, not the root, with all eight corner radii
        // equal. If getColor3 yields null, the background is left unchanged, but the font type is
        // still set.
        if (selected) {
            ViewUtils2.getColor3(
                context,
                itemData?.subTabConfig?.selectedBgColorData
            )?.let { color ->
                ViewUtils2.setCornerRadiiBackground(
                    title,
                    color,
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                )
            }
            val selectedTextViewType = itemData?.subTabConfig?.selectedTitleFontType
            if (selectedTextViewType != null) {
                title?.setTextViewType(selectedTextViewType)
            } else {
                title?.setTextViewType(textViewType)
            }
        } else {
            ViewUtils2.getColor3(
                context,
                itemData?.subTabConfig?.unselectedBgColorData
            )?.let { color ->
                ViewUtils2.setCornerRadiiBackground(
                    title,
                    color,
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                )
            }
            val unSelectedTextViewType = itemData?.subTabConfig?.unselectedTitleFontType
            if (unSelectedTextViewType != null) {
                title?.setTextViewType(unSelectedTextViewType)
            } else {
                title?.setTextViewType(textViewType)
            }
        }
    }

    companion object {
        /**
         * Aspect ratio passed to bindImageOrHide whenever the overlay image is bound.
         */
        private const val RATIO_3_56 = 3.56f
    }
}
