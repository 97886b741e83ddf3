/*
 * Renders a snippet cell holding an image, a subtitle, up to three corner tags and a bottom
 * container, all inside a layout the cell inflates asynchronously. Data may arrive before
 * inflation: setData stores it, and onViewInflated looks up the child views and then replays the
 * stored data onto them. Taps on the cell go through a shared listener that forwards the bound
 * click action to the interaction, which is also handed to the bottom container. refresh makes the
 * inflated content follow this cell's own height mode.
 */
package com.application.zomato.eduikit.imagetext.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class EdImageTextSnippetType4View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType4>, Refreshable {

    var imageView: ZRoundedImageView? = null
    var subtitleView: StaticTextView? = null
    var bottomContainer: ContainerSnippetType1? = null
    var topLeftTag: ZTag? = null
    var topRightTag: ZTag? = null
    var bottomLeftTag: ZTag? = null
    var contentView: View? = null

    /**
     * Last non-null data passed to setData; kept so it can be bound after inflation and read by
     * the click listener on a tap.
     */
    var currentData: EdImageTextSnippetDataType4? = null

    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_4
    }

    override fun refresh() {
        val view = contentView
        // The inflated content follows this cell's height mode.
        val newHeight = when (layoutParams.height) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Skips the layout change when the content already has the target height, e.g. a
        // WRAP_CONTENT cell whose content is already WRAP_CONTENT; any other cell height,
        // including a fixed pixel value, maps to MATCH_PARENT.
        if (view != null && view.layoutParams?.height == newHeight) return
        view?.let {
            SnippetViewUtils.setViewHeight(it, newHeight)
        }
    }

    override fun onViewInflated(itemView: View) {
        super.onViewInflated(itemView)
        imageView = itemView.findViewById(R.id.image)
        subtitleView = itemView.findViewById(R.id.subtitle)
        bottomContainer = itemView.findViewById(R.id.bottom_container)
        topLeftTag = itemView.findViewById(R.id.top_left_tag)
        topRightTag = itemView.findViewById(R.id.top_right_tag)
        bottomLeftTag = itemView.findViewById(R.id.bottom_left_tag)
        // Action id 0 makes the shared listener cast its target back to this view and pass
        // currentData's clickAction to interaction.onActionClicked; with no interaction the tap
        // does nothing.
        setOnClickListener(ImageTextClickListener(this, 0))
        bottomContainer?.interaction = interaction
        contentView = itemView
        // Replays data bound before the child views existed; does nothing when no data was set
        // yet.
        setData(currentData)
    }

    override fun setData(data: EdImageTextSnippetDataType4?) {
        // Null data leaves the stored data and all views as they were; before inflation every view
        // call below is skipped, so only currentData is stored.
        data?: return
        this.currentData = data
        subtitleView?.let {
            AtomicViewBinder.setTextData(it, data.subtitleData)
        }
        // Each tag is either filled and shown or hidden, so a reused cell never keeps a tag from
        // its previous item.
        if(data.topLeftTagData != null) {
            topLeftTag?.setTagData(data.topLeftTagData)
            topLeftTag?.setBackgroundColorOrGradient(data.topLeftTagData)
            topLeftTag?.visibility = View.VISIBLE
        } else {
            topLeftTag?.visibility = View.GONE
        }
        if(data.topRightTagData != null) {
            topRightTag?.setTagData(data.topRightTagData)
            topRightTag?.setBackgroundColorOrGradient(data.topRightTagData)
            topRightTag?.visibility = View.VISIBLE
        } else {
            topRightTag?.visibility = View.GONE
        }
        if(data.bottomLeftTagData != null) {
            bottomLeftTag?.setTagData(data.bottomLeftTagData)
            bottomLeftTag?.setBackgroundColorOrGradient(data.bottomLeftTagData)
            bottomLeftTag?.visibility = View.VISIBLE
        } else {
            bottomLeftTag?.visibility = View.GONE
        }
        // image
        when (data.imageData?.type) {
            // Circle images are bound without touching the corner radius.
            ImageType.CIRCLE -> {
                imageView?.let {
                    SnippetDataConverter.setImageData(it, data.imageData)
                }
            }
            else -> {
                imageView?.let { SnippetDataConverter.setImageData(it, data.imageData) }
                // Other images, including those with a null type or no image data, take the data's
                // corner radius or 0, so a radius set by an earlier binding is cleared.
                data.cornerRadius?.let {
                    imageView?.setCornerRadius(it)
                } ?: imageView?.setCornerRadius(0f)
            }
        }
        if (data.bottomContainerData != null) {
            bottomContainer?.setData(data.bottomContainerData)
            bottomContainer?.visibility = View.VISIBLE
        } else {
            bottomContainer?.visibility = View.GONE
        }
    }

    /**
     * Extends the container's interaction so one object serves both the cell's click and the
     * bottom container.
     */
    interface Interaction: ContainerSnippetType1.Interaction {
        fun onActionClicked(item: ActionItemData?)
    }
}
