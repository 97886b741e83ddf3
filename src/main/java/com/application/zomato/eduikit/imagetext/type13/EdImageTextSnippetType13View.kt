/*
 * Binds an EdImageTextSnippetDataType13 into a recycler cell made of a rounded image and a nested
 * ContainerSnippetType1. onViewInflated finds the two child views and installs one click listener.
 * setData then stores the item, loads the image from a url or from base64 bytes, applies a corner
 * radius, and passes the nested data and interaction to the container. The click listener reads
 * the stored data field, so a tap acts on the item bound most recently.
 */
package com.application.zomato.eduikit.imagetext.type13

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.View

import com.application.zomato.district.R
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.resolveCornerRadius
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.applyClipOutlineTop
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageTextSnippetType13View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType13> {
    companion object {
        /**
         * Used as the start offset into the decoded byte array, so decoding begins at its first
         * byte.
         */
        const val DEFAULT_VALUE = 0
    }

    private var imageView: ZRoundedImageView? = null
    private var container: ContainerSnippetType1? = null
    private var data: EdImageTextSnippetDataType13? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_13
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        container = view.findViewById(R.id.container_snippet)

        // The listener is registered once per inflation but reads data at tap time; an item
        // without clickAction makes the tap do nothing.
        setOnClickListener {
            data?.clickAction?.let { ActionItemData ->
                interaction?.onAction2(ActionItemData)
            }
        }
    }

    override fun setData(data: EdImageTextSnippetDataType13?) {
        // A null item returns before anything changes, so the cell keeps showing its previous
        // content.
        if (data == null) {
            return
        }
        this.data = data
        // With no image data the drawable is cleared, so a recycled cell does not keep the
        // previous item's picture.
        if (data.imageData == null) {
            imageView?.setImageDrawable(null)
        }
        data.imageData?.let { imageData ->
            // A remote url takes precedence over inline base64 image data
            if (!imageData.url.isNullOrEmpty()) {
                imageView.bindRoundedImage(data.imageData)
            } else if (imageData.encodedData != null) {
                // Base64.DEFAULT decoding; malformed data decodes to nothing, which clears the
                // image. If there is neither a url nor encodedData, the image is left as it was.
                val encodeByte =
                    runCatching { Base64.decode(imageData.encodedData, Base64.DEFAULT) }.getOrDefault(ByteArray(0))
                imageView?.setImageBitmap(
                    BitmapFactory.decodeByteArray(
                        encodeByte,
                        DEFAULT_VALUE,
                        encodeByte.size
                    )
                )
            }
        }
        // The size_8 dimension is passed alongside imageData. The resolved radius goes both to the
        // image view's corners and to applyClipOutlineTop with 0, even when imageData is null.
        resolveCornerRadius(data.imageData, resources.getDimension(R.dimen.size_8)).let {
            imageView?.setCornerRadius(it)
            applyClipOutlineTop(it, 0, imageView)
        }

        // The container is given the cell's own interaction, which is possible because Interaction
        // extends ContainerSnippetType1.Interaction.
        container?.setData(this.data?.containerSnippetDataType1)
        container?.interaction = interaction
    }

    /**
     * One implementer handles both the container's callbacks and onAction2, which receives the
     * whole cell's clickAction.
     */
    interface Interaction : ContainerSnippetType1.Interaction {
        fun onAction2(actionItemData: ActionItemData)
    }
}
