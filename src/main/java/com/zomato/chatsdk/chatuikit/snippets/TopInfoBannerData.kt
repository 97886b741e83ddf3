package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// The banner at the top of the callback screen: an image strip, a title and an info icon
data class TopInfoBannerData(
    val id: Int? = null,
    val title: TextData? = null,
    val topBarImageData: ImageData? = null,
    val infoIconData: IconData? = null,
    val backgroundColor: ColorData? = null
) : Serializable
