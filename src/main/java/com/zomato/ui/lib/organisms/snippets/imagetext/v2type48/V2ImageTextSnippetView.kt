/*
 * Shows a vertical snippet with an image, title, subtitle and bottom button, filled from a
 * V2ImageTextSnippetDataType48. The constructor inflates the layout, collects its views into a
 * binding and connects the button to the interaction. setData then stores the data and fills each
 * view. The click listener reads currentData when the click happens, so it reports the button of
 * whatever data was bound last, or null before any setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type48

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.ImageButtonTextBinding
import com.zomato.ui.lib.utils.setImageSize

class V2ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: V2ImageTextSnippetInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr),
    DataBindable<V2ImageTextSnippetDataType48> {

    var currentData: V2ImageTextSnippetDataType48? = null

    private val binding: ImageButtonTextBinding?

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_48, this)
        // The layout merges its children into this view; the binding holds them by id.
        val viewBinding = ImageButtonTextBinding(
            this,
            findViewById(R.id.button),
            findViewById(R.id.image),
            findViewById(R.id.title),
            findViewById(R.id.subtitle)
        )
        binding = viewBinding
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        clipToOutline = true
        // Forwards the bottom button's click action to the interaction listener
        viewBinding.button.setOnClickListener {
            // A click before setData, or with no button or action, passes null to the listener; if
            // interaction is null, nothing is reported.
            interaction?.onActionItemClick(currentData?.bottomButton?.clickAction)
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType48?) {
        // This is stored first so the click listener set in init reports this data's button
        // action, and the lines below read it through currentData.
        currentData = data
        // A null data still runs this block, passing null values to each setter.
        binding?.apply {
            image.setImageData(ZImageData.fromImageData(data?.imageData), null)
            image.setImageSize(currentData?.imageData, 1.0f, R.dimen.size24)
            title.setTextData(ZTextData.build(24, currentData?.titleData, colorAttr = R.attr.color_text_default))
            subtitle.setTextData(ZTextData.build(21, currentData?.subtitleData, colorResId = R.color.sushi_grey_600))
            button.setButtonData(currentData?.bottomButton, R.dimen.dimen_0)
        } 
    } 
}
