/*
 * Builds, in code, a horizontal row for one order-history item: an image on the left and a
 * vertical column with a title, a subtitle and a strip of thumbnails. All views are created once
 * in init. setItemDetails rebinds them and can be called again with new data. Tapping a thumbnail
 * sends that entry's click action to the optional ItemActionListener.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedCorners

class OrderHistoryType2ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val reserveImageSpace: Boolean = false,
    val interaction: ItemActionListener? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    private val image = ZRoundedImageView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    /**
     * Holds one thumbnail per entry of the item's image list and is rebuilt on each bind.
     */
    private val imageContainer = LinearLayout(context)

    init {
        val imageSize = resources.getDimensionPixelSize(R.dimen.dimen_13)
        val spacingBetweenImageAndText =
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        val titleTopSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
        val subtitleTopSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)

        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        gravity = Gravity.CENTER_HORIZONTAL

        // The image is pinned to the top of the row and pushed down by sushi_spacing_nano.
        val imageLP = LayoutParams(imageSize, imageSize)
        imageLP.gravity = Gravity.TOP
        imageLP.topMargin = subtitleTopSpacing
        image.layoutParams = imageLP
        addView(image)

        val textLayout = LinearLayout(context)
        textLayout.orientation = LinearLayout.VERTICAL
        textLayout.weightSum = 1f
        val textLayoutLP = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The gap between image and text exists only when space is reserved. Otherwise the text
        // starts right after the image.
        textLayoutLP.marginStart = if (reserveImageSpace) spacingBetweenImageAndText else 0
        textLayoutLP.gravity = Gravity.TOP
        textLayout.layoutParams = textLayoutLP

        titleView.setPaddingDimens(top = R.dimen.sushi_spacing_pico)
        textLayout.addView(titleView)

        val subtitleLP = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The gap between title and subtitle comes from this top margin on the subtitle.
        subtitleLP.topMargin = titleTopSpacing
        subtitleLP.gravity = Gravity.TOP
        subtitleView.layoutParams = subtitleLP
        textLayout.addView(subtitleView)

        imageContainer.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        imageContainer.orientation = HORIZONTAL
        imageContainer.setMarginDimens(top = R.dimen.sushi_spacing_mini)
        textLayout.addView(imageContainer)

        addView(textLayout)

        setBackgroundColor(context.resolveColorToken(ColorToken.COLOR_SURFACE_PRIMARY))
    }

    /**
     * Accepts null. The image is then hidden according to reserveImageSpace, both texts are bound
     * with null data, and the thumbnail strip is hidden.
     */
    fun setItemDetails(item: OrderHistorySnippetType2Item?) {
        // loadImage shows the image when it has a url and hides it (GONE) when not; a missing
        // image is then set to INVISIBLE or GONE below.
        image.loadImage(item?.imageData, 1f)

        // Example: with an empty url and reserveImageSpace true, the image stays INVISIBLE and
        // keeps its imageSize box. With false, it becomes GONE and the text column moves into its
        // place.
        if (reserveImageSpace) {
            if (item?.imageData?.url.isNullOrEmpty()) {
                image.visibility = View.INVISIBLE
            }
        } else if (item?.imageData?.url.isNullOrEmpty()) {
            image.visibility = View.GONE
        }

        val titleTextData =
            ZTextData.create(
                23, item?.titleData, colorResId = R.color.sushi_grey_600,
                ellipsise = TextUtils.TruncateAt.END
            )

        titleView.bindTextData(titleTextData)

        val subtitleTextData =
            ZTextData.create(
                21, item?.subtitleData, colorResId = R.color.sushi_grey_600,
                ellipsise = TextUtils.TruncateAt.END
            )
        subtitleView.bindTextData(subtitleTextData)

        imageContainer.apply {
            removeAllViews()
            imageContainer.visibility = View.VISIBLE
            // Old thumbnails are cleared first so a rebind never stacks images from a previous
            // item. A null or empty list hides the strip. The strip is shown again on each bind
            // before being hidden if needed.
            item?.imageList?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, data ->
                ZRoundedImageView(context).apply {
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(
                        resources.getDimensionPixelOffset(R.dimen.size_46),
                        resources.getDimensionPixelOffset(R.dimen.size_46)
                    )
                    // Only the first thumbnail has no start gap, so three images give two size_8
                    // gaps.
                    if (index > 0) setMarginDimens(start = R.dimen.size_8)
                    setRoundedCorners(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro), 0, this)
                    loadImage(data, null)
                    isVisible = true
                    // Each thumbnail forwards its own entry's click action, which may be null.
                    setOnClickListener {
                        interaction?.handleClickAction(data.clickAction)
                    }
                }.also { imageContainer.addView(it) }
            } ?: run {
                imageContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Implemented by the host; the view forwards thumbnail actions without interpreting them.
     */
    interface ItemActionListener {
        fun handleClickAction(actionData: ActionItemData?)
    }
}
