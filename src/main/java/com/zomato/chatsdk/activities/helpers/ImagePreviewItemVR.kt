/*
 * Binds a LocalMediaItemData to a preview holder inflated from pager_image_preview_fragment. IMAGE
 * items are shown in the image view, and every other media type plays in the video player, with
 * the unused view hidden. Binding calls the base renderer first and then fills in the media.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.zomato.district.R
import com.zomato.android.zmediakit.video.model.ZBaseVideoData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.zimageloader.ZImageLoader

class ImagePreviewItemVR : BaseViewRenderer2<LocalMediaItemData, PreviewViewHolder>(LocalMediaItemData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): PreviewViewHolder {
        return PreviewViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pager_image_preview_fragment, parent, false)
        )
    }

    override fun bindViewHolder(item: LocalMediaItemData, holder: PreviewViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.apply {
            // Both views' visibility is set in each branch, so a holder bound earlier to the other
            // media type shows only the current one.
            if (item.mediaType == LocalMediaType.IMAGE) {
                ZImageLoader.loadImage(previewImage, item.uri)
                previewImage?.visibility = View.VISIBLE
                videoPlayer?.visibility = View.GONE
            } else {
                videoPlayer?.setData(ZBaseVideoData().apply { url = item.uri })
                previewImage?.visibility = View.GONE
                videoPlayer?.visibility = View.VISIBLE
            }
        }
    }
}
