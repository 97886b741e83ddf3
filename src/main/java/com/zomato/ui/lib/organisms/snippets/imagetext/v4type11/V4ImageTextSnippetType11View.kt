/*
 * Binds a V4ImageTextSnippetType11Data into a layout of a rating, a title and a separator on top,
 * three text lines in the middle, and a left and a right image. The init block inflates the layout
 * once and caches each child view, and setData then fills them. Each child is looked up as
 * nullable, so every step is skipped if that view is missing. Image taps read the stored data when
 * the tap happens, so they report the click action of the item bound last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type11

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.TypedClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setImageClickListener
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.atomiclib.utils.setSeparatorConfig
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class V4ImageTextSnippetType11View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: V4ImageTextSnippetType11Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V4ImageTextSnippetType11Data> {
    private val topContainerTitle: StaticTextView?
    private val topContainerRating: RatingSnippetItem?
    private val topContainerSeparator: ZSeparator?
    private val title: StaticTextView?
    private val subtitle: StaticTextView?
    private val subtitle1: StaticTextView?
    private val leftImage: ZRoundedImageView?
    private val rightImage: ZRoundedImageView?
    internal var data: V4ImageTextSnippetType11Data? = null

    init {
        // Read once here and passed to setRoundedCorners for the right image only; the left image
        // gets no rounding in this class.
        val margin = context.resources.getDimension(R.dimen.dimen_12)
        val rootView = View.inflate(context, R.layout.layout_v4_image_text_snippet_type_11, this)
        topContainerTitle = rootView.findViewById(R.id.top_container_title)
        topContainerRating = rootView.findViewById(R.id.top_container_rating)
        topContainerSeparator = rootView.findViewById(R.id.top_container_separator)
        title = rootView.findViewById(R.id.title)
        subtitle = rootView.findViewById(R.id.subtitle)
        subtitle1 = rootView.findViewById(R.id.subtitle1)
        leftImage = rootView.findViewById(R.id.left_image)
        rightImage = rootView.findViewById(R.id.right_image)
        setRoundedCorners(margin, 0, rightImage)
        setPaddingRes(bottom = R.dimen.dimen_12)
        setOnClickListener(TypedClickListener(this, 11))
    }

    override fun setData(item: V4ImageTextSnippetType11Data?) {
        // Stored before the null check, so a null item clears data while the views keep whatever
        // was bound before; image taps then pass a null click action.
        data = item
        item ?: return
        item.topContainerData?.apply {
            // A null or empty rating list hides the rating view, so an empty list is treated the
            // same as no ratings at all.
            ratingData?.takeIf { it.isNotEmpty() }?.let { ratingItems ->
                topContainerRating?.visibility = View.VISIBLE
                topContainerRating?.setRatingData(null, ratingItems)
            } ?: topContainerRating?.run { visibility = View.GONE }

            topContainerTitle?.setTextData(ZTextData.create(14, titleData))

            // The separator is shown and configured only when bottomSeparator is present, and
            // hidden otherwise.
            bottomSeparator?.let {
                topContainerSeparator?.run {
                    visibility = View.VISIBLE
                    setSeparatorConfig(it)
                }
            } ?: topContainerSeparator?.run { visibility = View.GONE }
        } ?: run {
            // apply returns the non-null receiver, so this branch runs only when topContainerData
            // is null; it hides all three top views, including the title, which the branch above
            // never hides.
            topContainerRating?.visibility = View.GONE
            topContainerTitle?.visibility = View.GONE
            topContainerSeparator?.visibility = View.GONE
        }

        // The middle texts are set even when middleContainerData is null, with each passing a null
        // payload into ZTextData.create.
        title?.setTextData(ZTextData.create(14, item.middleContainerData?.titleData))
        subtitle?.setTextData(ZTextData.create(25, item.middleContainerData?.subtitleData))
        subtitle1?.setTextData(ZTextData.create(25, item.middleContainerData?.subtitle1Data))

        SnippetViewUtils.setImageDimensions(leftImage, item.middleContainerData?.leftImageData, 1f, R.dimen.dimen_16)
        // The listener is set again on every bind, but the lambda reads data rather than item, so
        // it always reports the current leftImageData click action.
        leftImage?.setImageClickListener { interaction?.onV4ImageTextSnippetType11Clicked(data?.middleContainerData?.leftImageData?.clickAction) }

        // The right image is sized with a 0.96f factor and size_60, where the left image uses 1f
        // and dimen_16.
        SnippetViewUtils.setImageDimensions(rightImage, item.middleContainerData?.rightImageData, 0.96f, R.dimen.size_60)
        rightImage?.setImageClickListener { interaction?.onV4ImageTextSnippetType11Clicked(data?.middleContainerData?.rightImageData?.clickAction) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
