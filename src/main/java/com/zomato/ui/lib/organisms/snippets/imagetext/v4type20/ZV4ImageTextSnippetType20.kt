/*
 * Draws one V4ImageTextSnippetDataType20 card inside a ConstraintLayout inflated from its own
 * layout. The constructor finds the child views, pads and rounds the container, and installs the
 * click listeners once. setData then stores the item and repaints the background, images, texts
 * and tag. Both listeners read the stored data only when tapped, so they report the actions of the
 * latest bound item to the optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type20

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZV4ImageTextSnippetType20 : ConstraintLayout, DataBindable<V4ImageTextSnippetDataType20> {
    interface Interaction {
        fun onV4ImageTextSnippetDataType20Clicked(actionItemData: ActionItemData?)
        fun onV4ImageTextSnippetDataType20BottomTagClicked(actionItemData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var data: V4ImageTextSnippetDataType20? = null
    /**
     * Exposes the private data property within the module by delegation, so reads and writes go to
     * the same field that the listeners read.
     */
    internal var currentData by ::data
    private var cornerRadius = 0f
    private val titleView: StaticTextView
    private val imageView: ZRoundedImageView
    private val topImageView:ZRoundedImageView
    private val subtitleView: StaticTextView
    private val tagView: ZTag
    val interaction: Interaction?

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE, interaction: Interaction? = null) : super(context, attrs, defStyleAttr) {
        this.interaction = interaction
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        cornerRadius =  context.resources.getDimension(R.dimen.sushi_spacing_extra)
        inflate(context, R.layout.layout_v4_image_text_snippet_type_20, this)
        titleView = findViewById(R.id.title)
        imageView = findViewById(R.id.image)
        topImageView = findViewById(R.id.top_image)
        subtitleView = findViewById(R.id.subtitle)
        val container =findViewById<ConstraintLayout>(R.id.container)
        tagView = findViewById(R.id.tag)
        container.setPadding(padding,padding,padding,padding)

        // data is still null while the constructor runs, so both colours fall back to the
        // COLOR_SURFACE_PRIMARY token until setData repaints the container.
        ViewUtils2.setRoundedBackground(
            container,
            ViewUtils2.getColorFromData(context, data?.bgColorData) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            cornerRadius,
            ViewUtils2.getColorFromData(context, data?.bgColorData) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            null,
        )
        // A tap on the tag reports the bottom tag's click action, and the trailing lambda supplies
        // the current bottomTag as tracking data.
        ViewUtils2.setClickListenerWithTrackingData({
            interaction?.onV4ImageTextSnippetDataType20BottomTagClicked(data?.bottomTag?.clickAction)
        }, tagView) { data?.bottomTag }
        // A tap on the card reports the item's own click action; when no interaction was given,
        // the tap does nothing.
        setOnClickListener {
            interaction?.onV4ImageTextSnippetDataType20Clicked(data?.clickAction)
        }
    }


    override fun setData(data: V4ImageTextSnippetDataType20?) {
        // A null item is ignored, which leaves the previous data, the listeners' target and the
        // drawn content unchanged.
        if(data == null) return
        this.data = data
        // A supplied corner_radius is converted by getCornerRadius. Without one, the radius last
        // applied is kept, which stays sushi_spacing_extra until some item sets its own.
        cornerRadius = data.cornerRadiusData?.let { ViewUtils2.getCornerRadius(it) } ?: cornerRadius
        ViewUtils2.setRoundedBackground(
            findViewById<ConstraintLayout>(R.id.container),
            ViewUtils2.getColorFromData(context, data.bgColorData) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            cornerRadius,
            ViewUtils2.getColorFromData(context, data.bgColorData) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            null,
        )
        ViewUtils2.setImageData(topImageView,data.topImageData, null)
        ViewUtils2.setImageData(imageView,data.imageData,null)
        // Clips the main image to its own corner radius, or to square corners when the image gives
        // none.
        ViewUtils2.applyClipOutline(data.imageData?.cornerRadius?:0f,0, imageView)
        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.Companion.build(22, data.titleData)
        )
        StaticTextViewUtils.setTextData(
            subtitleView,
            ZTextData.Companion.build(11, data.subtitleData, standardColorToken = R.attr.color_text_default)
        )
        // The tag's content and visibility are set from bottomTag, and then its background takes
        // the tag's colour or gradient.
        tagView.setZTagDataWithVisibility(ZTagData.Companion.create(data.bottomTag))
        tagView.setBackgroundColorOrGradient(data.bottomTag)
    }

}
