/*
 * Android cell that draws the type-23 snippet: a left text and image group, a small middle image,
 * and a right text and image group. onViewInflated finds the child views in the layout and sets
 * one click listener on the whole cell. setData stores the item and then binds each part. Until
 * inflation runs, the view references are null, so the side bindings are skipped by the safe
 * calls. Clicks are sent to the optional Interaction with the click action of whichever item was
 * bound last.
 */
package com.application.zomato.eduikit.imagetext.type23

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindImageView
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class DTImageTextSnippetType23ViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType23> {

    /**
     * These view references are null until onViewInflated assigns them from the inflated layout.
     */
    private var rightContainerTitle: StaticTextView? = null
    private var rightContainerSubtitle: StaticTextView? = null
    private var rightContainerImage: ZRoundedImageView? = null
    private var leftContainerTitle: StaticTextView? = null
    private var leftContainerSubtitle: StaticTextView? = null
    private var leftContainerImage: ZRoundedImageView? = null
    private var middleImage: ZRoundedImageView? = null
    /**
     * Holds the item bound most recently; the click listener reads it at tap time.
     */
    internal var snippetData: DTImageTextSnippetDataType23? = null

    override fun getLayoutId() = R.layout.ed_image_text_snippet_type_23

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        rightContainerTitle = view.findViewById(R.id.right_container_title)
        rightContainerSubtitle = view.findViewById(R.id.right_container_subtitle)
        rightContainerImage = view.findViewById(R.id.right_container_image)

        leftContainerTitle = view.findViewById(R.id.left_container_title)
        leftContainerSubtitle = view.findViewById(R.id.left_container_subtitle)
        leftContainerImage = view.findViewById(R.id.left_container_image)

        middleImage = view.findViewById(R.id.middle_image)

        // The listener reads snippetData when the tap happens, so it does not need to be set again
        // for each new item. If there is no data or no click action, the interaction is not
        // called.
        setOnClickListener {
            snippetData?.clickAction?.let { interaction?.onActionClick(it) }
        }
    }

    override fun setData(data: DTImageTextSnippetDataType23?) {
        // The item is stored before binding, so the click listener also sees a null item and stops
        // sending actions.
        snippetData = data
        snippetData?.apply {
            // The middle image is bound at a fixed size taken from dimen_16 for both height and
            // width.
            bindImageView(
                imageView = middleImage,
                data = middleImageData,
                height = getDimensionOffset(R.dimen.dimen_16),
                width = getDimensionOffset(R.dimen.dimen_16)
            )

            // The container views are hidden when there is no container data or no image view
            leftContainerData?.let {
                leftContainerTitle?.let { title ->
                    bindStaticTextView(
                        staticTextView = title,
                        data = it.titleData
                    )
                }
                leftContainerSubtitle?.let { subtitle ->
                    bindStaticTextView(
                        staticTextView = subtitle,
                        data = it.subtitleData
                    )
                }
                // Each side image is a fixed square whose height and width both come from size_44.
                leftContainerImage?.let { image ->
                    bindImageView(
                        imageView = image,
                        data = it.imageData,
                        height = getDimensionOffset(R.dimen.size_44),
                        width = getDimensionOffset(R.dimen.size_44)
                    )
                }
            } ?: let {
                // Without left container data, all three left views are set to GONE so the left
                // side takes up no space in the layout.
                leftContainerImage?.visibility = View.GONE
                leftContainerTitle?.visibility = View.GONE
                leftContainerSubtitle?.visibility = View.GONE
            }

            rightContainerData?.let {
                rightContainerTitle?.let { title ->
                    bindStaticTextView(
                        staticTextView = title,
                        data = it.titleData
                    )
                }
                rightContainerSubtitle?.let { subtitle ->
                    bindStaticTextView(
                        staticTextView = subtitle,
                        data = it.subtitleData
                    )
                }
                rightContainerImage?.let { image ->
                    bindImageView(
                        imageView = image,
                        data = it.imageData,
                        height = getDimensionOffset(R.dimen.size_44),
                        width = getDimensionOffset(R.dimen.size_44)
                    )
                }
            } ?: let {
                rightContainerImage?.visibility = View.GONE
                rightContainerTitle?.visibility = View.GONE
                rightContainerSubtitle?.visibility = View.GONE
            }
        }
    }

    /**
     * Callback the host provides to handle the cell's click action.
     */
    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
