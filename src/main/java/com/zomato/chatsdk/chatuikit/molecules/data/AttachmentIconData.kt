package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

// An attachment option of the input bar: its kind, icon and label; a cell of the attachment grid.
// mediaIconsConfig, when set, says how the picked media of this option is shown.
data class AttachmentIconData(
    val iconType: AttachmentIcon,
    val icon: IconData?,
    val iconName: TextData?,
    val mediaIconsConfig: MediaIconsConfig? = null
) : Serializable, UniversalRvData
