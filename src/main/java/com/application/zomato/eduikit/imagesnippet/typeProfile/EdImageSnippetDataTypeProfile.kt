/*
 * Holds a profile image snippet's image, icon and click action, along with a mutable upload URI
 * and loader flag.
 */
package com.application.zomato.eduikit.imagesnippet.typeProfile

import android.net.Uri
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * As a data class, its equals and hashCode include the two var fields, so changing the upload URI
 * or the loader flag changes equality.
 */
data class EdImageSnippetDataTypeProfile(
    val imageData: ImageData? = null,
    val iconData: IconData? = null,
    val clickAction: ActionItemData? = null,

    var uploadedUri: Uri? = null,
    var showingLoader: Boolean = false

) : DTBaseSnippetData(), UniversalRvData
