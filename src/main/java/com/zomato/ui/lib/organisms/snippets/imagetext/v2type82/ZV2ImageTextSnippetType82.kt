/*
 * Renders a V2ImageTextSnippetDataType82 as a vertical card with a title, two subtitles, a button
 * and a rounded image. Construction first inflates the layout and then looks up the child views.
 * After that it installs two tracked click handlers, one on the button and one on the whole card.
 * Both handlers read the shared data property, which setData replaces. setData fills the children
 * and then draws the card background from the item's colour, first border colour, border width and
 * corner radius, falling back to defaults where these are absent. Clicks are forwarded to the
 * optional V2ImageTextSnippetListener only after data has been set.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type82

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZV2ImageTextSnippetType82 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    internal val listener: V2ImageTextSnippetListener? = null,
) : LinearLayout(context, attrs, defStyle, defStyleRes), DataBindable<V2ImageTextSnippetDataType82> {
    // Click dispatchers reach it under this name.
    internal val interaction: V2ImageTextSnippetListener? get() = listener


    internal var data: V2ImageTextSnippetDataType82? = null
    /**
     * Delegates to the data property, so currentData reads and writes the same stored item.
     */
    internal var currentData by ::data

    /**
     * This block must stay above the findViewById fields, because initialisers run in the order
     * they are declared. Without the inflated children the lookups would find nothing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_82, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val titleView: ZTextView = findViewById(R.id.title)
    private val subtitle1View: ZTextView = findViewById(R.id.subtitle1)
    private val subtitle2View: ZTextView = findViewById(R.id.subtitle2)
    private val buttonView: ZButton = findViewById(R.id.button)
    private val imageView: ZRoundedImageView = findViewById(R.id.image_view)

    init {
        // The trailing lambda supplies the data used for click tracking
        ViewUtils.setClickListenerWithTracking(View.OnClickListener {
            // If setData has not given the view an item yet, the click is dropped without calling
            // the listener.
            listener?.onV2ImageTextSnippetType82ButtonClick(data ?: return@OnClickListener)
        }, buttonView) { data?.button }

        ViewUtils.setClickListenerWithTracking(View.OnClickListener {
            listener?.onV2ImageTextSnippetType82Click(data ?: return@OnClickListener)
        }, this) { data }
    }

    /**
     * A null item still replaces data, so later clicks do nothing. The views keep whatever they
     * showed before.
     */
    override fun setData(item: V2ImageTextSnippetDataType82?) {
        data = item
        if (item == null) return
        ViewUtils.setZTextData(titleView, ZTextData.build(34, item.titleData, null, null, null, null, null, R.attr.color_text_default))
        ViewUtils.setZTextData(subtitle1View, ZTextData.build(16, item.subtitleData))
        ViewUtils.setZTextData(subtitle2View, ZTextData.build(16, item.subtitleData2))
        ZButton.setButtonData(buttonView, item.button)
        ViewUtils.setImageData(imageView, item.imageData, null)


        val bgColor = ViewUtils.getColor(context, item.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
        val border = item.border
        // Only the first border colour is used. With no border or no colours the edge is
        // transparent.
        val borderColor = ViewUtils.getColor(context, border?.colors?.getOrNull(0)) ?: ContextCompat.getColor(context, R.color.color_transparent)
        // If no width is given, the border uses the zero dimension.
        val borderWidth = if (border?.width != null) ViewUtils.dpToPx(border.width!!) else ViewUtils.getDimenPx(R.dimen.dimen_0, context)
        // For example, a corner_radius of 8 becomes dpToPx(8f) pixels. If corner_radius is
        // missing, the radius is zero.
        val cornerRadiusPx = item.cornerRadius?.let { ViewUtils.dpToPx(it) } ?: ViewUtils.getDimenPx(R.dimen.dimen_0, context)
        val cornerRadius = cornerRadiusPx.toFloat()

        // The same radius is repeated in all eight array entries, so every corner of the
        // background is rounded equally.
        ViewUtils.setRoundedBackground(
            this,
            bgColor,
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            borderColor,
            borderWidth,
            null,
            null
        )

        // Gives the image the same radius as the card, so its corners line up with the background.
        ViewUtils.setCornerRadius(cornerRadius, view = imageView)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both callbacks receive the bound item. The view only calls them when that item is not null.
     */
    interface V2ImageTextSnippetListener {
        fun onV2ImageTextSnippetType82Click(data: V2ImageTextSnippetDataType82?)

        fun onV2ImageTextSnippetType82ButtonClick(data: V2ImageTextSnippetDataType82?)
    }
}
