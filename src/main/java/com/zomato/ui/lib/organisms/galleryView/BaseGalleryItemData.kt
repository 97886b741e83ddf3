package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One page of a gallery: the snippet data its page renders, and that snippet's layout type (the
 * gallery sizes itself for masthead types).
 */
open class BaseGalleryItemData(
    open var itemData: UniversalRvData? = null,
    open var type: String? = null,
) : Serializable
