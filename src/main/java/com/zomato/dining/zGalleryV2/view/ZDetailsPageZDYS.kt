package com.zomato.dining.zGalleryV2.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A details-page snippet the user picks; data holds the picked snippet's own payload (for the
 * gallery, a ZDetailsAddStepsSnippetData).
 */
open class ZDetailsPageZDYS(val data: Any? = null) : UniversalRvData, Serializable
