package com.zomato.ui.android.nitro.pageheader

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * View model of a page header row: a title in textColor, a subtitle and an image. The page
 * header layouts read the fields directly; imageUrl and image are the same URL under the two
 * names those layouts use.
 */
open class PageHeaderViewModel() : ItemViewModel<PageHeaderItem>() {

    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var imageUrl: String? = null

    @JvmField
    var image: String? = null

    @JvmField
    var textColor: Int = ResourceUtils.getColor(R.color.sushi_grey_900)

    constructor(item: PageHeaderItem?) : this() {
        setItem(item)
    }

    /** The title, set by screens that build the header themselves. */
    var pageTitle: String?
        get() = title
        set(value) {
            title = value
            notifyChange()
        }

    override fun setItem(item: PageHeaderItem?) {
        title = item?.pageTitle
        subtitle = item?.pageSubtitle
        imageUrl = item?.imageUrl
        image = item?.imageUrl
        notifyChange()
    }
}
