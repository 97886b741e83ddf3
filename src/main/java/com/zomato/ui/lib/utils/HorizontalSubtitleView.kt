/*
 * Compound view showing an optional prefix image beside a text title in one horizontal row. The
 * layout is inflated in the first init block before leftImage and titleView look up their
 * children, so the order of initializers matters. The static bindData hides the whole view when
 * data is null. Otherwise it sizes and binds the prefix image, sets vertical gravity, binds the
 * styled text, and adjusts the title's padding and margins.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

class HorizontalSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :  LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.horizontal_subtitle_view, this)
    }

    /**
     * Initialized after the first init block; moving these above it would run findViewById before
     * the children exist.
     */
    val leftImage: ZRoundedImageView = findViewById(R.id.leftImage)
    val titleView: StaticTextView = findViewById(R.id.horizontal_subtitle_title)
    /**
     * Alias of the view itself, used by bindData to set gravity.
     */
    val selfView = this

    init {
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    companion object {

        /**
         * Static so it can be called from Java without an instance; every call fully resets
         * visibility, image size and title margins.
         */
        @JvmStatic
        fun bindData(
            view: HorizontalSubtitleView,
            data: TextData?,
            textSize: Int,
            textColor: Int,
            drawablePadding: Int?,
            textStyle: Int,
            imageSize: Int?,
            isAlignedTop: Boolean
        ) {
            data?.let {
                view.visibility = View.VISIBLE
                view.leftImage.let { imageView ->
                    val imageLayoutParams = imageView.layoutParams
                    var imageWidth = imageLayoutParams.width
                    var imageHeight = imageLayoutParams.height
                    // When both width and height are given, each is converted from dp to px and
                    // aspectRatio is ignored.
                    if (it.prefixImage?.width != null && it.prefixImage?.height != null) {
                        imageWidth = it.prefixImage?.width?.let { width -> ViewUtils.dpToPxInt(width) }
                            ?: imageSize ?: imageWidth
                        imageHeight = it.prefixImage?.height?.let { height -> ViewUtils.dpToPxInt(height) }
                            ?: imageSize ?: imageHeight
                    } else if ((it.prefixImage?.width == null ||
                                it.prefixImage?.width == view.context.resources.getDimensionPixelSize(R.dimen.dimen_10)) &&
                        (it.prefixImage?.aspectRatio == null || it.prefixImage?.aspectRatio == 1f)
                    ) {
                        // Reached when width is absent or equals the dimen_10 pixel size and the
                        // ratio is absent or 1; this check applies the same test to height.
                        if ((it.prefixImage?.height == null ||
                                    it.prefixImage?.height == view.context.resources.getDimensionPixelSize(R.dimen.dimen_10)) &&
                            (it.prefixImage?.aspectRatio == null || it.prefixImage?.aspectRatio == 1f)
                        ) {
                            if (it.prefixImage?.width == null &&
                                it.prefixImage?.height == null &&
                                it.prefixImage?.aspectRatio != null &&
                                it.prefixImage?.aspectRatio != 1f
                            ) {
                                imageHeight = imageSize ?: view.context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                                imageWidth = ((it.prefixImage?.aspectRatio ?: 1f) * imageHeight).toInt()
                            } else {
                                // Square fallback: both sides take imageSize, or the dimen_10
                                // pixel size when imageSize is null.
                                imageHeight = imageSize ?: view.context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                                imageWidth = imageSize ?: view.context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                            }
                        } else {
                            // Height is given and the ratio is 1 or absent, so the width equals
                            // the height; e.g. a 30px height gives 30px by 30px.
                            imageHeight = it.prefixImage?.height?.let { height -> ViewUtils.dpToPxInt(height) }
                                ?: imageSize ?: view.context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                            imageWidth = ((it.prefixImage?.aspectRatio ?: 1f) * imageHeight).toInt()
                        }
                    } else {
                        // Width is given, or the ratio is not 1: height is width divided by ratio;
                        // e.g. width 40px with ratio 2 gives height 20px.
                        imageWidth = it.prefixImage?.width?.let { width -> ViewUtils.dpToPxInt(width) }
                            ?: imageSize ?: view.context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                        imageHeight = (imageWidth.toFloat() / (it.prefixImage?.aspectRatio ?: 1f)).toInt()
                    }
                    // Params are replaced only when the size changed, which avoids a needless
                    // relayout; the new params carry only width and height.
                    if (imageHeight != imageLayoutParams.height || imageWidth != imageLayoutParams.width) {
                        imageView.layoutParams =
                            LinearLayout.LayoutParams(imageWidth, imageHeight)
                    }
                    ViewUtils.bindImageOrHide(imageView, it.prefixImage, null)
                }
                // isAlignedTop pins image and title to the top; otherwise they are centered
                // vertically.
                view.selfView.gravity =
                    if (isAlignedTop) Gravity.TOP else Gravity.CENTER_VERTICAL
                // textStyle is passed as the extra-bold font type and textColor as the color.
                val zTextData = ZTextData.build(
                    textSize,
                    it,
                    color = textColor,
                    extraBoldFontType = textStyle
                )
                // goneIfEmpty hides the title when the text is empty.
                StaticTextViewUtils.bindText(view.titleView, zTextData, goneIfEmpty = true)

            // drawablePadding is a dimension resource id resolved to pixels; null leaves the
            // existing padding untouched.
            drawablePadding?.let {
                    view.titleView.compoundDrawablePadding =
                        ViewUtils.getDimenPixelOffset(it, view.titleView.context)
                }
                view.titleView.layoutParams = (view.titleView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    // The start margin separates the title from the image: drawablePadding if
                    // given, else micro spacing; without a prefix image, only femto spacing is
                    // used.
                    marginStart = if (it.prefixImage != null) {
                        drawablePadding?.let { padding ->
                            ViewUtils.getDimenPixelOffset(
                                padding,
                                view.context
                            )
                        } ?: ViewUtils.getDimenPixelOffset(
                            R.dimen.sushi_spacing_micro,
                            view.context
                        )
                    } else {
                        view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                    }
                    // The end margin is always micro spacing, whatever the data.
                    marginEnd =
                        view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                }
            } ?: run { view.visibility = View.GONE }
        }
    }
}
