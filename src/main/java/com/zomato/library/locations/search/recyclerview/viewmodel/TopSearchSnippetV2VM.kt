/*
 * Binds a location search row: icon, optional left image, title, subtitle and right icon, using a
 * greyed-out palette when that option is fixed at construction. Child views are looked up once and
 * reused on every setItem while the row is recycled. Because a recycled row may still carry an
 * earlier item's size and background, each bind resets the left image visibility, the row height
 * and the background.
 */
package com.zomato.library.locations.search.recyclerview.viewmodel

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.api.TopSearchSnippetV2
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextSimple
import com.zomato.ui.atomiclib.utils.getAttrColor
import com.zomato.ui.atomiclib.utils.loadImageDataDefaults
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.setIconTextHidden
import com.zomato.ui.atomiclib.utils.toPxInt
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class TopSearchSnippetV2VM(
    val itemView: View,
    val greyedOut: Boolean
) : ItemViewModel<TopSearchSnippetV2?>() {

    private val locationIcon: ZIconFontTextView? = itemView.findViewById<ZIconFontTextView>(R.id.location_icon)
    private val leftImageView = itemView.findViewById<ZImageView>(R.id.left_image)
    private val titleView = itemView.findViewById<ZTextView>(R.id.location_item)
    private val subtitleView = itemView.findViewById<ZTextView>(R.id.location_subtitle)
    private val rightIconView = itemView.findViewById<ZIconFontTextView>(R.id.right_icon)
    /**
     * Exposed read-only so callers can see which snippet the row last received, including null.
     */
    var snippet: TopSearchSnippetV2? = null
        private set
    /**
     * Captured before any bind changes it, so rows without a fixed height can get the layout's own
     * background back.
     */
    private val defaultBackground: Drawable? = itemView.background

    override fun setItem(item: TopSearchSnippetV2?) {
        snippet = item
        // For a null item, only the stored snippet is cleared; the views keep showing the previous
        // item.
        if (snippet == null) return

        locationIcon?.setIconTextHidden(
            ZIconData.createWithDefaults(
                snippet?.icon,
                colorResId = R.color.sushi_red_500
            )
        )

        // Greyed-out rows use grey 200 for the right icon and also set it as the text colour;
        // other rows use grey 600.
        if (greyedOut) {
            rightIconView?.setIconTextHidden(
                ZIconData.createWithDefaults(
                    snippet?.rightIcon,
                    colorResId = R.color.sushi_grey_200
                )
            )
            rightIconView.setTextColor(ResourceUtils.getColorCompat(rightIconView.context, R.color.sushi_grey_200))
        } else {
            rightIconView?.setIconTextHidden(
                ZIconData.createWithDefaults(
                    snippet?.rightIcon,
                    colorResId = R.color.sushi_grey_600
                )
            )
        }

        // The left image shows only when the item has one and the view has layout params. Each
        // axis takes the image data's size converted with toPxInt, or the size_72 dimension when
        // missing; for example, width 40 with no height gives a converted 40 wide and size_72
        // tall.
        snippet?.leftImage?.let { imageData ->
            leftImageView.visibility = View.VISIBLE
            leftImageView.loadImageDataDefaults(imageData)
            leftImageView.layoutParams?.also { layoutParams ->
                layoutParams.height = imageData.height?.toPxInt()
                    ?: itemView.resources.getDimensionPixelOffset(R.dimen.size_72)
                layoutParams.width = imageData.width?.toPxInt()
                    ?: itemView.resources.getDimensionPixelOffset(R.dimen.size_72)
            } ?: run {
                leftImageView.visibility = View.GONE
            }
        } ?: run {
            leftImageView.visibility = View.GONE
        }

        titleView?.bindTextSimple(
            ZTextData.build(
                34,
                snippet?.title,
                colorAttrForData = R.attr.themeColor500,
                colorResId = R.color.sushi_red_500
            )
        )

        subtitleView?.bindTextSimple(
            ZTextData.build(
                13,
                snippet?.subtitle,
                colorAttrForData = R.attr.themeColor500,
                colorResId = R.color.sushi_red_500
            )
        )

        // Runs after the bind calls above, so slate 400 replaces the text colours they set.
        if (greyedOut) {
            titleView.setTextColor(titleView.context.resolveColorToken(ColorToken.COLOR_BASE_SLATE_400))
            subtitleView.setTextColor(subtitleView.context.resolveColor(ColorToken.COLOR_BASE_SLATE_400))
        }

        // The layoutParams are set again so the new fixed height is applied on the next layout.
        snippet?.snippetHeight?.also { snippetHeight ->
            val height = snippetHeight
            itemView.layoutParams = itemView.layoutParams.also { layoutParams ->
                layoutParams.height = height.toPxInt()
            }
            // A fixed-height row also gets the theme's secondary background colour.
            itemView.background = ColorDrawable(
                getAttrColor(R.attr.color_background_secondary, itemView.context)
            )
        } ?: run {
            // With no snippet height, the row goes back to wrapping its content and to its
            // captured default background, which undoes any fixed-height styling from a previous
            // item.
            itemView.layoutParams = itemView.layoutParams.also { layoutParams ->
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            itemView.background = defaultBackground
        }
    }
}
