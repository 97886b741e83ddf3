/*
 * Renders one type 15 image text snippet as a list cell whose layout is inflated asynchronously.
 * After the layout from getLayoutId is inflated, onViewInflated caches the child views and
 * installs the click listener. setData then stores the snippet and binds its texts, its image and
 * two rounded container backgrounds. Clicks reach the optional ActionCallback through snippetData,
 * so they carry the action of the most recently bound item.
 */
package com.application.zomato.eduikit.imagetext.type15

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetType15ViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionCallback? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetDataType15> {
    /**
     * These views stay null until onViewInflated runs.
     */
    private var leftContainer: View? = null
    private var rightContainer: ViewGroup? = null
    private var image: ZRoundedImageView? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    private var bottomContainerTitle: StaticTextView? = null

    /**
     * SnippetClickListener reads this to find the click action; JvmField exposes it as a plain
     * Java field.
     */
    @JvmField
    var snippetData: EdImageTextSnippetDataType15? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        leftContainer = view.findViewById(R.id.left_container)
        rightContainer = view.findViewById(R.id.right_container)
        image = view.findViewById(R.id.image)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        bottomContainerTitle = view.findViewById(R.id.bottomContainerTitle)

        // The listener is attached to the whole cell, so a tap that no child consumes forwards the
        // bound click action.
        setOnClickListener(SnippetClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_15
    }

    override fun setData(data: EdImageTextSnippetDataType15?) {
        // A null item returns early, keeping the previous snippetData and whatever the views
        // already show.
        data ?: return
        snippetData = data

        // The title is bound only when its view exists, while the other text views are handed to
        // the binder even if they are still null.
        title?.let {
            AtomicViewBinder.bindStaticTextView(it, data.title)
        }
        AtomicViewBinder.bindStaticTextView(subtitle, data.subtitle)
        SnippetDataConverter.setImageData(image, data.imageData)
        AtomicViewBinder.bindStaticTextView(bottomContainerTitle, data.bottomContainerTitleData)

        // Both containers get the same size_8 corner radius with null as the fourth argument; a
        // container view that is still null is skipped.
        leftContainer?.let { it ->
            SnippetDataConverter.setRoundedBackground(
                it,
                data.leftContainerBgColor,
                null,
                resources.getDimension(R.dimen.size_8)
            )
        }

        rightContainer?.let { it ->
            SnippetDataConverter.setRoundedBackground(
                it,
                data.rightContainerBgColor,
                null,
                resources.getDimension(R.dimen.size_8)
            )
        }
    }


    companion object {
        @JvmField
        val defaultTag: Int = 0
    }

    /**
     * Interaction Callbacks
     */
    interface ActionCallback {
        /**
         * Receives the bound clickAction, which is null when the item had no click action or
         * nothing was bound yet.
         */
        fun onActionClicked(actionData: ActionItemData?)
    }
}
