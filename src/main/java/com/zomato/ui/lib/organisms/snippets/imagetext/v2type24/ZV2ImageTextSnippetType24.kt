package com.zomato.ui.lib.organisms.snippets.imagetext.v2type24

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setData

/**
 * The v2 type 24 card: image on the left, title and subtitle beside it, on the card's background
 * colour. Binds the curated ZV2ImageTextSnippetDataType24; a tap reports the bound data.
 */
class ZV2ImageTextSnippetType24 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetDataType24> {

    private var currentData: ZV2ImageTextSnippetDataType24? = null

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.layout_v2_image_text_snippet_type_24, this)
    }

    // Looked up after the inflate above (initializers run in declaration order).
    private val image: ZRoundedImageView = findViewById(R.id.image)
    private val title: ZTextView = findViewById(R.id.title)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)

    init {
        // Set once: the tap reads whatever data is bound at that moment.
        setOnClickListener {
            currentData?.let { interaction?.onV2ImageTextSnippetType24Clicked(it) }
        }
    }

    override fun setData(data: ZV2ImageTextSnippetDataType24?) {
        currentData = data
        data ?: return
        ViewUtils2.setImageData(image, data.imageData)
        title.setData(data.titleData)
        subtitle.setData(data.subtitleData)
        // Without a colour from the server the card keeps the plain white card background.
        val bgColor = ViewUtils2.getColorFromData(context, data.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)
        ViewUtils2.applyRoundedBackground(this, bgColor, resources.getDimension(R.dimen.sushi_corner_radius))
        isClickable = data.clickAction != null
    }

    interface Interaction {
        fun onV2ImageTextSnippetType24Clicked(data: ZV2ImageTextSnippetDataType24)
    }
}
