/*
 * A card view built from an inflated layout that holds an image, a title and a top right icon, and
 * that repaints itself from a bound V4ImageTextSnippetType14Data. setData stores the item, then
 * sets the image, the title and the state styling in that order. setSelectedState changes
 * isSelected on that same stored item and restyles it. The styling picks disabled, selected or
 * default colours and borders, falling back to theme tokens, and shows the top right icon only in
 * the selected state. Clicks send the stored item to the action listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type14

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ImageUtils

class ZV4ImageTextSnippetType14 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    val actionListener: V4ImageTextListener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetType14Data> {
    // Click dispatchers reach it under this name.
    val listener: V4ImageTextListener? get() = actionListener


    companion object {
        /**
         * Only this entry of a border's colour list is read for the stroke.
         */
        internal const val DEFAULT_INDEX = 0
    }

    private val imageView: ZRoundedImageView?
    private val titleView: StaticTextView?

    private var currentData: V4ImageTextSnippetType14Data? = null
    /**
     * Delegates to currentData, so snippetData and currentData read and write the same field.
     */
    internal var snippetData by ::currentData
    /**
     * Public because TopRightIconUpdater reads its measured width to get the icon's corner radius.
     */
    val topRightIconView: StaticIconView?
    private val baseSpacing = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_base, context).toFloat()
    private val borderWidth = ViewUtils.getDimenPixelOffset(R.dimen.dimen_point_five, context)
    private val selectedBorderColor = ViewUtils.resolveColorToken(
        context, ColorToken.COLOR_BORDER_SELECTION
    )
    /**
     * Public because TopRightIconUpdater falls back to it for both the icon's fill and its stroke.
     */
    val defaultBgColor = ViewUtils.resolveColorToken(
        context, ColorToken.COLOR_SURFACE_SECONDARY
    )
    private val selectedBgColor = ViewUtils.resolveColorToken(
        context, ColorToken.COLOR_SURFACE_SELECTION
    )
    private val macroSpacing = context.resources.getDimension(R.dimen.sushi_spacing_macro)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_14, this, true)

        titleView = findViewById(R.id.title)
        topRightIconView = findViewById(R.id.top_right_icon)
        imageView = findViewById(R.id.image)

        // The bound data is supplied lazily so the click is tracked with the latest item.
        ViewUtils.setClickListenerWithTracking(View.OnClickListener {
            // This can send null when nothing has been bound yet or when the last setData call was
            // given null.
            actionListener?.onV4ImageTextSnippetType14Clicked(currentData)
        }, this) { currentData }
    }


    private fun setImages(data: V4ImageTextSnippetType14Data?) {
        imageView?.apply {
            // A configured radius is given in dp and converted to pixels. Without one, the macro
            // spacing dimension is used.
            cornerRadius = data?.image?.border?.radius?.let { ViewUtils.dpToPxFloat(it) } ?: macroSpacing
        }
        // This reads visibleCards from currentData, which matches data only because setData
        // assigns currentData before calling this.
        data?.image?.let { ImageUtils.applyWidthBasedDimension(it, this.currentData?.visibleCards, 1f) }
        ViewUtils.bindImageOrHide(imageView, data?.image, null)
    }

    private fun setTitle(data: V4ImageTextSnippetType14Data?) {
        val titleData = data?.titleData
        // The title uses type 11 with the default text colour, and it is centred unless the item
        // sets its own alignment.
        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.Companion.build(11, titleData,
                textColorAttr = R.attr.color_text_default,
                alignment = data?.titleData?.alignment ?: "center"
            ),
        )
    }

    private fun setUiBasedOnState(data: V4ImageTextSnippetType14Data?) {
        // Null data, or a flag that is not set, counts as enabled.
        val disabled = data?.isDisabled == true
        val imageView = imageView
        if (disabled) {
            // The enabled branch sets alpha and saturation back to full, which is needed because
            // the view can be reused for an enabled item.
            ViewUtils.setAlphaRecursive(this, 0.4f)
            imageView?.let { ViewUtils.setImageSaturation(it, 0f) }
            isClickable = false
            // Fill and stroke are both the default surface colour, so the border blends in. The
            // top right icon is always hidden here.
            ViewUtils.setRoundedStrokedBackgroundDefault(this, defaultBgColor, baseSpacing, defaultBgColor, borderWidth)
            updateTopRightIcon(false, data)

        } else {
            ViewUtils.setAlphaRecursive(this, 1f)
            imageView?.let { ViewUtils.setImageSaturation(it, 1f) }
            isClickable = true
            // When selected is true, data cannot be null, which is why the branch below reads data
            // without safe calls.
            val selected = data?.isSelected == true
            var radius = baseSpacing
            var strokeColor: Int
            var strokeWidth = borderWidth
            if (selected) {
                val backgroundColor = ViewUtils.resolveColor(
                    context,
                    data.colorConfig?.selectedBgColor
                ) ?: selectedBgColor
                // Each selected value falls back in turn: the configured colour, radius or width
                // (converted from dp), then the selection tokens, base spacing or borderWidth.
                radius = data.colorConfig?.selectedBorder?.radius?.let { ViewUtils.dpToPxFloat(it) } ?: radius
                strokeColor = ViewUtils.resolveColor(
                    context,
                    data.colorConfig?.selectedBorder?.colors?.getOrNull(DEFAULT_INDEX)
                ) ?: selectedBorderColor
                strokeWidth =
                    data.colorConfig?.selectedBorder?.width?.let { ViewUtils.dpToPx(it) } ?: strokeWidth
                ViewUtils.setRoundedStrokedBackgroundDefault(
                    this,
                    backgroundColor,
                    radius,
                    strokeColor,
                    strokeWidth
                )
                // Only the selected state shows the top right icon.
                updateTopRightIcon(true, data)
            } else {
                val backGroundColor = ViewUtils.resolveColor(
                    context,
                    data?.colorConfig?.defaultBgColor
                ) ?: defaultBgColor
                radius =
                    data?.colorConfig?.defaultBorder?.radius?.let { ViewUtils.dpToPxFloat(it) } ?: radius
                strokeColor = ViewUtils.resolveColor(
                    context,
                    data?.colorConfig?.defaultBorder?.colors?.getOrNull(DEFAULT_INDEX)
                ) ?: defaultBgColor
                strokeWidth =
                    data?.colorConfig?.defaultBorder?.width?.let { ViewUtils.dpToPx(it) } ?: strokeWidth
                ViewUtils.setRoundedStrokedBackgroundDefault(
                    this,
                    backGroundColor,
                    radius,
                    strokeColor,
                    strokeWidth
                )
                updateTopRightIcon(false, data)
            }
        }
    }

    /**
     * The icon data is set before the updater is posted, so the updater rounds the background
     * after layout has measured the new icon.
     */
    fun updateTopRightIcon(visibility: Boolean, data: V4ImageTextSnippetType14Data?) {
        if (visibility) {
            topRightIconView?.visibility = VISIBLE
            topRightIconView?.apply {
                StaticTextViewUtils.setIconData(this, data?.topRightIcon)
                // Each call posts a new updater, and it runs after this pass.
                post(TopRightIconUpdater(this, this@ZV4ImageTextSnippetType14, data))
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            topRightIconView?.visibility = GONE
        }
    }

    /**
     * This changes the stored item itself, so the flag stays if the same object is bound again.
     * With nothing bound, the default styling applies and the icon is hidden.
     */
    fun setSelectedState(state: Boolean) {
        currentData?.isSelected = state
        setUiBasedOnState(currentData)
    }


    override fun setData(data: V4ImageTextSnippetType14Data?) {
        // Assigned before the null check, so binding null clears what clicks report but leaves the
        // old visuals in place.
        this.currentData = data
        if (data == null) return
        setImages(data)
        setTitle(data)
        setUiBasedOnState(data)
    }

}
