package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTagData

/**
 * A tag view for a row of tags: the tag's data (in bgColorRes when the data has no colour of its
 * own), with the margins and paddings of layoutConfigData (dimension resources, 0 for none).
 */
fun createTag(context: Context, data: TagData?, layoutConfigData: LayoutConfigData?, bgColorRes: Int?): View {
    val tag = ZTag(context)
    tag.setZTagDataWithVisibility(ZTagData.TagFactory.create(data, backgroundColorRes = bgColorRes))
    val res = context.resources
    fun px(dimen: Int?): Int = dimen?.takeIf { it != 0 }?.let { res.getDimensionPixelOffset(it) } ?: 0
    val config = layoutConfigData ?: LayoutConfigData()
    tag.setPaddingRelative(px(config.paddingStart), px(config.paddingTop), px(config.paddingEnd), px(config.paddingBottom))
    tag.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        marginStart = px(config.marginStart)
        topMargin = px(config.marginTop)
        marginEnd = px(config.marginEnd)
        bottomMargin = px(config.marginBottom)
    }
    return tag
}
