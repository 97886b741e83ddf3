/*
 * Creates the holder for a generic image row from its layout. No bind override is present, so the
 * DataAwareViewRenderer base class binds ZImageViewItemRendererData to the ZImageViewHolder.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZImageViewHolder

class ZImageViewItemVR :
    DataAwareViewRenderer<ZImageViewItemRendererData, ZImageViewHolder>(ZImageViewItemRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ZImageViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_res_image_generic, parent, false)
        return ZImageViewHolder(view)
    }
}
