/*
 * Inflates a fixed layout into this ConstraintLayout and fills its image, four text views and a
 * tag from an ImageTimerSnippetType1ContainerData. setData stores the object in the data property,
 * and both click listeners read that property only when a click happens, so clicks do nothing
 * until non-null data with a tag click action has been bound. Clicks on the whole view and clicks
 * on the tag both forward the tag's clickAction to the optional Interaction, and only the
 * whole-view click also passes the bound data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTimerSnippetType1Container @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ImageTimerSnippetType1ContainerData> {

    /**
     * The host implements this to receive clicks: onActionItemClick comes from the tag view, and
     * onActionItemClickWithData comes from the whole container.
     */
    interface Interaction {
        fun onActionItemClick(item: ActionItemData)
        fun onActionItemClickWithData(item: ActionItemData, data: ImageTimerSnippetType1ContainerData)
    }

    internal var data: ImageTimerSnippetType1ContainerData? = null
    /**
     * Property delegate onto data, so reading or writing currentData reads or writes the same
     * stored value.
     */
    internal var currentData by ::data
    private val imageView: ZRoundedImageView
    private val tagView: ZTag
    private val titleText: StaticTextView
    private val subtitleText: StaticTextView
    private val subtitle2Text: StaticTextView
    private val subtitle3Text: StaticTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_image_timer_snippet_type_1_item, this)
        // Full parent width and content height, set here so the view has these params before any
        // parent assigns its own.
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setLayoutParams(layoutParams)

        imageView = findViewById(R.id.image)
        tagView = findViewById(R.id.tag)
        titleText = findViewById(R.id.title)
        subtitleText = findViewById(R.id.subtitle)
        subtitle2Text = findViewById(R.id.subtitle2)
        subtitle3Text = findViewById(R.id.subtitle3)
        // The whole-view click also uses the tag's clickAction rather than an action of its own,
        // and returns without a callback if either the action or the bound data is null.
        setOnClickListener {
            data?.tag?.clickAction.let {
                interaction?.onActionItemClickWithData(it ?: return@setOnClickListener, data ?: return@setOnClickListener)
            }
        }
        // The tag doubles as the tracking payload for clicks on the tag view
        ViewUtils.setClickListenerWithTracking(
            {
                data?.tag?.clickAction.let {
                    // Returns without calling the interaction when there is no tag or the tag has
                    // no clickAction.
                    interaction?.onActionItemClick(it ?: return@setClickListenerWithTracking)
                }
            },
            tagView,
            { data?.tag },
        )
    }

    override fun setData(data: ImageTimerSnippetType1ContainerData?) {
        this.data = data
        // With null data the views are left untouched and keep whatever was bound last, while the
        // click handlers now see null and do nothing.
        if (data == null) return
        val imageData: ImageData? = data.imageData
        ViewUtils.setImage(imageView, imageData, null)
        // Title and subtitle are drawn in white, while subtitle2 and subtitle3 share one type and
        // a grey colour.
        val titledata = ZTextData.create(
            type = 34,
            textData = data.titleData,
            textColor = R.color.sushi_white,
        )
        StaticTextViewUtils.bindText(titleText, titledata)
        val subtitledata = ZTextData.create(
            type = 13,
            textData = data.subtitleData,
            textColor = R.color.sushi_white,
        )
        StaticTextViewUtils.bindText(subtitleText, subtitledata)
        val subtitle2data = ZTextData.create(
            type = 12,
            textData = data.subtitle2Data,
            textColor = R.color.sushi_grey_500,
        )
        StaticTextViewUtils.bindText(subtitle2Text, subtitle2data)
        val subtitle3data = ZTextData.create(
            type = 12,
            textData = data.subtitle3Data,
            textColor = R.color.sushi_grey_500,
        )
        StaticTextViewUtils.bindText(subtitle3Text, subtitle3data)

        val tagData: TagData? = data.tag
        if (tagData != null) {
            // Fall back to the default size when the tag has none
            tagData.tagSize = tagData.tagSize ?: TagDataSize.DEFAULT_SIZE
        }
        // The tag is passed on even when null, and the same padding is applied on every bind.
        tagView.setData(data.tag)
        tagView.setBackgroundColorOrGradient(data.tag)
        ViewUtils.setPaddingRes(tagView, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_mini)
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }
}
