package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.camera2.internal.MatchContentHeightRunnable
import com.application.zomato.eduikit.imagetext.type1.SnippetSecondaryClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card type 17: an image over a title and a subtitle; a tap reports the bound data.
 * After each bind the card takes the height of its content, measured once laid out. Built in code,
 * so it needs no layout file.
 */
class ImageTextType17Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType17Interaction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType17> {

    var data: ImageTextSnippetDataType17? = null
        private set

    val contentView = LinearLayout(ctx)
    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)

    init {
        contentView.orientation = LinearLayout.VERTICAL
        contentView.addView(image, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        contentView.addView(title, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        contentView.addView(subtitle, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(SnippetSecondaryClickListener(this, 7))
    }

    override fun setData(data: ImageTextSnippetDataType17?) {
        this.data = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(TITLE_TYPE, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(SUBTITLE_TYPE, data.subtitleData))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
        // Runs after layout, when the content's height is known.
        if (layoutParams != null) post(MatchContentHeightRunnable(this, 1))
    }

    companion object {
        private const val TITLE_TYPE = 23
        private const val SUBTITLE_TYPE = 12
    }
}
