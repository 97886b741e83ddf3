/*
 * A horizontal row, built in code, with an optional leading rounded image and a static text. Every
 * public entry point funnels into setTextAndImage with Int.MIN_VALUE, so the text's end padding is
 * left as it was. setTextAndImage shows or hides the image by its URL, sets the text's start
 * padding and icon gap, and hides the whole row when neither child ends up visible.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPx

class ZImageWithTextView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * The image is added first, so it sits before the text in the row.
     */
    private val textView = StaticTextView(context)
    private val imageView = ZRoundedImageView(context)

    private val imagePaddingStart = resources.getDimensionPixelOffset(R.dimen.size_3)
    private val textIconPadding =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    private val imageSize = resources.getDimensionPixelOffset(R.dimen.dimen_14)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // The image starts square at the dimen_14 size; setImageSize may later change this.
        val imageLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        imageLayoutParams.height = imageSize
        imageLayoutParams.width = imageSize

        imageView.layoutParams = imageLayoutParams

        addView(imageView)
        addView(textView)
    }

    private fun setTextAndImage(
        textData: ZTextData,
        imageData: ImageData?,
        spaceBetweenIconAndText: Int?,
        horizontalPadding: Int
    ) {
        // Without a URL the image is hidden and the text loses its start padding. With one, the
        // text is pushed size_3 from the image.
        if (imageData?.url.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            textView.setPadding(0, 0, 0, 0)
        } else {
            imageView.visibility = View.VISIBLE
            textView.setPadding(imagePaddingStart, 0, 0, 0)
            // The corner radius and alpha are reset on every bind, so a reused row does not keep
            // earlier values.
            imageView.setCornerRadius(0F)
            setImageSize(imageData)
            val bgColorTransparency = 1.0F
            imageView.alpha = bgColorTransparency
            com.zomato.ui.atomiclib.utils.ViewUtils2.loadImage(imageView, imageData)

        }


        // A null gap falls back to the femto spacing.
        textView.compoundDrawablePadding = spaceBetweenIconAndText ?: textIconPadding

        // The text (hidden when empty) with the horizontal padding, unless Int.MIN_VALUE, on its
        // end side; the start padding set above stays.
        com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils.setStaticTextData(textView, textData)
        if (horizontalPadding != Int.MIN_VALUE) textView.setPaddingRelative(textView.paddingStart, textView.paddingTop, horizontalPadding, textView.paddingBottom)

        // The row is hidden only when neither the image nor the text is visible.
        visibility =
            if (imageView.visibility == View.VISIBLE || textView.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun setImageSize(imageData: ImageData?) {
        // The size changes only when both dimensions are given, in dp, converted to px. Otherwise
        // the image keeps its current size, which is imageSize on a fresh row.
        if (imageData?.height != null && imageData?.width != null) {
            (imageView.layoutParams as? LinearLayout.LayoutParams)
                ?.apply {
                    val height =
                        imageData.height?.let { dpToPx(it) } ?: (imageSize)
                    val width =
                        imageData.width?.let { dpToPx(it) } ?: (imageSize)

                    if (height != this.height || width != this.width) {
                        this.height = height
                        this.width = width
                    }
                }
        }
    }

    /** Binds the text and the icon before it; [spaceBetweenIconAndText] (px) defaults to femto. */
    fun bind(textData: ZTextData, imageData: ImageData?, spaceBetweenIconAndText: Int? = null) =
        setTextAndImage(textData, imageData, spaceBetweenIconAndText, Int.MIN_VALUE)

    /** Binds the text with its prefix image; no text hides the row. */
    fun setData(textData: ZTextData?, imageData: ImageData?) =
        setTextWithPrefixImage(textData, imageData, null)

    /** Binds the text with its prefix image, [padding] (px) apart; no text hides the row. */
    fun setTextWithPrefixImage(rightTextData: ZTextData?, rightPrefixImageData: ImageData?, padding: Int? = null) {
        // Missing text hides the whole row, even when there is an image.
        if (rightTextData == null) {
            visibility = View.GONE
            return
        }
        setTextAndImage(rightTextData, rightPrefixImageData, padding, Int.MIN_VALUE)
    }

    companion object {
        /**
         * These annotations let Java callers use ZImageWithTextView.bind(view, text, image)
         * without passing the spacing argument.
         */
        @JvmOverloads
        @JvmStatic
        fun bind(view: ZImageWithTextView, textData: ZTextData, imageData: ImageData?, spaceBetweenIconAndText: Int? = null){
            view.setTextAndImage(textData, imageData, spaceBetweenIconAndText, Int.MIN_VALUE)
        }

    }

}
