/*
 * Inflates a fixed layout holding a background image, a top image, a title, four subtitles and a
 * right-side container, then fills them from one bound data object. setData skips null input;
 * otherwise it stores the object and pushes each field into its view. The click listener set up in
 * init reads that stored object and passes it to the optional interaction. So clicks report
 * nothing until the first non-null bind, and each click reports whatever object was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetType6V2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ImageTextType6V2Interaction? = null
) : FrameLayout(context, attrs, defStyle), DataBindable<ZV2ImageTextSnippetDataType6> {

    private val bgImage: ImageView
    private val topImage: ImageView
    private val title: ZTextView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val subtitle4: ZTextView
    private val rightInfoContainer: LinearLayout

    /**
     * Holds the last non-null bind so clicks report it; stays null until the first bind, and until
     * then clicks are ignored.
     */
    // internal: the shared remind-me click dispatcher reads the bound data (kind 7).
    internal var data: ZV2ImageTextSnippetDataType6? = null

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_6, this)
        bgImage = findViewById(R.id.bgImage)
        topImage = findViewById(R.id.topImage)
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        rightInfoContainer = findViewById(R.id.rightInfoContainer)
        // The listener covers the whole frame and reads both data and interaction at click time,
        // so either can be set after construction. If either is null, the click is dropped.
        setOnClickListener {
            (data)?.let {data ->
                interaction?.onImageTextType6V2Click(data)
            }
        }
    }

    override fun setData(data: ZV2ImageTextSnippetDataType6?) {
        // A null bind leaves the views and the stored data exactly as they were, so a reused view
        // keeps showing its previous content.
        if (data == null) return
        this.data = data
        bgImage.loadImage(data.bgImageData, null)
        topImage.loadImage(data.topImageData, null)
        title.setData(data.titleData)
        subtitle1.setData(data.subtitleData)
        subtitle2.setData(data.subtitle2Data)
        subtitle3.setData(data.subtitle3Data)
        subtitle4.setData(data.subtitle4Data)
        // GONE rather than INVISIBLE makes the container take no space. Both branches are written
        // on every bind, so a reused view never keeps an earlier hidden state.
        rightInfoContainer.visibility = if (data.hideRightContainer) View.GONE else View.VISIBLE
    }
}
