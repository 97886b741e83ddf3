package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * One cell of the card's info row: an image or icon above a centred title. The card adds these
 * views itself, alternating with separators, so there is no layout file.
 */
class ZV2ResCardType13Item @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle), DataBindable<ZInfoItemData> {

    private val imageSize = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    private val imageView = ZRoundedImageView(ctx)
    private val iconView = ZIconFontTextView(ctx)
    private val titleView = ZTextView(ctx)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView, LayoutParams(imageSize, imageSize))
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: ZInfoItemData?) {
        // An image wins over an icon; each hides itself when absent.
        ViewUtils2.setImageData(imageView, data?.imageData)
        if (data?.imageData == null) {
            ViewUtils2.setIconData(iconView, data?.iconData)
        } else {
            iconView.visibility = GONE
        }
        ViewUtils2.setTextData(titleView, data?.titleData)
    }
}
