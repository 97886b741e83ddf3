/*
 * Renders one local media item (image, video, document or PDF) as a square tile in a
 * LocalImageViewHolder inflated from layout_local_image_item. A full bind stores the item on the
 * holder, sizes the tile from the screen width and wires the tile and cross-icon clicks. It then
 * shows either a loaded thumbnail or a file name with an icon, depending on media type, and ends
 * with the upload status. Partial rebinds with LocalImagePayload change only the selection or
 * upload status through the holder's own setters, leaving the other bound views untouched.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.referralScratchCard.ActionClickListener
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaUploadStatus
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalImageViewHolder
import com.zomato.chatsdk.chatuikit.rv.viewholders.ViewHolderClickListener
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.zimageloader.ZImageLoader
import kotlin.math.abs
import kotlin.math.ceil

class LocalImageItemVR (private val viewHolderListener: LocalImageViewHolder.Listener? = null) :
    BaseViewRenderer2<LocalMediaItemData, LocalImageViewHolder>(LocalMediaItemData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LocalImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_local_image_item, parent, false),
            viewHolderListener
        )
    }

    override fun bindViewHolder(item: LocalMediaItemData, holder: LocalImageViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.apply viewHolder@{

            // Stored first, because the document branch below reads the file name back through
            // mediaItemData.
            mediaItemData = item

            // Size the image so that 4.5 items fit across the screen width
            imageContainer?.let {
                val itemOffset = container.context.resources.getDimension(R.dimen.size_3).times(2)
                // ceil(4.5f) is 5, so five offsets plus half of one are taken from the screen
                // width. For a 1080 px screen with a size_3 of 8 px (offset 16), the width is 1080
                // - 80 - 8 = 992.
                val imageContainerWidth = ChatUiHelper.getScreenWidth(it.context) -
                    ceil(4.5f) * itemOffset - (itemOffset / 2)

                // Continuing the example, 992 / 4.5 is 220.44, which truncates to 220 px. The same
                // value is used for width and height, so the tile is square.
                val imageWidth = (imageContainerWidth / 4.5f).toInt()
                it.layoutParams.width = imageWidth
                it.layoutParams.height = imageWidth
            }

            // Set on each full bind so a recycled holder does not keep another item's selection.
            setSelectedState(item.isSelected)

            // The tile click uses id 1 and the cross icon uses id 0 below; both carry the holder
            // and this item.
            container.setOnClickListener(ActionClickListener(1, this, item))

            val chatUiWrapper = ChatUiKit
            crossIcon?.apply {
                setVisibility(if(item.shouldShowCrossOverlay) View.VISIBLE else View.GONE)
                setTextColor(chatUiWrapper.getAccentColor(container.context))

                setRoundedBackground(
                    ContextCompat.getColor(container.context, R.color.sushi_white),
                    container.context.resources.getDimension(R.dimen.size_30),
                    chatUiWrapper.getAccentColor(container.context),
                    chatUiWrapper.getDimensionOffset(R.dimen.sushi_spacing_nano)
                )

                // this@viewHolder is needed because inside crossIcon.apply a bare this is the
                // icon, not the holder.
                setOnClickListener(ViewHolderClickListener(0, this@viewHolder, item))
            }

            // Each branch sets the visibility of the video info, play overlay and image views, so
            // a recycled tile does not show views from its previous media type.
            when(item.mediaType) {
                LocalMediaType.VIDEO -> {
                    videoInfoView?.apply {
                        setVideoDuration(item.duration)
                    }
                    // The uri is loaded straight into imageView as the video's thumbnail, and the
                    // duration overlay is shown.
                    ZImageLoader.loadImage(imageView, null, item.uri, 0, null, -2147483647, -2147483647, null, null, null, false)
                    videoInfoView?.visibility = View.VISIBLE
                    playOverlay?.visibility = View.GONE
                    imageView?.visibility = View.VISIBLE
                }
                LocalMediaType.IMAGE -> {
                    ZImageLoader.loadImage(imageView, null, item.uri, 0, null, -2147483647, -2147483647, null, null, null, false)
                    videoInfoView?.visibility = View.GONE
                    playOverlay?.visibility = View.GONE
                    imageView?.visibility = View.VISIBLE
                }
                LocalMediaType.DOCUMENT, LocalMediaType.PDF -> {
                    fileNameView?.apply {
                        val fileNameText = ZTextData.build(20, item.fileName, textColor = R.color.sushi_grey_700)
                        // Reads the name through mediaItemData, which was set to item above, so it
                        // matches item.fileName.
                        val fileNameString = mediaItemData?.fileName?.text
                        // Tail of the file name that stays visible after truncation
                        val ellipsizePostfix = if (!fileNameString.isNullOrEmpty()) {
                            // The tail starts two characters before the last dot. For "report.pdf"
                            // the dot is at index 6, so the tail is "rt.pdf". With no dot,
                            // lastIndexOf is -1 and abs(-3) is 3, so "ab" gives substring(2),
                            // which is empty.
                            fileNameString.substring(abs(fileNameString.lastIndexOf(".") - 2).coerceAtMost(fileNameString.length))
                        } else {
                            ""
                        }

                        // Cut to two lines; the ellipsis is followed by the name's tail, in grey.
                        tailText = ellipsizePostfix
                        tailColor = ContextCompat.getColor(context, R.color.sushi_grey_700)
                        // An empty string is used when no text data was built.
                        setTruncatedText(fileNameText?.text ?: "", 2)
                    }

                    fileIconView?.apply {
                        // PDF items get the pdf icon-font glyph and DOCUMENT items the note glyph,
                        // both in sushi_grey_700.
                        setIconData(ZIconData.createWithDefaults(
                            iconData = item.fileIcon,
                            colorRes = R.color.sushi_grey_700,
                            icon = if(item.mediaType == LocalMediaType.PDF) chatUiWrapper.getStringResource(
                                R.string.icon_font_pdf) else chatUiWrapper.getStringResource(R.string.icon_font_note)
                        ))
                    }

                    videoInfoView?.visibility = View.GONE
                    playOverlay?.visibility = View.VISIBLE
                    imageView?.visibility = View.GONE
                }
                else -> { /* ignore other variants */ }
            }
            // Applied last, after the media branch, on every full bind.
            setUploadStatus(item.uploadStatus)
        }
    }

    /**
     * Partial-rebind payloads. Each one updates a single piece of state through the same holder
     * setter that a full bind uses.
     */
    sealed class LocalImagePayload {
        class SelectionUpdate(val selected: Boolean) : LocalImagePayload()

        /**
         * uploadStatus may be null and is passed to setUploadStatus unchanged.
         */
        class UploadStatusUpdate(val uploadStatus: MediaUploadStatus?) : LocalImagePayload()
    }

    override fun bindWithPayloads(
        item: LocalMediaItemData,
        holder: LocalImageViewHolder?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)

        // Payloads are applied in order. Unmatched ones are ignored, and a null holder makes each
        // one a no-op.
        payloads.forEach {
            when(it) {
                is LocalImagePayload.SelectionUpdate -> {
                    holder?.setSelectedState(it.selected)
                }

                is LocalImagePayload.UploadStatusUpdate -> {
                    holder?.setUploadStatus(it.uploadStatus)
                }
            }
        }
    }
}
