/*
 * Lays a ProgressiveImageView over a ZTextView in a centred vertical column and binds one story
 * item to both. setData records the item first, then sets the image, picks the ring state and
 * styles the title with text type 12.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image text type 17 (a story circle): a progressive image over a title; a tap reports the
 * item. The image shows its loading state (ProgressiveImageView.Status) from the data. Built in code.
 */
class ImageTextSnippetViewType17 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetInteraction17? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType17> {

    interface ImageTextSnippetInteraction17 {
        fun onV2ImageTextSnippetType17ItemClicked(data: V2ImageTextSnippetDataType17?)
    }

    var currentData: V2ImageTextSnippetDataType17? = null
        private set

    private val image = ProgressiveImageView(ctx)
    private val title = ZTextView(ctx)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Set once; it reads currentData at tap time, so rebinding needs no new listener.
        setOnClickListener { interaction?.onV2ImageTextSnippetType17ItemClicked(currentData) }
    }

    override fun setData(data: V2ImageTextSnippetDataType17?) {
        currentData = data
        // A null bind clears currentData, so a tap reports null, but the previous image and title
        // stay on screen.
        if (data == null) return
        ViewUtils2.setImageData(image, data.progressiveImageData?.imageData)
        // A loading state set by the story screens wins. Otherwise isSeen true gives CLICKED, a
        // thin grey ring, and false or null gives UNCLICKED, a full ring.
        image.status = data.progressiveImageData?.loadingState
            ?: if (data.progressiveImageData?.isSeen == true) ProgressiveImageView.Status.CLICKED else ProgressiveImageView.Status.UNCLICKED
        ViewUtils2.setTextData(title, ZTextData.build(12, data.titleData))
    }
}
