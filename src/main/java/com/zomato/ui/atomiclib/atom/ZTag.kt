package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.widgets.ButtonOverrides
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTagData

/**
 * A short label on a rounded, filled or outlined background. Its fill, border and gradient come
 * from TagData or ZTagData; its paddings from the tag size (0 small ... 3 extra large).
 */
open class ZTag @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ZTextView(ctx, attrs, defStyleAttr, defStyleRes), ButtonOverrides {

    // Sizes of the prefix and suffix icon-font glyphs; null draws them at 90% of the text size.
    override var startIconSize: Int? = null
    override var endIconSize: Int? = null

    var tagColor: Int? = null
        set(value) {
            field = value
            updateBackground()
        }

    var borderColor: Int? = null
        set(value) {
            field = value
            updateBackground()
        }

    var tagCornerRadius: Float = resources.getDimension(R.dimen.sushi_spacing_mini)
        set(value) {
            field = value
            updateBackground()
        }

    private var gradientDrawable: GradientDrawable? = null

    init {
        gravity = Gravity.CENTER
        maxLines = 1
        setTagSize(SIZE_MEDIUM)
    }

    fun setTagSize(size: Int) {
        val horizontal = when (size) {
            SIZE_SMALL -> R.dimen.sushi_spacing_micro
            SIZE_EXTRA_LARGE -> R.dimen.sushi_spacing_macro
            else -> R.dimen.sushi_spacing_mini
        }
        val vertical = when (size) {
            SIZE_LARGE -> R.dimen.sushi_spacing_nano
            SIZE_EXTRA_LARGE -> R.dimen.sushi_spacing_micro
            else -> R.dimen.sushi_spacing_pico
        }
        val h = resources.getDimensionPixelOffset(horizontal)
        val v = resources.getDimensionPixelOffset(vertical)
        setPaddingRelative(h, v, h, v)
    }

    /**
     * Binds text, fill, border and gradient; an empty text hides nothing, see
     * [setZTagDataWithVisibility] for that.
     */
    @JvmOverloads
    fun setZTagData(data: ZTagData?, maxLines: Int = 1) {
        data ?: return
        StaticTextViewUtils.setTextData(this, data.zTextData, visibility)
        this.maxLines = maxLines
        gradientDrawable = data.gradientColorData?.getLinearGradientColorDrawable(context)
        tagColor = data.tagColor.getColor(context)
        borderColor = data.borderColor?.getColor(context)
    }

    /**
     * Like [setZTagData], with the text and fill colours (colour resources) used where the data
     * gives none.
     */
    fun setZTagData(data: TagData?, @ColorRes defaultTextColor: Int, @ColorRes defaultTagColor: Int) {
        val zData = data?.let { ZTagData.create(it) } ?: return
        setZTagData(zData)
        setTextColor(zData.zTextData.getTextColor(context, ContextCompat.getColor(context, defaultTextColor)))
        tagColor = zData.tagColor.getColor(context, ContextCompat.getColor(context, defaultTagColor))
    }

    // The server's TagData, bound as its ZTagData.
    @JvmOverloads
    fun setZTagData(data: TagData?, maxLines: Int = 1) {
        setZTagData(data?.let { ZTagData.create(it) }, maxLines)
    }

    /**
     * Like [setZTagData], hiding the tag when there is no data or no text.
     */
    fun setZTagDataWithVisibility(data: ZTagData?) {
        if (data == null || data.zTextData.text.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        setZTagData(data)
    }

    fun setTagData(data: TagData?) {
        setZTagDataWithVisibility(data?.let { ZTagData.create(it) })
        data?.cornerRadius?.let { tagCornerRadius = it }
    }

    fun setData(data: TagData?) {
        setTagData(data)
    }

    // The same bind under the other names callers use for it.
    fun setupTag(data: TagData?) = setTagData(data)

    fun bind(data: TagData?) = setTagData(data)

    /**
     * Like [setTagData], with the fill and text colours (colour resources) used where the data
     * gives none.
     */
    fun setTagDataWithColors(data: TagData?, @ColorRes defaultTagColor: Int, @ColorRes textColor: Int) {
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        setZTagData(data, textColor, defaultTagColor)
        data.cornerRadius?.let { tagCornerRadius = it }
    }

    /**
     * Binds [data], with fallbacks (colour resources or theme attributes) for the fill, text and
     * border colours the data leaves out.
     */
    fun setTagData(data: TagData?, bgColor: Int? = null, textColor: Int? = null, borderColor: Int? = null) {
        setTagData(data)
        data ?: return
        if (data.tagColorData == null && data.gradientColorData == null) {
            bgColor?.let { tagColor = ZColorData.create(it).getColor(context) }
        }
        if (data.tagText?.color == null) {
            textColor?.let { setTextColor(ZColorData.create(it).getColor(context)) }
        }
        if (data.borderColor == null) {
            borderColor?.let { this.borderColor = ZColorData.create(it).getColor(context) }
        }
    }

    fun bindTagData(data: TagData?, bgColor: Int? = null) = setTagData(data, bgColor)

    fun bindTag(tagData: TagData?, bgColor: Int? = null) = setTagData(tagData, bgColor)

    // bind with a fill colour resource used where the data gives none.
    fun bind(data: TagData?, @ColorRes defaultTagColor: Int) {
        setTagData(data)
        if (data != null && data.tagColorData == null && data.gradientColorData == null) {
            tagColor = ContextCompat.getColor(context, defaultTagColor)
        }
    }

    /**
     * Like [setTagDataWithColors], with the text colour first and the fill named.
     */
    fun setTagDataWithStyle(data: TagData?, @ColorRes textColorRes: Int, @ColorRes bgColorRes: Int) =
        setTagDataWithColors(data, bgColorRes, textColorRes)

    /**
     * Binds [data] at a tag size (one of the SIZE_ constants, see toTagSizeType).
     */
    fun setTagDataWithSize(data: TagData?, tagSizeType: Int) {
        setTagData(data)
        setTagSize(tagSizeType)
    }

    /**
     * Binds [data] with fallback colour resources for fill, text and border, at [tagSize].
     */
    fun setTagDataWithDefaults(
        data: TagData?,
        @ColorRes defaultTagColor: Int,
        @ColorRes defaultTextColor: Int,
        @ColorRes defaultBorderColor: Int? = null,
        tagSize: Int = SIZE_MEDIUM,
    ) {
        setTagSize(tagSize)
        setTagDataWithColors(data, defaultTagColor, defaultTextColor)
        if (data != null && data.borderColor == null) {
            defaultBorderColor?.let { borderColor = ContextCompat.getColor(context, it) }
        }
    }

    /**
     * Applies only the background of [data]: its gradient when it has one, else its fill colour.
     */
    fun setBackgroundColorOrGradient(data: TagData?) {
        data ?: return
        gradientDrawable = data.gradientColorData?.getLinearGradientColorDrawable(context)
        tagColor = data.tagColorData?.let { ZColorData.create(it).getColor(context) }
        borderColor = data.borderColor?.let { ZColorData.create(it).getColor(context) }
    }

    private fun updateBackground() {
        val drawable = gradientDrawable ?: GradientDrawable()
        drawable.cornerRadius = tagCornerRadius
        if (gradientDrawable == null) {
            tagColor?.let { drawable.setColor(it) }
        }
        borderColor?.let { drawable.setStroke(resources.getDimensionPixelOffset(R.dimen.dimen_point_five), it) }
        background = drawable
    }

    companion object {
        const val SIZE_SMALL = 0
        const val SIZE_MEDIUM = 1
        const val SIZE_LARGE = 2
        const val SIZE_EXTRA_LARGE = 3

        /**
         * Binds [data] to [tag], hiding it when there is no tag to show; a null view is ignored.
         */
        @JvmStatic
        fun setTagData(tag: ZTag?, data: TagData?) {
            tag?.setTagData(data)
        }
    }
}
