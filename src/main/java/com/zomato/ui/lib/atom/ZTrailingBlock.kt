package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ZTrailingBlockData

/**
 * The block at the trailing end of a restaurant card: a background image with a top image, an
 * image, a title, a subtitle and a tag over it. Null data hides the block. Built in code.
 */
class ZTrailingBlock @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ZTrailingBlockData> {

    var currentData: ZTrailingBlockData? = null
        private set

    private val bgImage = ZRoundedImageView(ctx)
    private val topImage = ZRoundedImageView(ctx)
    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    private val tagView = ZTag(ctx)

    init {
        // The card attaches its taps to these two by id, as with the inflated block.
        bgImage.id = R.id.bg_image
        val root = FrameLayout(ctx).apply { id = R.id.trailing_block_root }
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(bgImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val content = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        listOf(topImage, image, title, subtitle, tagView).forEach {
            content.addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun setData(data: ZTrailingBlockData?) {
        currentData = data
        visibility = if (data == null) GONE else VISIBLE
        if (data == null) return
        ViewUtils2.bindImageOrHide(bgImage, data.bgImage)
        ViewUtils2.bindImageOrHide(topImage, data.topImage)
        ViewUtils2.bindImageOrHide(image, data.image)
        ViewUtils2.setTextData(title, ZTextData.build(23, data.title))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitle))
        tagView.setTagData(data.tagData)
    }
}
