/*
 * Shows a horizontal snippet with a title between a left and a right image, bound from
 * V4ImageTextSnippetType12Data. The init block inflates the layout, finds the three views and
 * attaches a tracked click to the right image. setData then fills the title, images, rounded
 * background and title margins. The click lambda reads the stored data field when the click
 * happens, so a click reports whatever setData last stored.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type12

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZV4ImageTextType12SnippetVH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ZV4ImageTextType12Interaction? = null,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetType12Data> {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    private val titleView: StaticTextView?
    private val rightImageView: ZRoundedImageView?
    private val leftImageView: ZRoundedImageView?
    private var data: V4ImageTextSnippetType12Data? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_12, this, true)
        orientation = HORIZONTAL
        titleView = findViewById(R.id.title_view)
        rightImageView = findViewById(R.id.right_image_view)
        leftImageView = findViewById(R.id.left_image_view)
        // The tracked click is attached only when the layout has a right image view; the left
        // image gets no listener.
        if (rightImageView != null) {
            // The lambda supplies the current right image as the tracking data for clicks
            ViewUtils2.setClickListenerWithTracking(SnippetClickListener(this, 9), rightImageView) {
                data?.rightImage
            }
        }
    }

    override fun setData(item: V4ImageTextSnippetType12Data?) {
        data = item
        if (item == null) return

        val titleTextData = ZTextData.create(35, item.title)
        titleView.setTextData(titleTextData)

        ViewUtils2.setImageSize(rightImageView, item.rightImage, R.dimen.size_42, R.dimen.size_42)
        rightImageView?.let { ViewUtils2.loadImage(it, item.rightImage, null) }

        ViewUtils2.setImageSize(leftImageView, item.leftImage, R.dimen.size_42, R.dimen.size_42)
        leftImageView?.let { ViewUtils2.loadImage(it, item.leftImage, null) }

        // A missing or unresolvable snippetBgColor falls back to the transparent base token, so
        // the snippet then has no visible fill.
        val bg: Int = ViewUtils2.getColorFromData(context, item.snippetBgColor)
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // cornerRadius is in dp and is converted, so 8 becomes 8 × screen density in px. Without
        // it, the femto spacing resource is used, which getDimension already returns in px.
        val radius =
            item.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) }
                ?: context.resources.getDimension(R.dimen.sushi_spacing_femto)
        ViewUtils2.setRoundedBackground(radius, bg, this)

        titleView?.let {
            // With no config, the title gets fixed values of 16, 16, 0 and 12 dp. A side left null
            // in a sent config stays null after conversion.
            val margins = item.marginConfigData ?: MarginConfigData(16, 16, 0, 12)
            // The config's margins are in dp.
            ViewUtils2.setMargins(
                it,
                margins.marginStart?.let { m -> ViewUtils2.dpToPx(m) },
                margins.marginTop?.let { m -> ViewUtils2.dpToPx(m) },
                margins.marginEnd?.let { m -> ViewUtils2.dpToPx(m) },
                margins.marginBottom?.let { m -> ViewUtils2.dpToPx(m) },
            )
        }
    }
}
