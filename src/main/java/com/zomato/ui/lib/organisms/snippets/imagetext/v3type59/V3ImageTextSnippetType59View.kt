/*
 * Inflates a fixed layout into this ConstraintLayout, finds its child views once, and draws a
 * V3ImageTextSnippetDataType59 into them when setData is called. Click handlers are attached once
 * in init and read snippetData only when tapped, so they report the most recently bound data.
 * Until non-null data is bound, taps do nothing. Every click is forwarded to the optional
 * interaction passed to the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type59

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class V3ImageTextSnippetType59View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    val interaction: V3ImageTextSnippetType59Interaction? = null
) : ConstraintLayout(ctx, set, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType59> {
    var snippetData: V3ImageTextSnippetDataType59? = null
    /**
     * Delegates to snippetData, so reading or writing either property affects the same value.
     */
    internal var currentData by ::snippetData
    val titleView: ZTextView?
    val leftImage: ZRoundedImageView?
    val middleContainerButton: ZButton?
    val middleContainerImage: ZRoundedImageView?
    val bottomButton: ZButton?
    val rating: RatingSnippetItem?

    init {
        // Inflation must come before the findViewById calls below, because attaching to this view
        // is what makes those ids findable.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_59, this,
            true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        titleView = findViewById(R.id.title)
        leftImage = findViewById(R.id.left_image)
        middleContainerButton = findViewById(R.id.middle_container_button)
        middleContainerImage = findViewById(R.id.middle_container_image)
        bottomButton = findViewById(R.id.bottom_button)
        rating = findViewById(R.id.rating)

        // The handler looks up snippetData at tap time, so it does not need to be rebound after
        // each setData call.
        bottomButton?.let { button ->
            ViewUtils.setClickListenerWithData({
                snippetData?.let {
                    interaction?.onZV3ImageTextSnippetType59BottomButtonClicked(it)
                }
            }, button, snippetData?.bottomButton)
        }

        middleContainerButton?.let { button ->
            ViewUtils.setClickListenerWithData({
                snippetData?.let {
                    interaction?.onZV3ImageTextSnippetType59MiddleContainerButtonClicked(it)
                }
            }, button, snippetData?.middleContainer?.button)
        }

        setOnClickListener {
            snippetData?.let { interaction?.onZV3ImageTextSnippetType59Clicked(it) }
        }
    }

    override fun setData(data: V3ImageTextSnippetDataType59?) {
        // The data is stored before the null check. Passing null therefore disables click
        // callbacks, but the views keep whatever content they showed before.
        snippetData = data
        if (data == null) return

        // maxLines falls back to 1 when titleData or its maxLines is null.
        titleView?.let { textView ->
            ViewUtils.setTextData(
                textView,
                ZTextData.create(
                    24,
                    data.titleData,
                    maxLines = snippetData?.titleData?.maxLines ?: 1,
                )
            )
        }

        ViewUtils.setImageData(leftImage, snippetData?.imageData, null)
        ViewUtils.setImageSize(leftImage, snippetData?.imageData, 1.0f, R.dimen.size_30)
        ViewUtils.setImageData(middleContainerImage, snippetData?.middleContainer?.imageData, null)
        middleContainerButton?.setButtonData(snippetData?.middleContainer?.button, R.dimen.dimen_0)
        bottomButton?.setButtonData(snippetData?.bottomButton, R.dimen.dimen_0)
        // getDimension returns pixels as a float, and toInt truncates it, so for example 6.75
        // becomes 6.
        bottomButton?.compoundDrawablePadding = context.resources.getDimension(R.dimen.size_6).toInt()

        // A non-null rating is shown as a single-item list. A null rating hides the view with
        // GONE, so it takes no space in the layout.
        snippetData?.rating?.let {
            rating?.setRatingItems(null, listOf(it))
            rating?.visibility = VISIBLE
        } ?: run {
            rating?.visibility = GONE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
