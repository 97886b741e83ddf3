/*
 * Draws one AccordionSnippetType17VerticalItemData as a full-width row with a small left image, a
 * title and two subtitles. The constructor inflates the layout and looks up the four child views
 * once. setData then turns each text field into ZTextData and pushes it, along with the left
 * container's image, into those views. Views are reused across binds, so each non-null bind
 * overwrites all four children.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

public class AccordionSnippetType17View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<AccordionSnippetType17VerticalItemData?> {
    public val titleView: StaticTextView

    public val subtitleView: StaticTextView

    public val subtitle2View: StaticTextView

    public val topLeftImageView: ZRoundedImageView

    init {
        // Read before inflation so that the same micro spacing is used as the gap between each
        // subtitle's text and its compound drawables.
        val subtitleTextPadding: Int = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
        View.inflate(context, R.layout.accordian_snippet_type_17_vertical_item, this)
        // Stretches the row to its parent's width and sizes its height to the inflated content.
        this.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.titleView = this.findViewById(R.id.title)
        this.subtitleView = this.findViewById(R.id.subtitle1)
        this.subtitle2View = this.findViewById(R.id.subtitle2)
        this.topLeftImageView = this.findViewById(R.id.top_left_image)
        if (this.subtitleView != null) {
            this.subtitleView.setCompoundDrawablePadding(subtitleTextPadding)
        }

        if (this.subtitle2View != null) {
            this.subtitle2View.setCompoundDrawablePadding(subtitleTextPadding)
        }

    }

    public override fun setData(data: AccordionSnippetType17VerticalItemData?) {
        // A null item leaves whatever the previous bind showed in place, since no view is cleared.
        if (`data` == null) {
            return
        }

        // The trailing bitmask marks which arguments keep their default values.
        val textData1: ZTextData = ZTextData.Companion.build(ZTextData.Companion, 23,
                `data`.titleData, null, null, null, null, null, 0, 0, null, 0, 0, null, null, 0, 0, 0, 0, 0, null,
                null, null, null, null, 134217724)
        StaticTextViewUtils.setTextDataKotlin(this.titleView, textData1)
        // This is the same build call as the title's except for the leading number and the source
        // field, so the three texts differ only in those two inputs.
        val textData2: ZTextData = ZTextData.Companion.build(ZTextData.Companion, 12,
                `data`.subtitleData, null, null, null, null, null, 0, 0, null, 0, 0, null, null, 0, 0, 0, 0, 0, null,
                null, null, null, null, 134217724)
        StaticTextViewUtils.setTextDataKotlin(this.subtitleView, textData2)
        val textData3: ZTextData = ZTextData.Companion.build(ZTextData.Companion, 11,
                `data`.subtitle2Data, null, null, null, null, null, 0, 0, null, 0, 0, null, null, 0, 0, 0, 0, 0, null,
                null, null, null, null, 134217724)
        StaticTextViewUtils.setTextDataKotlin(this.subtitle2View, textData3)
        // leftContainer may be null, and the safe call then passes null image data to both calls
        // below.
        val imageData: ImageData? = `data`.leftContainer?.imageData
        ViewUtils2.setImageData(this.topLeftImageView, imageData, null)
        // Sizes the image from its data, with R.dimen.size_12 passed for both the width and height
        // arguments.
        SnippetViewUtils.setImageDimensions(this.topLeftImageView, `data`.leftContainer?.imageData, R.dimen.size_12,
                R.dimen.size_12)
    }
}
